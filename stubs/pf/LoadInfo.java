/* Stand-in for ExoPlayer's LoadEventInfo (served only by Google's repository) under the renamed name the app's merged classes use
 * (pf.LoadInfo): the load an event is about. */
package pf;

public final class LoadInfo {
    public final long loadTaskId;

    public LoadInfo(long loadTaskId) {
        this.loadTaskId = loadTaskId;
    }
}
