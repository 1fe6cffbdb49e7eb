/*
 * Stand-in for Compose UI's AndroidVectorResources (the attribute sets of a vector drawable's tags,
 * as styleable arrays of framework attribute ids, in the order their indexes are read) under the
 * renamed name the app's copy of painterResource uses (vectorparse.VectorAttrs), and toBrush: a
 * path's fill or stroke colour (a ComplexColorCompat) as a Compose brush, a solid colour, a
 * gradient's colour stops... or none when the colour is not set.
 */
package vectorparse

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.core.content.res.ComplexColorCompat

object VectorAttrs {
    /** name, tint, height, width, alpha, autoMirrored, tintMode, viewportWidth, viewportHeight */
    @JvmField
    val VECTOR = intArrayOf(
        android.R.attr.name, android.R.attr.tint, android.R.attr.height, android.R.attr.width,
        android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight,
    )

    /** name, pivotX, pivotY, scaleX, scaleY, rotation, translateX, translateY */
    @JvmField
    val GROUP = intArrayOf(
        android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
        android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY,
    )

    /**
     * name, fillColor, pathData, strokeColor, strokeWidth, trimPathStart, trimPathEnd, trimPathOffset,
     * strokeLineCap, strokeLineJoin, strokeMiterLimit, strokeAlpha, fillAlpha, fillType
     */
    @JvmField
    val PATH = intArrayOf(
        android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData, android.R.attr.strokeColor,
        android.R.attr.strokeWidth, android.R.attr.trimPathStart, android.R.attr.trimPathEnd,
        android.R.attr.trimPathOffset, android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin,
        android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha, android.R.attr.fillAlpha,
        android.R.attr.fillType,
    )

    /** name, pathData */
    @JvmField
    val CLIP_PATH = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    /** The colour as a brush: its solid colour when it is set, else none. */
    @JvmStatic
    fun toBrush(color: ComplexColorCompat?): Brush? {
        if (color == null || !color.willDraw()) return null
        return SolidColor(Color(color.color))
    }
}
