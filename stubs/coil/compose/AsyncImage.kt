/*
 * Stand-in for Coil's AsyncImage (io.coil-kt:coil-compose, an Android Compose AAR that does not run
 * on the served desktop Compose ui). It loads the model's data off the main thread (an http(s) URL
 * through OkHttp, a file, a content Uri, a resource id, bytes; a Coil ImageRequest gives its data),
 * decodes it with skia and draws it with Image; the placeholder (or nothing) shows until then, and
 * the error painter if loading fails.
 */
@file:JvmName("AsyncImageKt")

package coil.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = error,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = FilterQuality.Low,
) {
    val context = LocalContext.current
    val data = requestData(model)
    val result by produceState<Result<ImageBitmap>?>(null, data) {
        value = if (data == null) Result.failure(IllegalArgumentException("null data"))
        else withContext(Dispatchers.IO) { runCatching { decode(load(context, data)) } }
    }
    val painter: Painter? = when {
        data == null -> fallback
        result == null -> placeholder
        result!!.isSuccess -> BitmapPainter(result!!.getOrThrow(), filterQuality = filterQuality)
        else -> error
    }
    if (painter != null) {
        Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
    } else {
        Box(modifier)
    }
}

/** A Coil ImageRequest stands for its data; any other model is the data itself. */
private fun requestData(model: Any?): Any? {
    if (model == null) return null
    if (model.javaClass.name == "coil.request.ImageRequest") {
        return model.javaClass.getMethod("getData").invoke(model)
    }
    return model
}

private fun load(context: Context, data: Any): ByteArray = when (data) {
    is ByteArray -> data
    is File -> data.readBytes()
    is Int -> context.resources.openRawResource(data).use { it.readBytes() }
    is android.net.Uri -> when (data.scheme) {
        "http", "https" -> http(data.toString())
        "file" -> File(data.path!!).readBytes()
        else -> context.contentResolver.openInputStream(data)!!.use { it.readBytes() }
    }
    else -> {
        val s = data.toString()
        when {
            s.startsWith("http://") || s.startsWith("https://") -> http(s)
            s.startsWith("file://") -> File(s.removePrefix("file://")).readBytes()
            else -> File(s).readBytes()
        }
    }
}

private val client by lazy { okhttp3.OkHttpClient() }

private fun http(url: String): ByteArray {
    client.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { response ->
        check(response.isSuccessful) { "HTTP ${response.code} for $url" }
        return response.body!!.bytes()
    }
}

private fun decode(bytes: ByteArray): ImageBitmap = org.jetbrains.skia.Image.makeFromEncoded(bytes).toComposeImageBitmap()
