/* Stand-in for AndroidX WorkManager's Operation (Google's repository is not reachable here)
 * under the renamed name the app imports: an enqueued operation starts IN_PROGRESS (INITIAL) and
 * ends Succeeded or Failed. */
package operation;

import state.OperationState;

public interface TrackedOperation {
    OperationState INITIAL = new InProgress();
    OperationState SUCCESS = new Succeeded();
}
