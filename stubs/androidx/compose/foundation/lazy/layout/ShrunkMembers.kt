/*
 * Stand-in for members of Compose types under the shrunk names that the app's merged code in this
 * package calls on the served library's own objects: Modifier.then (G), and Density's roundToPx of
 * a dp value (G).
 */
@file:JvmName("ShrunkMembers")

package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Modifier.then */
fun Modifier.G(other: Modifier): Modifier = then(other)

/** Density.roundToPx of a dp value */
fun Density.G(dp: Float): Int = Dp(dp).roundToPx()
