/*
 * Stand-ins for Coil's image loader construction (io.coil-kt:coil-base 2.x, an Android AAR that is
 * not served here; the app names its parts imageloader.*): the builder's context, request defaults
 * and loader options; the lazy makers of the memory cache, the disk cache folder and the OkHttp call
 * factory; the component lists; and the loader that holds them, creating each lazily on first use.
 */
package imageloader

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import memcache.BitmapLruCache
import okhttp3.Call
import okhttp3.OkHttpClient
import java.io.File

/** Coil's ImageLoader.Builder state: the application context, request defaults and loader options. */
class ImageLoaderBuilder(context: Context) {
    /** Coil's DefaultRequestOptions: what a request uses when it sets nothing itself. */
    class Defaults(
        @JvmField val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888,
        @JvmField val crossfadeMillis: Int = 0,
        @JvmField val allowHardware: Boolean = true,
    )

    /** Coil's ImageLoaderOptions. */
    class Options(
        @JvmField val addLastModifiedToFileCacheKey: Boolean = true,
        @JvmField val respectCacheHeaders: Boolean = true,
        @JvmField val bitmapFactoryMaxParallelism: Int = 4,
    )

    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    var defaults: Defaults = Defaults()

    @JvmField
    var options: Options = Options()
}

/**
 * The builder's lazy cache makers: index 0 makes the memory cache (an LRU of a quarter of the app's
 * memory class), any other index the disk cache folder (cacheDir/image_cache, created).
 */
class BuilderLazyInitializer(private val builder: ImageLoaderBuilder, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        val context = builder.context
        return if (index == 0) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val memoryClassMb = am?.memoryClass ?: 64
            BitmapLruCache((memoryClassMb.toLong() * 1024L * 1024L / 4L).coerceIn(1L, Int.MAX_VALUE.toLong()).toInt())
        } else {
            val dir = File(context.cacheDir, "image_cache")
            dir.mkdirs()
            dir
        }
    }
}

/** The lazy maker of the loader's HTTP call factory: a plain OkHttpClient. */
class CallFactoryInitializer : () -> Call.Factory {
    override fun invoke(): Call.Factory = OkHttpClient()

    companion object {
        @JvmField
        val INSTANCE = CallFactoryInitializer()
    }
}

/** Coil's ComponentRegistry: interceptors, mappers, keyers, fetcher and decoder factories. */
class LoaderComponents(
    @JvmField val interceptors: List<Any?>,
    @JvmField val mappers: List<Any?>,
    @JvmField val keyers: List<Any?>,
    @JvmField val fetcherFactories: List<Any?>,
    @JvmField val decoderFactories: List<Any?>,
)

/** Coil's RealImageLoader: holds the configuration; each cache and the call factory is made on first use. */
class DefaultImageLoader(
    @JvmField val context: Context,
    @JvmField val defaults: ImageLoaderBuilder.Defaults,
    private val memoryCacheLazy: Lazy<Any>,
    private val diskCacheLazy: Lazy<Any>,
    private val callFactoryLazy: Lazy<Call.Factory>,
    @JvmField val components: LoaderComponents,
    @JvmField val options: ImageLoaderBuilder.Options,
) {
    val memoryCache: Any get() = memoryCacheLazy.value
    val diskCache: Any get() = diskCacheLazy.value
    val callFactory: Call.Factory get() = callFactoryLazy.value
}
