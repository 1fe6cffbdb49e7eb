/*
 * Stand-in for Compose UI's ComposeUiNode companion under the renamed name that the app's
 * compiled-Compose code uses (d2.k_2; app.dispatch.k_2 is the same under another name): b the node
 * constructor, f SetResolvedCompositionLocals, g SetMeasurePolicy, j SetCompositeKeyHash.
 */
package d2;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class k_2 {

    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 f = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 g = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 j = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private k_2() {
    }
}
