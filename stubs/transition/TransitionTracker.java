/* Stand-in for Compose animation's transition tracking (the animations in view) under the renamed name
 * the app's merged lambdas use (transition.TransitionTracker): the tracked entries and whether any is
 * active (held in a snapshot state, so readers recompose when it changes). */
package transition;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

public class TransitionTracker {
    /** A Boolean held in a snapshot state. */
    public static final class ActiveState {
        @SuppressWarnings("unchecked")
        private final MutableState<Object> state = (MutableState<Object>) (MutableState<?>) SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                SnapshotStateKt.structuralEqualityPolicy());

        public boolean getValue() {
            return (Boolean) state.getValue();
        }

        public void setValue(boolean value) {
            state.setValue(value);
        }
    }

    public final List<TrackedTransition> entries = new ArrayList<>();
    public final ActiveState activeState = new ActiveState();
}
