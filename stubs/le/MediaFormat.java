/* Stand-in for ExoPlayer (served only from Google's repository) under the name the app's player
 * callbacks (androidx.core.view.inputmethod.CallbackDispatcher) use;
 * le.MediaFormat is Format: the MIME type and video size of a track. */
package le;

public final class MediaFormat {
    public final String sampleMimeType;
    public final int width;
    public final int height;

    public MediaFormat(String sampleMimeType, int width, int height) {
        this.sampleMimeType = sampleMimeType;
        this.width = width;
        this.height = height;
    }
}
