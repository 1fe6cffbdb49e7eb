/* Stand-in for AndroidX WorkManager's Operation.State (Google's repository is not reachable
 * here) under the renamed name the app imports: the state of an enqueued operation. */
package state;

public abstract class OperationState {
}
