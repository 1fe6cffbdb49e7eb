/* Stand-in for FaceUnity's bundle data (FUBundleData; the beauty renderer can't be had here) under
 * the renamed name app.core2.AppBridge imports: the path of one effect bundle and its name. */
package bundles;

public class ControlBundle {
    public final String path;
    public final String name;

    public ControlBundle(String path) {
        this.path = path;
        int slash = path == null ? -1 : path.lastIndexOf('/');
        String file = path == null ? "" : path.substring(slash + 1);
        int dot = file.lastIndexOf('.');
        this.name = dot > 0 ? file.substring(0, dot) : file;
    }
}
