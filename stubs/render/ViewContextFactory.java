/* Stand-in for GLSurfaceView's DefaultContextFactory as FaceUnity's GLTextureView carries it (the SDK
 * can't be had here) under the renamed name the app uses (render.ViewContextFactory): it belongs to a
 * view (owner), whose client version the EGL context is made for. */
package render;

public class ViewContextFactory {
    /** The GLTextureView this factory makes contexts for. */
    public final Object owner;

    public ViewContextFactory(Object owner) {
        this.owner = owner;
    }
}
