/* Stand-in for Sketch's GIF factory check under the name the app uses: c makes sure the GIF library
 * is there before a GIF drawable is made. The stand-in GIF drawable (kn.d_2) shows the first frame
 * with the platform decoder, which is always there, so the check passes. */
package kn;

public final class e_2 {
    private e_2() {
    }

    public static void c() {
    }
}
