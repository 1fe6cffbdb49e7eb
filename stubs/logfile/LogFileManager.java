/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: the SDK's log-to-file
 * helper (OSSLogToFileUtils). It keeps one log file in the app's cache folder, capped at
 * maxLogSize (the file is started afresh when it grows past it), written on its own worker. */
package logfile;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileManager {
    /** The single-thread worker that writes the log. */
    public static final class Worker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "oss-log");
            t.setDaemon(true);
            return t;
        });
    }

    public static long maxLogSize = 5 * 1024 * 1024L;
    public static Context context;
    public static LogFileManager instance;
    public static File logFile;
    public static final Worker worker = new Worker();

    public LogFileManager() {
        logFile = fileIn(context);
    }

    private static File fileIn(Context context) {
        if (context == null) return null;
        File dir = new File(context.getCacheDir(), "OSSLog");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        return new File(dir, "logs.csv");
    }

    /** Appends one timestamped line on the worker. */
    public void write(String line) {
        worker.executor.execute(() -> {
            File f = logFile != null ? logFile : fileIn(context);
            if (f == null) return;
            logFile = f;
            boolean append = !f.exists() || f.length() < maxLogSize;
            try (FileWriter w = new FileWriter(f, append)) {
                w.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + line + "\n");
            } catch (IOException ignored) {
            }
        });
    }
}
