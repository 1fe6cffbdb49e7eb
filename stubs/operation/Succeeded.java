/* Stand-in for AndroidX WorkManager's Operation.State.SUCCESS (Google's repository is not
 * reachable here) under the renamed name the app imports. */
package operation;

import state.OperationState;

public final class Succeeded extends OperationState {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
