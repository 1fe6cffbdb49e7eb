/* Stand-in for Sketch's SLog under the second name the app uses (en.Logger2 is the first; Sketch is
 * not served from Maven Central): h tells whether a message of a mask is logged, c logs it. */
package en;

public final class c_2 {
    private c_2() {
    }

    public static boolean h(int mask) {
        return Logger2.isLoggable(mask);
    }

    public static void c(String tag, String format, Object... args) {
        Logger2.log(tag, format, args);
    }
}
