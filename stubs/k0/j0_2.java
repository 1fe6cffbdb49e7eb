/*
 * Stand-in for Compose Foundation Layout's RowScope instance under the renamed name that the app's
 * compiled-Compose code uses (k0.j0_2.a): the served library's RowScopeInstance.
 */
package k0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class j0_2 {

    public static final RowScope a = RowScopeInstance.INSTANCE;

    private j0_2() {
    }
}
