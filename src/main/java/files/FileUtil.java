/*
 * File names and folders of the gift animations: a gift name made safe as a file name, and the
 * folder the gift files are kept in (the same one the gift downloads write to).
 */
package files;

import android.content.Context;

public final class FileUtil {
    private FileUtil() {
    }

    /** The MD5 of the name, as the downloads name their files. */
    public static String toFileName(String name) {
        return common.AppUtils.md5(name);
    }

    /** The gift folder, with a trailing separator. */
    public static String getGiftDir(Context context) {
        return common.AppUtils.getDownloadDir(context);
    }
}
