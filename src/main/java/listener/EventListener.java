/*
 * Told when a helper's state goes back to its start.
 */
package listener;

public interface EventListener {
    default void onReset() {
    }
}
