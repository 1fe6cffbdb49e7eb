/*
 * App-wide constants: debugLevel, the log level the video controller reads when its play state
 * changes (0: no debug logging).
 */
package config;

public final class Constants {
    public static int debugLevel = 0;

    private Constants() {
    }
}
