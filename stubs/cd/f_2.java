/* Stand-in for FaceUnity's beauty kit FURenderInputData.FUTexture under the short name the app's
 * merged classes use (cd.f_2; the FaceUnity kit is not served here): an input texture id and kind. */
package cd;

public final class f_2 {
    public final dd.f_2 type;
    public final int texId;

    public f_2(dd.f_2 type, int texId) {
        this.type = type;
        this.texId = texId;
    }
}
