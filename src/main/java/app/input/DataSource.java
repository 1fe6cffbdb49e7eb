/*
 * A subtitle as the player reads it (ExoPlayer's Subtitle): the cues shown at a time (getItems),
 * the index of the next event after a time or -1 (findIndexForTime), the event count (getViewType)
 * and the time of an event (getItemId).
 */
package app.input;

import java.util.List;

public interface DataSource {
    List<?> getItems(long time);

    int findIndexForTime(long time);

    int getViewType();

    long getItemId(int position);
}
