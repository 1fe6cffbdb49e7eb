/*
 * Stand-in for Compose Foundation's clickable modifier (ClickableKt) under the renamed name that
 * the app's compiled-Compose code uses (androidx.compose.foundation.a_2): d is
 * Modifier.clickable(onClick), the served library's own.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a_2 {

    @JvmStatic
    fun d(modifier: Modifier?, onClick: Function0<*>): Modifier =
        (modifier ?: Modifier).clickable { onClick.invoke() }
}
