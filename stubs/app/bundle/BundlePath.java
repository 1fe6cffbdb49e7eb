/* Stand-in for FaceUnity kit's FUBundleData (the beauty SDK can't be had here) under the renamed name
 * the app uses (app.bundle.BundlePath): a bundle's name and the path it is loaded from. */
package app.bundle;

public class BundlePath {
    public final String path;
    public final String name;

    public BundlePath(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public BundlePath(String path) {
        this(path, path);
    }
}
