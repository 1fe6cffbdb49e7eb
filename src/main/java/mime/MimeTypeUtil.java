/*
 * The MIME type of a media file named by its path, from its extension: Android's MimeTypeMap
 * first, then the JVM's table. An unknown type is "" (never null), so callers can test it with
 * contains("image") / contains("video"). For example "/DCIM/a.JPG" gives "image/jpeg" and
 * "/Movies/b.mp4" gives "video/mp4".
 */
package mime;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Locale;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static String getMimeType(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        String extension = name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName("f." + extension);
        }
        return type == null ? "" : type;
    }
}
