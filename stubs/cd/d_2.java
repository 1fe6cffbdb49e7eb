/* Stand-in for FaceUnity's beauty kit FURenderInputData.FUImageBuffer under the short name the app's
 * merged classes use (cd.d_2; the FaceUnity kit is not served here): an input image buffer and its
 * pixel format. */
package cd;

public final class d_2 {
    public final dd.e_2 format;
    public final byte[] buffer;

    public d_2(dd.e_2 format, byte[] buffer) {
        this.format = format;
        this.buffer = buffer;
    }
}
