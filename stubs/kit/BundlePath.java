/* Stand-in for the FaceUnity beauty kit's bundle descriptor (the FaceUnity SDK is not served
 * here): a bundle's name and its file or asset path. */
package kit;

public final class BundlePath {
    public final String name;
    public final String path;

    public BundlePath(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public BundlePath(String path) {
        this(new java.io.File(path).getName(), path);
    }
}
