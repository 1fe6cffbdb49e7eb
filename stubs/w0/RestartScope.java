/*
 * Stand-in for the Compose runtime's recompose scope as the app's compiled-Compose code sees it
 * (the value of w0.s_2.t(), endRestartGroup): the code stores its restart lambda in d. When the
 * served runtime recomposes the scope, the lambda in d runs with the new composer (wrapped as
 * w0.s_2) and the flags that the runtime passes.
 */
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartScope {

    /** The restart lambda: (composer, changed flags). */
    public Function2<? super o_2, ? super Integer, ?> d;

    /** The restart lambda, as the app's Kotlin code names it (block). */
    public Function2<? super o_2, ? super Integer, ?> getBlock() {
        return d;
    }

    public void setBlock(Function2<? super o_2, ? super Integer, ?> block) {
        d = block;
    }

    RestartScope(ScopeUpdateScope real) {
        real.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                Function2<? super o_2, ? super Integer, ?> block = d;
                if (block != null) {
                    block.invoke(s_2.of(composer), changed);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
