/* Stand-in for FaceUnity's bundle paths (the beauty renderer can't be had here) under the renamed
 * name app.core2.AppBridge imports: the asset path of the body-beauty bundle. */
package bundles;

public final class BundleAssets {
    public static String bundlePath = "graphics/body_slim.bundle";

    private BundleAssets() {
    }
}
