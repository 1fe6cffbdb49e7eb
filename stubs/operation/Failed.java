/* Stand-in for AndroidX WorkManager's Operation.State.FAILURE (Google's repository is not
 * reachable here) under the renamed name the app imports: the operation failed with error. */
package operation;

import state.OperationState;

public final class Failed extends OperationState {
    public final Throwable error;

    public Failed(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "FAILURE (" + error.getMessage() + ")";
    }
}
