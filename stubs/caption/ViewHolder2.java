/* Stand-in for ExoPlayer's text Subtitle interface (served only by Google's repository) under the
 * renamed name the app's merged classes implement (caption.ViewHolder2): the cue event times of a
 * subtitle and the cues showing at a time. */
package caption;

import java.util.List;

public interface ViewHolder2 {
    /** Index of the first event time after timeUs, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    /** The cues to show at timeUs. */
    List<Object> getCues(long timeUs);
}
