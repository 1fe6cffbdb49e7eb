/* Stand-in for the face verification SDK's captured file list under the short name the app's code
 * uses (w9.d_2; Alibaba Cloud real-person verification SDK): one shared instance (d) whose list a
 * holds the w9.b_2 records made during a verification. */
package w9;

import java.util.ArrayList;

public final class d_2 {
    public static final d_2 d = new d_2();

    public final ArrayList<b_2> a = new ArrayList<>();
}
