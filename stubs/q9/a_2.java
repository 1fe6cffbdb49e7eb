/* Stand-in for the face verification SDK's shared session holder under the short name the app's
 * code uses (q9.a_2; Alibaba Cloud real-person verification SDK, its service can't be had here):
 * one instance (g) holding the current certify id (a_6), the client config (c) and the rare-character
 * name and number the user typed (B, C). */
package q9;

import com.dtf.face.config.AndroidClientConfig;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public String a_6;
    public String B = "";
    public String C = "";
    public AndroidClientConfig clientConfig;

    public static a_2 g() {
        return INSTANCE;
    }

    public AndroidClientConfig c() {
        return clientConfig;
    }
}
