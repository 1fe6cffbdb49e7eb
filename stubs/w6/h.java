/*
 * Stand-in for the Alipay SDK's web view client of its H5 pay page, under the short name the
 * app's merged classes use (w6.h; the payment service can't be had here): f is the payment's
 * business context, where the page's statistics events (p7.f_2.h) are recorded.
 */
package w6;

import android.webkit.WebViewClient;

public class h extends WebViewClient {
    public g8.b_2 f;

    public h(g8.b_2 context) {
        this.f = context;
    }
}
