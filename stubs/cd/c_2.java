/* Stand-in for FaceUnity's beauty kit FURenderInputData.FURenderConfig under the short name the
 * app's merged classes use (cd.c_2; the FaceUnity kit is not served here): how the input is turned
 * before rendering. a: input orientation in degrees, b: mirrored, c: render rotation is set,
 * d/e/f: output, input-texture and input-buffer transforms, g: input source, h: camera facing. */
package cd;

public final class c_2 {
    public int a;
    public boolean b;
    public boolean c;
    public dd.g_2 d = dd.g_2.CCROT0;
    public dd.g_2 e = dd.g_2.CCROT0;
    public dd.g_2 f = dd.g_2.CCROT0;
    public dd.c_2 g = dd.c_2.EXTERNAL_INPUT_TYPE_CAMERA;
    public dd.a_2 h = dd.a_2.CAMERA_FRONT;
}
