/*
 * Turns playback events for the host's current trend into reporting calls, and dismisses the
 * host's dialog when told it is hidden. It keeps no state of its own. The last trend id, last
 * duration (pageNumber), last position (lastIndex) and completion count (pageLength) are all
 * stored on the host.
 */
package app.ui3;

import visibility.DialogVisibilityListener;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.VideoEvent;

import rx.functions.Action1;

public final class VideoEventListener implements DialogVisibilityListener, Action1 {

    public final ImageLoader host;

    public VideoEventListener(ImageLoader fragment) {
        this.host = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            this.host.dialog.dismiss();
        }
    }

    @Override
    public void call(Object obj) {
        Trends item = null;
        try {
            // Any failure while reading the current item, such as an index outside trendsList,
            // leaves item null, and the event is then ignored.
            item = (Trends) this.host.trendsList.get(this.host.currentIndex);
        } catch (Exception ignored) {
        }

        if (item != null) {
            VideoEvent event = (VideoEvent) obj;
            // Event 2 clears the stored position and reports a play only when the trend id differs
            // from the one last reported. The extra online count needs channel 0 and an empty
            // userId.
            if (event.event == 2) {
                this.host.lastPosition = 0;
                if (!item.getTrend_id().equals(this.host.lastWatchedId)) {
                    this.host.reportEvent("video_play_count", item.getTrend_id());
                    if (this.host.channel == 0 && this.host.isStringEmpty(this.host.userId)) {
                        this.host.reportEvent("video_play_count_online", item.getTrend_id());
                    } else if (this.host.channel == 1) {
                        this.host.reportEvent("video_play_count_beautiful", item.getTrend_id());
                    }
                    this.host.lastWatchedId = item.getTrend_id();
                }
            } else if (event.event == 7) {
                int duration = event.duration;
                int position = event.position;
                // A completion is counted when the position jumps backwards while the duration
                // stays the same and positive. For example, with duration 15000, a last position
                // of 14800 and a new position of 200, pageLength goes up by one and
                // video_completion_count is reported. Any other tick only records the new duration
                // and position.
                if (duration != this.host.pageNumber || duration <= 0 || position >= this.host.lastPosition) {
                    this.host.pageNumber = duration;
                    this.host.lastPosition = position;
                    return;
                } else {
                    this.host.pageLength++;
                    this.host.reportEvent("video_completion_count", item.getTrend_id());
                }
                this.host.pageNumber = duration;
                this.host.lastPosition = position;
            }
        }
    }
}
