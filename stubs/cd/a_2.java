/* Stand-in for FaceUnity's beauty kit FURenderKit's render bridge under the short name the app's
 * merged classes use (cd.a_2; the FaceUnity kit and its native renderer are not served here):
 * a() makes sure the SDK is set up, d(input) renders one frame. The native library is never
 * initialised here (com.faceunity.wrapper.faceunity stand-in), so d renders nothing and the caller
 * keeps its own texture. */
package cd;

import com.faceunity.wrapper.faceunity;

public final class a_2 {
    public boolean a() {
        return faceunity.fuIsLibraryInit() == 1;
    }

    public i_2 d(g_2 input) {
        if (!a()) return new i_2(null);
        int tex = input.a != null ? input.a.texId : 0;
        return new i_2(new h(tex, input.width, input.height));
    }
}
