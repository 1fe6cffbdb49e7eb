/*
 * Told when the work a helper was doing is called off.
 */
package listener;

public interface StateListener {
    default void cancel() {
    }
}
