/*
 * The options of an image request that an options filter may change (app.util3.AppHelper's
 * configureOptions installs a filter manager and enables them; clear() drops what was set).
 */
package app.upload;

public class Options {

    /** The filter that adjusts the options, or null. */
    public Object filterManager;

    public boolean enabled;
    /** Flags of the request (1: a seek is under way, so the player state may be stale). */
    public int flags;

    public void clear() {
        filterManager = null;
        enabled = false;
    }
}
