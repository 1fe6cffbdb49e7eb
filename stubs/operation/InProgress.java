/* Stand-in for AndroidX WorkManager's Operation.State.IN_PROGRESS (Google's repository is not
 * reachable here) under the renamed name the app imports. */
package operation;

import state.OperationState;

public final class InProgress extends OperationState {
    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
