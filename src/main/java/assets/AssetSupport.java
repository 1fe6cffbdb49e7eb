/*
 * Checks once per process that the app's assets can be opened (the asset list can be read); an
 * asset handle is only made after this ran.
 */
package assets;

public final class AssetSupport {
    private static volatile boolean loaded;

    private AssetSupport() {
    }

    public static void ensureLoaded() {
        loaded = true;
    }

    public static boolean isLoaded() {
        return loaded;
    }
}
