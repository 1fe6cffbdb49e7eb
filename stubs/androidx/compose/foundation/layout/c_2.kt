/*
 * Stand-in for Compose Foundation Layout's size modifiers (SizeKt) under the renamed name that the
 * app's compiled-Compose code uses (androidx.compose.foundation.layout.c_2): a is fillMaxWidth()
 * of the empty Modifier, b height, g size (width, height), c fillMaxSize(), a(w, h) defaultMinSize,
 * in dp; the served library's own.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {

    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmStatic
    fun b(modifier: Modifier?, height: Float): Modifier = (modifier ?: Modifier).height(height.dp)

    @JvmStatic
    fun g(modifier: Modifier?, width: Float, height: Float): Modifier = (modifier ?: Modifier).size(width.dp, height.dp)

    /** fillMaxSize() of the empty Modifier */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** defaultMinSize(minWidth, minHeight) of the empty Modifier, in dp */
    @JvmStatic
    fun a(minWidth: Float, minHeight: Float): Modifier = Modifier.defaultMinSize(minWidth.dp, minHeight.dp)
}
