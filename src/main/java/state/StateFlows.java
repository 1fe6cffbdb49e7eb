/* Makes the app's observable state holders: create gives a MutableStateFlow holding the initial
 * value (null allowed). */
package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlows {
    private StateFlows() {
    }

    public static <T> MutableStateFlow<T> create(T initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }
}
