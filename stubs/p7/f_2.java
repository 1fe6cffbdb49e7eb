/*
 * Stand-in for the Alipay SDK's statistics recorder under the shrunk name the app's code uses
 * (p7.f_2; the payment service can't be had here): h records an event (category, type, detail)
 * in the business context, when there is one, and logs it.
 */
package p7;

import android.util.Log;

public final class f_2 {

    private f_2() {
    }

    public static void h(g8.b_2 context, String category, String type, String detail) {
        if (context != null) {
            context.record(category, type, detail);
        }
        Log.w("mspl", category + " " + type + " " + detail);
    }
}
