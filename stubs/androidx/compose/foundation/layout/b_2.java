/*
 * Stand-in for Compose Foundation Layout's BoxScope instance under the renamed name that the app's
 * compiled-Compose code uses (androidx.compose.foundation.layout.b_2.a): a(modifier, alignment) is
 * BoxScope.align, handed on to the served library's BoxScopeInstance.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class b_2 {

    public static final b_2 a = new b_2();

    private b_2() {
    }

    /** align: places the child in the Box by the alignment. */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier == null ? Modifier.Companion : modifier, alignment);
    }
}
