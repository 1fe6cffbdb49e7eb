/* Stand-in for ExoPlayer's media-source event plumbing (served only from Google's repository) under
 * the names the app's copy of its forwarding listener uses (app.upload.OssUploader);
 * media.PlaceholderTimeline is MaskingMediaSource's timeline: placeholderUid stands for the period
 * while the real one is unknown; replacedPeriodUid is the real period uid it stood for, once known. */
package media;

public class PlaceholderTimeline {
    public static final Object placeholderUid = new Object();

    public Object replacedPeriodUid;
}
