/* Stand-in for FaceUnity's beauty kit FURenderInputData under the short name the app's merged
 * classes use (cd.g_2; the FaceUnity kit is not served here): one frame to render, as a texture (a)
 * and/or an image buffer (b), with its render config (c). */
package cd;

public final class g_2 {
    public final int width;
    public final int height;
    public f_2 a;
    public d_2 b;
    public final c_2 c = new c_2();

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
