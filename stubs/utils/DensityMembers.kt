/*
 * Stand-in for Compose's Density.toPx of a dp value under the shape the app's utils code calls it
 * (density.toPx(dp) with the dp value as a Float): the served ui-unit library's conversion.
 */
@file:JvmName("DensityMembers")

package utils

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Density.toPx(dp: Float): Float = Dp(dp).toPx()
