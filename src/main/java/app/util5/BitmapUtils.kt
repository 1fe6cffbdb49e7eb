/*
 * Collects standalone helpers: choosing an identifier provider from the device brand and system
 * properties, building circular reveal animations, decoding and logging bitmaps, mapping channel
 * codes to names, and small checks. The bitmap helpers share one flow. decodeFromSource produces
 * the bitmap. logDecodedBitmap or logDecodeFailure then records the outcome. isInBitmapError
 * classifies a failure tied to a reused inBitmap, and logInBitmapException returns that bitmap to
 * the pool and clears it from the options. A remember helper keeps a value in a composer slot and
 * restores it from a registry by key. Two extensions on a0 write typed arguments guarded by bit
 * masks.
 */
@file:JvmName("BitmapUtils")

package app.util5

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import app.adapter.LenovoAdapter
import app.deviceid.ObjectHolder
import app.config.DecodeConfig
import app.device.AppDelegate
import app.deviceid.OpenIdReader
import app.device.helper.MultiServiceHelper
import app.disk.DiskCache
import app.disk.DiskCacheException
import app.disk.IoUtils
import ok.IdentifierAdapter
import app.log.Logger2
import oaid.OaidProvider
import app.options.OptionsFilterManager
import app.record.DiskCacheRecord
import app.upload.DecodeRequest
import app.sdk.BitmapDecodeContext
import app.sdk.SdkHelper
import app.source.CacheEntrySource
import app.source.FileImageSource
import app.source.ImageSource
import app.support2.BitmapReuser
import fn.BitmapPool
import app.util3.AppHelper
import com.google.android.material.circularreveal.CircularRevealWidget
import f1.j_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import w0.m0_2
import w0.n_2
import w0.o_2
import w0.s_2
import x0.a0

fun getSystemProperty(propName: String): String? {
        // Starts as an empty string, so any failure in the reflective lookup returns an empty
        // string rather than null; null comes back only if the getter itself returns null.
        var line: String? = ""
        try {
            // android.os.SystemProperties is a hidden platform class, so it is reached by
            // reflection and its static get is invoked with a null receiver.
            line = Class.forName("android.os.SystemProperties")
                .getDeclaredMethod("get", String::class.java)
                .invoke(null, propName) as String?
        } catch (ex: Throwable) {
        }
        return line
    }

/**
 * 根据设备品牌创建对应的 OAID 提供者，无法识别时返回 null
 */
fun createVendorAdapter(): OaidProvider? {
        val brand = Build.BRAND
        // A null or empty brand yields no provider at all, skipping even the system-property
        // fallback below.
        if (TextUtils.isEmpty(brand)) {
            return null
        }

        // Brand names are compared ignoring case; each group of names maps to one provider type,
        // built with argument 2 or with its connection flags reset.
        if (brand.equals("huawei", true) || brand.equals("honor", true) || brand.equals("华为", true)) {
            return MultiServiceHelper(2)
        } else if (brand.equals("xiaomi", true) || brand.equals("redmi", true) || brand.equals("meitu", true) ||
            brand.equals("小米", true) || brand.equals("blackshark", true)
        ) {
            return IdentifierAdapter(2)
        } else if (brand.equals("vivo", true)) {
            return OptionsFilterManager(2)
        } else if (brand.equals("oppo", true) || brand.equals("oneplus", true) ||
            brand.equals("realme", true)
        ) {
            val openIdReader = OpenIdReader()
            // This provider starts unconnected; its state is set through fields rather than a
            // constructor argument.
            openIdReader.enabled = false
            return openIdReader
        } else if (brand.equals("lenovo", true) || brand.equals("zuk", true)) {
            val lenovoAdapter = LenovoAdapter()
            lenovoAdapter.bound = false
            lenovoAdapter.connected = false
            return lenovoAdapter
        } else if (brand.equals("nubia", true)) {
            return AppDelegate(2)
        } else if (brand.equals("samsung", true)) {
            return AppHelper(2)
        } else {
            // For unrecognised brands, a non-empty value in either system property still selects
            // the same provider as the first brand group, so the device is matched by its build
            // instead of its brand.
            val emui_version: String? = getSystemProperty("ro.build.version.emui")
            val om_name: String? = getSystemProperty("hw_sc.build.platform.version")
            if (!TextUtils.isEmpty(emui_version) || !TextUtils.isEmpty(om_name)) {
                return MultiServiceHelper(2)
            } else if (brand.equals("meizu", true) || brand.equals("mblu", true)) {
                return SdkHelper(2)
            } else {
                // Null tells the caller that no provider is known for this device.
                return null
            }
        }
    }

/**
     * 创建圆形揭示动画，同时驱动 RevealInfo 属性动画与 View 的圆形揭示动画。
     */
    fun createRevealAnimator(widget: CircularRevealWidget, x: Float, y: Float, endRadius:Float): AnimatorSet {
        // Animates the widget's reveal info toward (x, y, endRadius) through the reveal evaluator,
        // so the widget's own drawing follows the reveal.
        val revealAnimator: Animator = ObjectAnimator.ofObject(
            widget, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
            CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, CircularRevealWidget.RevealInfo(x, y, endRadius)
        )
        // The current reveal info supplies the starting radius, so it must be set before this call
        // or an exception is thrown.
        val revealInfo = widget.getRevealInfo()
            ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
        val finalRadius = revealInfo.radius
        // The platform reveal clips the view from the current radius to endRadius about the same
        // centre; the coordinates are truncated, so x = 10.7 becomes 10.
        val circularRevealAnimator: Animator =
            ViewAnimationUtils.createCircularReveal((widget as View), x.toInt(), y.toInt(), finalRadius, endRadius)

        val animatorSet = AnimatorSet()
        // Playing both together keeps the widget's reveal state and the view clip in step.
        animatorSet.playTogether(revealAnimator, circularRevealAnimator)
        return animatorSet
    }

/**
     * 解析图片获得Bitmap对象
     */
    @Throws(IOException::class)
    fun decodeFromSource(imageSource: ImageSource?, decodeOptions: BitmapFactory.Options): Bitmap? {
        var inputStream: InputStream? = null
        try {
            // A null imageSource throws here. decodeStream may return null, for example when
            // inJustDecodeBounds is set and only the size fields of the options are filled.
            inputStream = imageSource!!.getInputStream()
            return BitmapFactory.decodeStream(inputStream, null, decodeOptions)
        } finally {
            // Runs on both return and exception, so callers never receive an open stream.
            IoUtils.closeQuietly(inputStream)
        }
    }

/**
     * 解析失败，记录相关错误信息
     */
    fun logDecodeFailure(
        decodeRequest: DecodeRequest, imageSource: ImageSource?,
        logTag: String?, imageUri: String?, exception: Throwable?
    ) {
        // The stack trace is logged first, separately from the source-specific summary below.
        if (exception != null) {
            Logger2.error(logTag, Log.getStackTraceString(exception))
        }
        if (imageSource is CacheEntrySource) {
            val holder: ObjectHolder = imageSource.holder
            // The file is taken before the cache entry is deleted so its length can still be
            // reported; File.length reports 0 once the file no longer exists.
            val file: File = ((holder.primary as DiskCacheRecord).files as Array<File>)[0]
            val fileLength = file.length()
            var deleteSuccess = false
            try {
                val record = holder.primary as DiskCacheRecord
                (record.cache as DiskCache).delete(record.key as String)
                // Set only if delete returns without an IO or cache exception; it chooses which
                // message is logged below.
                deleteSuccess = true
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: DiskCacheException) {
                e.printStackTrace()
            }
            if (deleteSuccess) {
                Logger2.warn(
                    logTag, "Decode failed. %s. Disk cache deleted. fileLength=%d. %s",
                    imageUri, fileLength, decodeRequest.extra, exception
                )
            } else {
                Logger2.warn(
                    logTag, "Decode failed. %s. Disk cache can not be deleted. fileLength=%d. %s",
                    imageUri, file.length(), decodeRequest.extra
                )
            }
        } else if (imageSource is FileImageSource) {
            val file: File = imageSource.file
            // A missing file is logged with length -1 instead of File.length's 0, telling an
            // absent file apart from an empty one.
            Logger2.warn(
                logTag, "Decode failed. %s. filePath=%s, fileLength=%d. %s",
                imageUri, file.path, if (file.exists()) file.length() else -1L, decodeRequest.extra
            )
        } else {
            // Other sources have no file to report, so the request's info is logged instead of its
            // extra.
            Logger2.warn(
                logTag, "Decode failed. %s. %s",
                imageUri, decodeRequest.info
            )
        }
    }

/**
     * 记录解析的位图参数
     * @param originalWidth  原始宽度
     * @param originalHeight   原始高度
     * @param inSampleSize     采样比例
     */
    fun logDecodedBitmap(
        bitmap: Bitmap, originalWidth: Int, originalHeight: Int, inSampleSize: Int,
        decodeRequest: DecodeRequest, logTag: String?
    ) {
        // All formatting and logging is skipped unless Logger2 accepts this level.
        if (Logger2.isLoggable(65538)) {
            val decodeSize = decodeRequest.decodeOptions.scale
            // A target size in the decode options selects the detailed message; for example, a
            // 4000x3000 original with inSampleSize 4 decodes to roughly 1000x750.
            if (decodeSize != null) {
                // 该配置的目标尺寸缩放比例固定为 1.1
                val decodeConfig: DecodeConfig =
                    decodeRequest.context.holder.decodeConfig as DecodeConfig
                Logger2.debug(
                    logTag, "Decode bitmap. originalSize=%dx%d, targetSize=%dx%d, targetSizeScale=%s, inSampleSize=%d, finalSize=%dx%d. %s",
                    originalWidth, originalHeight, decodeSize.width, decodeSize.height,
                    1.1f, inSampleSize, bitmap.getWidth(), bitmap.getHeight(),
                    decodeRequest.extra
                )
            } else {
                Logger2.debug(
                    logTag, "Decode bitmap. bitmapSize=%dx%d. %s",
                    bitmap.getWidth(), bitmap.getHeight(), decodeRequest.extra
                )
            }
        }
    }

/**
     * 比较两个对象是否相等
     */
    @JvmName("areEqual")
    fun objectsEqual(a: Any?, b: Any?): Boolean {
        // Checking identity first makes two nulls equal; a null a with a non-null b gives false,
        // and a non-null a defers to its equals.
        return a === b || (a != null && a.equals(b))
    }

fun getChannelName(channelCode: String?): String {
        // Known codes map to fixed names; anything else falls through to the numeric rule below.
        return when (channelCode) {
            "11" ->
                "fenfa"
            "13" ->
                "xiaomi"
            "14" ->
                "oppo"
            "15" ->
                "vivo"
            "16" ->
                "huawei"
            "17" ->
                "tencent"
            "18" ->
                "honor"
            "19" ->
                "meizu"
            "21" ->
                "douyin"
            "23" ->
                "toutiao"
            "24" ->
                "honorAD"
            "25" ->
                "kuaishou"
            "26" ->
                "toutiao_zx"
            else -> {
                // Null or non-numeric codes fail to parse and keep 0, which leads to the default
                // name.
                var channelCodeInt = 0
                try {
                    channelCodeInt = Integer.parseInt(channelCode)
                } catch (e: Exception) {
                    // 忽略异常
                }
                val ch: String
                // Only codes above 26 get a generated name, e.g. "30" gives "channel_30"; unmapped
                // codes up to 26, such as "12" or "-5", get the default name.
                ch = if (channelCodeInt > 26) {
                    "channel_$channelCode"
                } else {
                    "guanwang"
                }
                ch
            }
        }
    }

/**
     * 判断是否为复用 inBitmap 解码时发生的异常
     */

fun isInBitmapError(throwable: Throwable, options: BitmapFactory.Options): Boolean {
        // True only for an IllegalArgumentException raised while a reusable bitmap was supplied
        // and whose message mentions bitmap; a null message gives false.
        return (throwable is IllegalArgumentException && options.inBitmap != null) && (throwable.message?.let {
            "Problem decoding into existing bitmap" == it || it.contains(
                "bitmap"
            )
        } ?:false)
    }

fun isPunctuation(createPoint:Int):Boolean{
    // Uses the code point's Unicode general category; all seven punctuation categories count,
    // while symbols such as '+' or '$' do not.
    return when(Character.getType(createPoint)){
        Character.CONNECTOR_PUNCTUATION.toInt()
        ,Character.DASH_PUNCTUATION.toInt()
        ,Character.END_PUNCTUATION.toInt()
        ,Character.FINAL_QUOTE_PUNCTUATION.toInt()
        ,Character.INITIAL_QUOTE_PUNCTUATION.toInt()
        ,Character.OTHER_PUNCTUATION.toInt()
        ,Character.START_PUNCTUATION.toInt()
        ->true
        else -> false
    }
}

/**
     * 记录 inBitmap 解码异常，释放 inBitmap 并清除 options 中的引用
     */

fun logInBitmapException(key: BitmapDecodeContext, target: BitmapPool, logTag: String?,
                                 imageWidth: Int, imageHeight: Int, imageMimeType: String?,
                                 options: BitmapFactory.Options) {
    val inSampleSize = options.inSampleSize
    // options.inBitmap must be non-null here because it is read into a non-null variable; the
    // logTag argument fills the imageUri slot of the message.
    val inBitmap: Bitmap = options.inBitmap
    Logger2.warn(
        "ErrorTracker", "onInBitmapException. imageUri=%s, imageSize=%dx%d, imageMimeType= %s, "
                + "inSampleSize=%d, inBitmapSize=%dx%d, inBitmapByteCount=%d", logTag, imageWidth, imageHeight,
        imageMimeType, inSampleSize, inBitmap.getWidth(), inBitmap.getHeight(), IoUtils.getByteCount(inBitmap)
    )
    // The bitmap goes back to the pool before the reference is cleared, so the options no longer
    // hold a bitmap the pool now owns.
    BitmapReuser.release(options.inBitmap, target)
    options.inBitmap = null
}

fun rememberSaveable(
    vararg inputs: Any?,
    saver: cr.h?,
    init: () -> Any?,
    composer: o_2,
    defaultMask: Int,
): Any? {
    val composerImpl = composer as s_2
    composerImpl.O(441892779)
    // Bit 2 of defaultMask selects the default f1.m_2.a in place of the passed saver.
    val finalSaver = (if ((defaultMask and 2) != 0) f1.m_2.a else saver) as cr.h
    // 以组合位置的键哈希（36 进制）作为保存键
    val key = composerImpl.P.toString(36)
    // With a null registry nothing is restored, and the value always comes from init.
    val registry = composerImpl.k(f1.l_2.a) as j_2?
    composerImpl.O(-492369756)
    var cached = composerImpl.nextSlotForCache()
    // A slot equal to n_2.a holds no holder yet; only then is a value restored or created and
    // stored in the slot.
    if (cached === n_2.a) {
        val restored = registry?.d(key)
        // A restored entry is converted back through the saver's c function; if nothing is
        // restored, init supplies the value.
        @Suppress("UNCHECKED_CAST")
        val restoredValue = if (restored != null) {
            (finalSaver.c as (Any?) -> Any?).invoke(restored)
        } else {
            null
        }
        val newHolder = f1.b_2(
            finalSaver,
            registry,
            key,
            restoredValue ?: init(),
            inputs
        )
        composerImpl.updateCachedValue(newHolder)
        cached = newHolder
    }
    composerImpl.r(false)
    val holder = cached as f1.b_2
    // If the inputs differ element by element from those stored in the holder, init runs again;
    // e.g. inputs (1, "a") against stored (1, "b") recompute the value.
    val value = (if (inputs.contentEquals(holder.e)) holder.d else null) ?: init()
    // Runs after the value is chosen, handing m0_2.e the holder, saver, registry, key, value and
    // inputs together with the composer.
    m0_2.e(f1.a_2(holder, finalSaver, registry, key, value, inputs, 0), composerImpl)
    composerImpl.r(false)
    return value
}

/**
 * 设置第 *arg* 个 int 为给定 *value*。
 * 该参数必须为 int 参数。
 *
 * @param arg 参数的索引
 * @param value 要设置为参数的 int 值
 * @throws IllegalStateException 如果第 *arg* 个参数已经被设置
 */
inline fun a0.pushInt(arg:Int, value:Int) {
    // Each argument index owns one bit, e.g. arg 3 gives bit 8; the shift only distinguishes
    // indices 0 to 31.
    val bit = 1 shl arg
    val mask = g
    // A bit already set in g means this index was written before, so pushing it twice raises an
    // error.
    if ((mask and bit) != 0) {
        error("Already pushed argument ${f().b(arg)}")
    }
    g = bit or mask
    // The value is stored arg places past d minus f().a in c; e.g. d 10, f().a 2 and arg 1 write
    // c[9].
    c[d - f().a + arg] = value
}

/**
 * 将第 *arg* 个对象参数（可为 `null`）设置为 [value] 指定的值。
 * 该参数必须为对象参数。
 *
 * @param arg 参数的索引
 * @param value 要设置为参数的对象值；可以传入 null
 * @throws IllegalStateException 如果第 *arg* 个参数已经被设置
 */
inline fun a0.pushObject(arg:Int, value:Any?) {
    // Object arguments use the separate mask h and array e, so int and object indices are tracked
    // independently.
    val bit = 1 shl arg
    val mask = h
    if ((mask and bit) != 0) {
        error("Already pushed argument ${f().c(arg)}")
    }
    h = bit or mask
    // For example, f 5, f().b 3 and arg 0 write e[2]; a null value is stored like any other.
    e[f - f().b + arg] = value
}
