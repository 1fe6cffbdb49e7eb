/* Stand-in for ExoPlayer's media-source event plumbing (served only from Google's repository) under
 * the names the app's copy of its forwarding listener uses (app.upload.OssUploader);
 * media.LoadEventInfo is LoadEventInfo: the URI of a load, when it happened, how long it took and
 * how many bytes it read. */
package media;

import android.net.Uri;

public final class LoadEventInfo {
    public final Uri uri;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadEventInfo(Uri uri, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.uri = uri;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
