/* Stand-in for FaceUnity's beauty kit FURenderOutputData under the short name the app's merged
 * classes use (cd.i_2; the FaceUnity kit is not served here): the rendered texture (b, a cd.h, or
 * null when nothing was rendered). */
package cd;

public final class i_2 {
    public final Object b;

    public i_2(Object b) {
        this.b = b;
    }
}
