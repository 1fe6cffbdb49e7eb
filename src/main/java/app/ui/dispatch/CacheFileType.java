/*
 * The kind of file a network animation is cached as, with the extension its cache file name ends
 * in (Lottie's FileExtension).
 */
package app.ui.dispatch;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return extension;
    }
}
