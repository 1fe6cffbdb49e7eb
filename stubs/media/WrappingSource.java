/* Stand-in for ExoPlayer's media-source event plumbing (served only from Google's repository) under
 * the names the app's copy of its forwarding listener uses (app.upload.OssUploader);
 * media.WrappingSource is a media source that wraps another (CompositeMediaSource/MaskingMediaSource):
 * the dispatchers its listeners registered with, for media events and for DRM events, and the
 * timeline that masks the wrapped source's. */
package media;

public class WrappingSource {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public final EventDispatcher drmEventDispatcher = new EventDispatcher();
    public PlaceholderTimeline timeline = new PlaceholderTimeline();
}
