/*
 * Stand-in for Compose's Painter and BitmapPainter under the renamed names that the app's code uses
 * (painter.Painter, the served ui-graphics library's own class; painter.BitmapPainter(image,
 * offset, size), the served BitmapPainter of the image's area at the packed offset and size).
 */
@file:JvmName("Painters")

package painter

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias Painter = androidx.compose.ui.graphics.painter.Painter

fun BitmapPainter(image: androidx.compose.ui.graphics.ImageBitmap, offset: Long, size: Long): Painter {
    val real = if (image is graphics.AndroidImageBitmap) image.real else image
    return androidx.compose.ui.graphics.painter.BitmapPainter(
        real,
        IntOffset((offset shr 32).toInt(), offset.toInt()),
        IntSize((size shr 32).toInt(), size.toInt()),
    )
}
