/* Stand-in for FaceUnity's beauty kit SDK controller singleton under the short name the app's
 * merged classes use (rd.c_2; the FaceUnity kit is not served here): the one instance, read before
 * each native query. */
package rd;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
