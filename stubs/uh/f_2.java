/* Stand-in for ZXing's FormatException factory under the short name the app's merged QR reader
 * uses (uh.f_2): a() gives the served zxing core's shared FormatException. */
package uh;

import com.google.zxing.FormatException;

public final class f_2 {
    private f_2() {
    }

    public static FormatException a() {
        return FormatException.getFormatInstance();
    }
}
