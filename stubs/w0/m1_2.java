/*
 * Stand-in for the Compose runtime's recompose-scope helpers under the renamed name that the app's
 * compiled-Compose code uses (w0.m1_2): updateChangedFlags turns the changed flags that a restart
 * lambda captured into the ones to pass on recomposition, handed on to the served runtime.
 */
package w0;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class m1_2 {

    private m1_2() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
