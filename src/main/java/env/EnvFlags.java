/*
 * Process-wide start-up state: 0 once the application has begun onCreate.
 */
package env;

public final class EnvFlags {
    /** -1 before MyApplication.onCreate, 0 after it began. */
    public static volatile int state = -1;

    private EnvFlags() {
    }
}
