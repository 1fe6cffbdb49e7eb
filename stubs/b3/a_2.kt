/*
 * Stand-in for Compose's Constraints boxed under the renamed name that the app's code uses
 * (b3.a_2): a is the packed constraints value of the served ui-unit library; h(packed) is its
 * maxWidth (Int.MAX_VALUE when unbounded).
 */
package b3

import androidx.compose.ui.unit.Constraints

class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun h(packed: Long): Int = Constraints(packed).maxWidth
    }
}
