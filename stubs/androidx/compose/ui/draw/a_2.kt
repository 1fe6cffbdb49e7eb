/*
 * Stand-in for Compose UI's draw modifiers (DrawModifierKt) under the renamed name that the app's
 * compiled-Compose code uses (androidx.compose.ui.draw.a_2): a is Modifier.drawBehind(onDraw),
 * the served library's own; onDraw takes the DrawScope.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {

    @JvmStatic
    fun a(modifier: Modifier?, onDraw: Function1<*, *>?): Modifier {
        @Suppress("UNCHECKED_CAST")
        val draw = onDraw as ((DrawScope) -> Any?)?
        return (modifier ?: Modifier).drawBehind { draw?.invoke(this) }
    }
}
