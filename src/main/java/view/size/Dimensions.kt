/*
 * One side of a Size as the app's size code writes it (Coil's Dimension): a com.bumptech.glide.d_2
 * whose position holds the side in pixels, or UndefinedDimension (position -1) for a side left open.
 */
package view.size

import com.bumptech.glide.d_2

/** The side is not fixed (wrap content, or an original-size load). */
@JvmField
val UndefinedDimension: d_2 = d_2.a(null, -1L)

/** A side of px pixels; px must be positive. */
fun Dimension(px: Int): d_2 {
    require(px > 0) { "px must be > 0." }
    return d_2.a(null, px.toLong())
}
