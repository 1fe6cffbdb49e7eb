/*
 * Holds the Compose snapshot state that drives a swipe indicator animation: the selected index,
 * starting at 0, and four progress values for size, arc, stroke and arrow, each starting at 0.
 * Writing to any of these states makes Compose recompose whatever reads it.
 */
package swipe;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class SwipeIndicatorAnimState {
    public final ParcelableSnapshotMutableIntState selectedIndex;
    public final ParcelableSnapshotMutableFloatState sizeProgress;
    public final ParcelableSnapshotMutableFloatState arcProgress;
    public final ParcelableSnapshotMutableFloatState strokeProgress;
    public final ParcelableSnapshotMutableFloatState arrowProgress;

    public SwipeIndicatorAnimState() {
        this.selectedIndex = w0.y_2.u(0);
        this.sizeProgress = w0.y_2.t(0.0F);
        this.arcProgress = w0.y_2.t(0.0F);
        this.strokeProgress = w0.y_2.t(0.0F);
        this.arrowProgress = w0.y_2.t(0.0F);
    }

}
