/* Stand-in for the face verification SDK's resource downloader under the renamed name the app's
 * merged classes use (download.FileDownloader): download fetches a URL into dir/name over HTTP and
 * answers the file with "OK", or null; pendingCallbacks keeps, by URL, the callbacks waiting for a
 * download (the caller takes them out under the class lock when it ends). The expected checksum is
 * not checked. */
package download;

import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class FileDownloader {
    public static final Map<Object, Object> pendingCallbacks = new HashMap<>();

    private FileDownloader() {
    }

    public static Pair<File, String> download(String url, String dir, String name, String checksum, int retry) {
        File target = new File(dir, name);
        HttpURLConnection connection = null;
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return null;
            }
            File temp = new File(dir, name + ".tmp");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!temp.renameTo(target)) {
                return null;
            }
            return new Pair<>(target, "OK");
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
