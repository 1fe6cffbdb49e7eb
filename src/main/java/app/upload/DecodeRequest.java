/*
 * One image request of the app's image loader as its downloader (app.util3.AppHelper) sees it: the
 * uri, a key for the log, the client whose configuration holds the disk cache and downloader, a
 * status (6 waiting for the disk cache, 7 connecting, 8 reading), progress and cancellation.
 */
package app.upload;

public class DecodeRequest {

    /** What the loader is configured with. */
    public static class Configuration {
        public Object diskCache;
        public Object downloader;
    }

    /** The loader that runs the request. */
    public static class Client {
        public final Configuration configuration = new Configuration();
    }

    /** Told of each progress update. */
    public interface ProgressListener {
        void onUpdateProgress(int totalLength, int completedLength);
    }

    /** The size that decoding aims at. */
    public static class TargetSize {
        public final int width;
        public final int height;

        public TargetSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** How the image is decoded: scale the target size, or null to decode at full size. */
    public static class DecodeOptions {
        public TargetSize scale;
    }

    /** The loader's settings that decoding reads: the size calculator's configuration. */
    public static class Settings {
        public Object decodeConfig = new app.config.DecodeConfig();
    }

    /** The loader context of the request. */
    public static class DecodeContext {
        public final Settings holder = new Settings();
    }

    public final DecodeOptions decodeOptions = new DecodeOptions();
    public final DecodeContext context = new DecodeContext();

    public final Client client;
    public final String uri;
    public final String logKey;
    public ProgressListener progressListener;

    private volatile int status;
    private volatile boolean canceled;
    private volatile int totalLength;
    private volatile int completedLength;

    public DecodeRequest(Client client, String uri, String logKey) {
        this.client = client;
        this.uri = uri;
        this.logKey = logKey;
    }

    /** The text that log lines of this request end with: its log key. */
    public String getExtra() {
        return logKey;
    }

    /** The request as a log line names it. */
    public String getInfo() {
        return "uri=" + uri + ", key=" + logKey;
    }

    /** The disk cache key: the uri. */
    public String diskCacheKey() {
        return uri;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
    }

    public void updateProgress(int totalLength, int completedLength) {
        this.totalLength = totalLength;
        this.completedLength = completedLength;
        ProgressListener listener = progressListener;
        if (listener != null) {
            listener.onUpdateProgress(totalLength, completedLength);
        }
    }

    public int getTotalLength() {
        return totalLength;
    }

    public int getCompletedLength() {
        return completedLength;
    }
}
