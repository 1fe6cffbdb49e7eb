/* Stand-in for a Base64 helper under the short name the app's code uses (zj.a_2): g encodes bytes
 * as standard Base64 text (null gives null). */
package zj;

import java.util.Base64;

public final class a_2 {
    private a_2() {
    }

    public static String g(byte[] data) {
        return data == null ? null : Base64.getEncoder().encodeToString(data);
    }
}
