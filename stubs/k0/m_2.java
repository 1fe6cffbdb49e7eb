/*
 * Stand-in for Compose Foundation Layout's Box file (BoxKt) under the renamed name that the app's
 * compiled-Compose code uses (k0.m_2): rememberBoxMeasurePolicy, handed on to the served library.
 */
package k0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class m_2 {

    private m_2() {
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints,
            w0.o_2 composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, w0.ComposeCalls.real(composer), changed);
    }
}
