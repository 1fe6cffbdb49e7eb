/* Stand-in for ExoPlayer's Loader.LoadErrorAction under the short name the app's code uses (cf.e_2;
 * ExoPlayer is served only from Google's repository): the delay before a retry, the action type and
 * whether the error is fatal. */
package cf;

public final class e_2 {
    public final long b;
    public final int c;
    public final boolean d;

    public e_2(long retryDelayMs, int type, boolean fatal) {
        this.b = retryDelayMs;
        this.c = type;
        this.d = fatal;
    }

    /** True when the load is to be retried. */
    public boolean a() {
        return !d && b != -9223372036854775807L;
    }
}
