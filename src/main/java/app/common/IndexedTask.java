/*
 * A task of the app's merged task class, told apart by its index (the kind the creator passes);
 * TabbedListFragment keeps one of index 24 as its ticker, which no code there runs or reads.
 */
package app.common;

public final class IndexedTask {
    public final int index;

    public IndexedTask(int index) {
        this.index = index;
    }
}
