/* Stand-in for FaceUnity's render-kit accessor under the renamed name the app's merged classes use
 * (engine.RenderEngine, a Kotlin object reached through INSTANCE; the FaceUnity kit is not served
 * here): obtain answers the process's render kit. */
package engine;

public final class RenderEngine {
    public static final RenderEngine INSTANCE = new RenderEngine();

    private RenderEngine() {
    }

    public BeautyEngine obtain() {
        return BeautyEngine.getInstance();
    }
}
