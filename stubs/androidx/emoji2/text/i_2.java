/* Stand-in for emoji2's EmojiCompat (Google's repository is not reachable here) under the short
 * name the app uses: a() the process's instance, b() its load state (1 loaded: with no emoji font
 * to fetch here it is ready at once), h registers a callback told when it is ready. */
package androidx.emoji2.text;

public class i_2 {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    /** Told when emoji support has loaded or failed to. */
    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    private static volatile i_2 instance;

    public static i_2 a() {
        if (instance == null) {
            synchronized (i_2.class) {
                if (instance == null) {
                    instance = new i_2();
                }
            }
        }
        return instance;
    }

    public int b() {
        return LOAD_STATE_SUCCEEDED;
    }

    public void h(InitCallback callback) {
        if (b() == LOAD_STATE_SUCCEEDED) {
            callback.onInitialized();
        } else if (b() == LOAD_STATE_FAILED) {
            callback.onFailed(new IllegalStateException("emoji support failed to load"));
        }
    }
}
