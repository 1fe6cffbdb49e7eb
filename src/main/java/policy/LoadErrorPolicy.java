/*
 * What to do after a failed load: exclude the failing location (type 1) or track (type 2) for
 * duration milliseconds.
 */
package policy;

public final class LoadErrorPolicy {
    public final int type;
    public final long duration;

    public LoadErrorPolicy(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }
}
