/*
 * Stand-in for Compose Foundation Layout's Row file (RowKt) under the renamed name that the app's
 * compiled-Compose code uses (k0.i0_2): rowMeasurePolicy, handed on to the served library.
 */
package k0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class i0_2 {

    private i0_2() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            w0.o_2 composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, w0.ComposeCalls.real(composer), changed);
    }
}
