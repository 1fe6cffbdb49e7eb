/*
 * Stand-in for Jetpack Compose's Android resource readers (androidx.compose.ui.res in
 * androidx.compose.ui:ui for Android; Google's repository is not reachable here; the served desktop
 * ui reads resources by path only). They read the Android resources of LocalContext:
 * painterResource decodes the drawable's image file with skia (bitmaps), or draws the Drawable
 * into a Bitmap (shapes, vectors, colors); colorResource, stringResource and dimensionResource
 * read the values.
 */
@file:JvmName("AndroidResources_androidKt")

package androidx.compose.ui.res

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun painterResource(@DrawableRes id: Int): Painter {
    val context = LocalContext.current
    return remember(context, id) { loadPainter(context, id) }
}

@Composable
fun ImageBitmap.Companion.imageResource(@DrawableRes id: Int): ImageBitmap {
    val context = LocalContext.current
    return remember(context, id) { loadImageBitmap(context, id) ?: ImageBitmap(1, 1) }
}

@Composable
@ReadOnlyComposable
fun colorResource(@ColorRes id: Int): Color {
    val context = LocalContext.current
    return Color(context.resources.getColor(id, context.theme))
}

@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int): String = LocalContext.current.resources.getString(id)

@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getString(id, *formatArgs)

@Composable
@ReadOnlyComposable
fun dimensionResource(@DimenRes id: Int): Dp {
    val context = LocalContext.current
    return (context.resources.getDimension(id) / context.resources.displayMetrics.density).dp
}

private fun loadPainter(context: Context, id: Int): Painter {
    loadImageBitmap(context, id)?.let { return BitmapPainter(it) }
    val value = TypedValue()
    context.resources.getValue(id, value, true)
    if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
        return ColorPainter(Color(value.data))
    }
    return ColorPainter(Color.Transparent)
}

/** The drawable as an image: its file decoded by skia, else the Drawable drawn into a Bitmap. */
private fun loadImageBitmap(context: Context, id: Int): ImageBitmap? {
    val value = TypedValue()
    context.resources.getValue(id, value, true)
    val file = value.string?.toString().orEmpty()
    if (!file.endsWith(".xml")) {
        try {
            val bytes = context.resources.openRawResource(id).use { it.readBytes() }
            return org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap()
        } catch (e: Exception) {
            // not an encoded image: drawn below
        }
    }
    return try {
        val drawable = context.resources.getDrawable(id, context.theme) ?: return null
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: return null
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: return null
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(bitmap))
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val skia = org.jetbrains.skia.Bitmap()
        skia.allocPixels(org.jetbrains.skia.ImageInfo.makeN32(w, h, org.jetbrains.skia.ColorAlphaType.UNPREMUL))
        val bytes = ByteArray(w * h * 4)
        for (i in pixels.indices) {
            val p = pixels[i]
            // N32 is BGRA in memory on little-endian machines
            bytes[i * 4] = (p and 0xff).toByte()
            bytes[i * 4 + 1] = (p shr 8 and 0xff).toByte()
            bytes[i * 4 + 2] = (p shr 16 and 0xff).toByte()
            bytes[i * 4 + 3] = (p ushr 24).toByte()
        }
        skia.installPixels(bytes)
        skia.setImmutable()
        skia.asComposeImageBitmap()
    } catch (e: Exception) {
        null
    }
}
