/*
 * Something whose state a deferred task resets (app.ui3.TaskDispatcher kind 13 sets 0).
 */
package state;

public interface StateHolder {
    void setState(int state);
}
