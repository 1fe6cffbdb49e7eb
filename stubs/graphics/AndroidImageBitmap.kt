/*
 * Stand-in for Compose's AndroidImageBitmap (an ImageBitmap over an android.graphics.Bitmap; the
 * Android ui is served only by Google's repository) under the renamed name that the app's code
 * uses (graphics.AndroidImageBitmap): bitmap is the Android bitmap; the served desktop ui draws
 * its pixels, copied into a skia image (real), which every ImageBitmap member reads.
 */
package graphics

import androidx.compose.ui.graphics.asComposeImageBitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo

class AndroidImageBitmap private constructor(
    @JvmField val bitmap: android.graphics.Bitmap,
    @JvmField val real: androidx.compose.ui.graphics.ImageBitmap,
) : androidx.compose.ui.graphics.ImageBitmap by real {

    constructor(bitmap: android.graphics.Bitmap) : this(bitmap, toSkia(bitmap))

    companion object {
        private fun toSkia(bitmap: android.graphics.Bitmap): androidx.compose.ui.graphics.ImageBitmap {
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            val bytes = ByteArray(w * h * 4)
            for (i in pixels.indices) {
                val c = pixels[i]
                bytes[i * 4] = (c and 0xff).toByte()
                bytes[i * 4 + 1] = ((c shr 8) and 0xff).toByte()
                bytes[i * 4 + 2] = ((c shr 16) and 0xff).toByte()
                bytes[i * 4 + 3] = ((c ushr 24) and 0xff).toByte()
            }
            val skia = org.jetbrains.skia.Bitmap()
            skia.allocPixels(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL))
            skia.installPixels(bytes)
            return skia.asComposeImageBitmap()
        }
    }
}
