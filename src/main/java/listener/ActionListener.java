/*
 * Callbacks through which a flow reports that it was closed, finished, or failed with an error
 * message.
 */
package listener;

public interface ActionListener {
    void notifyClose();

    void notifyComplete();

    void notifyError(String error);
}
