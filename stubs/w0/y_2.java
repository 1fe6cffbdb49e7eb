/*
 * Stand-in for the state factories of the shrunk Compose runtime under the renamed name that the
 * app's code uses (w0.y_2): u makes an Int snapshot state, t a Float one (on Android these are
 * the parcelable states); b is CompositionLocalProvider, handed on to the served runtime's.
 */
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class y_2 {

    private y_2() {
    }

    public static ParcelableSnapshotMutableIntState u(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    public static ParcelableSnapshotMutableFloatState t(float value) {
        return new ParcelableSnapshotMutableFloatState(value);
    }

    /** CompositionLocalProvider: runs content with the given locals' values provided. */
    public static void b(ProvidedValue<?>[] values, e1.o_2 content, o_2 composer, int changed) {
        Function2<Composer, Integer, Unit> body = new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer real, Integer flags) {
                if (content != null) {
                    content.invoke(real, flags);
                }
                return Unit.INSTANCE;
            }
        };
        CompositionLocalKt.CompositionLocalProvider(values, body, ((s_2) composer).real, changed);
    }
}
