/* Stand-in for ExoPlayer 2's Timeline under the renamed name the app's merged classes use
 * (player.Timeline; ExoPlayer is served only by Google's repository): the periods of the media a
 * player plays, looked up by index or uid. */
package player;

public abstract class Timeline {
    public abstract int getPeriodCount();

    /** Fills period with the period at index. */
    public abstract Window getPeriod(int index, Window period, boolean setIds);

    /** The index of the period with this uid, or -1 (C.INDEX_UNSET). */
    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int index);

    public final boolean isEmpty() {
        return getPeriodCount() == 0;
    }
}
