/*
 * App-wide constants: debugLevel, the log level the video controller reads when its play state
 * changes (0: no debug logging); LOG_LEVEL, the android.util.Log level the video prefetch
 * (app.cache.ResourceCache, PrefetchTask) logs at.
 */
package config;

public final class Constants {
    public static int debugLevel = 0;
    public static final int LOG_LEVEL = android.util.Log.DEBUG;

    private Constants() {
    }
}
