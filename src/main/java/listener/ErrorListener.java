/*
 * Retries of a failing request: the wait before the next try, from the one before it (by default
 * the same).
 */
package listener;

public interface ErrorListener {
    default long passThroughLong(long value) {
        return value;
    }
}
