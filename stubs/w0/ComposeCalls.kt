/*
 * Stand-in plumbing for the renamed composables that the app's compiled-Compose code calls with a
 * w0 composer (w0.s_2 over a real Composer of the served runtime): run composes a composable
 * block on that composer, value composes one that gives a value; composer wraps the real composer
 * for the app's lambdas, which take a w0.o_2.
 */
package w0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ComposeCalls {

    /** The served runtime's composer behind a w0 composer (or a real one as it is). */
    @JvmStatic
    fun real(composer: Any?): Composer = when (composer) {
        is s_2 -> composer.real
        is Composer -> composer
        else -> throw IllegalArgumentException("not a composer: $composer")
    }

    /** The w0 composer of a real one, as the app's compiled lambdas take it. */
    @JvmStatic
    fun wrap(composer: Composer): s_2 = s_2.of(composer)

    /** Composes content on the composer. */
    @JvmStatic
    fun run(composer: Any?, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(real(composer), 0)
    }

    /** Composes the app's content lambda of (w0 composer, changed) on the composer. */
    @JvmStatic
    fun runContent(composer: Any?, content: Function2<Any?, Any?, Any?>) {
        run(composer) { content.invoke(wrap(androidx.compose.runtime.currentComposer), 0) }
    }

    /** Composes content on the composer and gives its value. */
    @JvmStatic
    fun <T> value(composer: Any?, content: @Composable () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> T).invoke(real(composer), 0)
    }
}
