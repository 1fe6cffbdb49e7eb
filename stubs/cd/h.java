/* Stand-in for FaceUnity's beauty kit FURenderOutputData.FUTexture under the short name the app's
 * merged classes use (cd.h; the FaceUnity kit is not served here): a rendered texture id (a). */
package cd;

public final class h {
    public final int a;
    public final int width;
    public final int height;

    public h(int a, int width, int height) {
        this.a = a;
        this.width = width;
        this.height = height;
    }
}
