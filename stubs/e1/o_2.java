/*
 * Stand-in for the Compose runtime's composable lambda (ComposableLambdaImpl) under the renamed
 * name that the app's compiled-Compose code uses (e1.o_2): it holds the lambda's key, its body
 * (a function of a w0.o_2 composer and the changed flags) and whether it is tracked; invoking it
 * with a real composer of the served runtime runs the body on that composer's w0.s_2 wrapper.
 */
package e1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class o_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {

    public final int key;
    public final Object block;
    public final boolean tracked;

    public o_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        Object c = composer instanceof Composer ? w0.s_2.of((Composer) composer) : composer;
        return ((Function2<Object, Object, Object>) block).invoke(c, changed);
    }

    /** A composable lambda of one argument: (argument, composer, changed). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object composer, Object changed) {
        Object c = composer instanceof Composer ? w0.s_2.of((Composer) composer) : composer;
        return ((Function3<Object, Object, Object, Object>) block).invoke(p1, c, changed);
    }

    /** A composable lambda of two arguments (an item's scope and index): (p1, p2, composer, changed). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Object c = composer instanceof Composer ? w0.s_2.of((Composer) composer) : composer;
        return ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, c, changed);
    }
}
