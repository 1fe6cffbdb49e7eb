/*
 * Downloads the new app package from url to path on the thread that runs it, and tells handler
 * how it goes: the percentage done (0 to 100) as it changes, -2 once the file is complete (then
 * isReady is set and file is the package), -1 when the download fails. Setting cancelled stops it
 * and tells nothing more.
 */
package download;

import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UpgradeInfo implements Runnable {
    public static final int FAILED = -1;
    public static final int DONE = -2;

    public final Handler handler;
    public final String url;
    public final String path;
    public volatile boolean cancelled;
    public volatile boolean isReady;
    public File file;

    public UpgradeInfo(Handler handler, String url, String path) {
        this.handler = handler;
        this.url = url;
        this.path = path;
    }

    @Override
    public void run() {
        File target = new File(path);
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (cancelled) {
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        send(percent);
                    }
                }
            }
            file = target;
            isReady = true;
            send(DONE);
        } catch (IOException | RuntimeException e) {
            Log.w("UpgradeInfo", "download failed: " + url, e);
            if (!cancelled) {
                send(FAILED);
            }
        }
    }

    private void send(int what) {
        Handler h = handler;
        if (h != null && !cancelled) {
            h.sendEmptyMessage(what);
        }
    }
}
