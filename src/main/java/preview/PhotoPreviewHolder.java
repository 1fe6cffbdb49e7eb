/*
 * The photo picker preview's tap target: a tap on the photo switches the preview between full
 * screen (status bar and both bars hidden) and normal.
 */
package preview;

import com.dx.ttchat.commonview.photo.preivew.PhotoPreviewActivity;

public final class PhotoPreviewHolder {
    public final PhotoPreviewActivity activity;

    public PhotoPreviewHolder(PhotoPreviewActivity activity) {
        this.activity = activity;
    }
}
