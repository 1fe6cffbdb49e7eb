/*
 * A posted refresh: when it runs (androidx.activity.b_2 kind 26) its refresher's pending flag is
 * cleared and the refresher refreshes, so a refresh asked for again while one is pending is
 * posted only once.
 */
package refresh;

public class RefreshTrigger {
    /** Something refreshed by a posted trigger. */
    public abstract static class Refresher {
        public boolean pending;

        public abstract void refresh();
    }

    public final Refresher refresher;

    public RefreshTrigger(Refresher refresher) {
        this.refresher = refresher;
    }
}
