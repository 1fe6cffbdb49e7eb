/*
 * Stand-in for Compose UI's alpha modifier under the renamed name that the app's compiled-Compose
 * code uses (i8.a_2.d(modifier, alpha)): the served Modifier.alpha.
 */
package i8

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object a_2 {
    @JvmStatic
    fun d(modifier: Modifier?, alpha: Float): Modifier = (modifier ?: Modifier).alpha(alpha)
}
