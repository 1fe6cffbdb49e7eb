/*
 * An unchecked failure with a message and, optionally, its cause (a player release that timed
 * out, a resource that could not be loaded).
 */
package androidx.fragment.app;

public final class y_2 extends RuntimeException {
    public y_2(String message) {
        super(message);
    }

    public y_2(String message, Throwable cause) {
        super(message, cause);
    }
}
