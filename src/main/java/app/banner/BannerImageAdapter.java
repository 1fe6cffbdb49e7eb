/*
 * File helper of the banner and payment pages: delete removes a file or a whole directory tree.
 */
package app.banner;

import java.io.File;

public final class BannerImageAdapter {
    private BannerImageAdapter() {
    }

    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
