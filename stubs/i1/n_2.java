/*
 * Stand-in for Compose's Modifier companion under the renamed name that the app's code uses
 * (i1.n_2.a, the empty Modifier that chains start from): the served ui library's own.
 */
package i1;

import androidx.compose.ui.Modifier;

public final class n_2 {

    public static final Modifier a = Modifier.Companion;

    private n_2() {
    }
}
