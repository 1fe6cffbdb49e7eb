/* Stand-in for ExoPlayer's Subtitle (served only by Google's repository) under the renamed name
 * the app imports: the cues in force at a time, the index of the next event after a time (-1 when
 * none), and the event times by index. */
package text;

import java.util.List;

public interface EventTimeline {
    List<?> getListFor(long timeUs);

    int findIndex(long timeUs);

    int eventCount();

    long getItem(int index);
}
