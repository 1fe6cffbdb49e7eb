/* Stand-in for FaceUnity's bundle path constants under the renamed name the app's merged classes use
 * (assets.BundlePaths; the FaceUnity kit is not served here): where the face beauty bundle sits in
 * the assets. */
package assets;

public final class BundlePaths {
    public static final String FACE_BEAUTY = "graphics/face_beautification.bundle";

    private BundlePaths() {
    }
}
