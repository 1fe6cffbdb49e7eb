/* Stand-in for FaceUnity's beauty kit FURenderKit holder under the short name the app's merged
 * classes use (render.FaceUnitySdkHolder; the FaceUnity kit is not served here): the render core,
 * made on first use, and release, which lets it go after a failed setup. */
package render;

public final class FaceUnitySdkHolder {
    /** The render core: the items loaded into the SDK, by name. */
    public static final class RenderCore {
        public final java.util.Map<String, Integer> items = new java.util.LinkedHashMap<>();
    }

    public static RenderCore renderCore = new RenderCore();

    private FaceUnitySdkHolder() {
    }

    public static void release() {
        renderCore.items.clear();
        renderCore = new RenderCore();
    }
}
