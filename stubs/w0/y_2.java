/*
 * Stand-in for the state factories of the shrunk Compose runtime under the renamed name that the
 * app's code uses (w0.y_2): u makes an Int snapshot state, t a Float one (on Android these are
 * the parcelable states).
 */
package w0;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class y_2 {

    private y_2() {
    }

    public static ParcelableSnapshotMutableIntState u(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    public static ParcelableSnapshotMutableFloatState t(float value) {
        return new ParcelableSnapshotMutableFloatState(value);
    }
}
