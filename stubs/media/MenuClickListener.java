/* Stand-in for ExoPlayer's media-source event plumbing (served only from Google's repository) under
 * the names the app's copy of its forwarding listener uses (app.upload.OssUploader);
 * media.MenuClickListener is MediaSourceEventListener: loads started, completed, cancelled or
 * failed, and media data discarded upstream or changed downstream, for a window and period. */
package media;

import java.io.IOException;

public interface MenuClickListener {
    /** Upstream data was discarded. */
    default void onUploadStart(int windowIndex, PeriodId periodId, LoadData loadData) {
    }

    /** The downstream format changed. */
    default void onUploadSuccess(int windowIndex, PeriodId periodId, LoadData loadData) {
    }

    /** A load started. */
    default void onUploadProgress(int windowIndex, PeriodId periodId, LoadEventInfo loadInfo, LoadData loadData) {
    }

    /** A load completed. */
    default void onUploadResponse(int windowIndex, PeriodId periodId, LoadEventInfo loadInfo, LoadData loadData) {
    }

    /** A load was cancelled. */
    default void onUploadCancel(int windowIndex, PeriodId periodId, LoadEventInfo loadInfo, LoadData loadData) {
    }

    /** A load failed. */
    default void onUploadError(int windowIndex, PeriodId periodId, LoadEventInfo loadInfo, LoadData loadData,
            IOException error, boolean wasCanceled) {
    }
}
