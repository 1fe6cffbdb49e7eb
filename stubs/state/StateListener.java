/* Stand-in for a state-change listener of the app's merged classes' library (state.StateListener);
 * none of its members is called by the app. */
package state;

public interface StateListener {
}
