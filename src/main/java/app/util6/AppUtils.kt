/*
 * Provides standalone helpers for Android code: byte copies of camera frames and
 * NV21-to-rotated-bitmap conversion, bitmap sampling and scale arithmetic, a corner-distance
 * helper, a tracing check, lenient "%s" formatting and a refresh footer composable. The tracing
 * check caches its reflective lookup in top-level vars, so later calls skip the lookup. The
 * activity helpers all read and change one shared `activityStack` list. `topActivity` and the
 * finish-all helpers treat a null stack as empty. `findActivity` and `finishActivity` need it
 * non-null.
 */
package app.util6

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Trace
import android.util.Log

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import camera.CameraFrame

import com.dx.ttchat.activity.MainActivity
import com.dx.ttchat.activity.PhotoWallActivity
import com.king.ultraswiperefresh.indicator.classic.R

import common.ArrayUtils
import common.PayTask2

import app.http.InterceptorAdapter

import com.king.ultraswiperefresh.UltraSwipeRefreshState as q_2

import util.StreamUtils

import wn.j0_2
import wn.k0_2

import java.io.ByteArrayOutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ReadOnlyBufferException
import java.util.logging.Level
import java.util.logging.Logger

import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

/**
 * A heap buffer's whole backing array is copied, whatever its position or limit. `array()` throws
 * `ReadOnlyBufferException` for read-only buffers and `UnsupportedOperationException` when there
 * is no accessible array. In those cases only the remaining bytes are copied with `get`, which
 * moves the buffer's position to its limit.
 */
fun CameraFrame.bufferToBytes(): ByteArray {
    var bytes: ByteArray? = null
    try {
        val buffer: ByteBuffer = this.buffer;
        val array = buffer.array()
        bytes = ByteArray(array.size)
        System.arraycopy(array, 0, bytes, 0, array.size)
    } catch (e: ReadOnlyBufferException) {
        val buffer: ByteBuffer = this.buffer;
        bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
    } catch (e: UnsupportedOperationException) {
        val buffer: ByteBuffer = this.buffer;
        bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
    } finally {
        // `bytes` is still null here only when some other exception is escaping. The remaining
        // bytes are then read and dropped before that exception propagates.
        if (bytes == null) {
            val buffer: ByteBuffer = this.buffer;
            buffer.get(ByteArray(buffer.remaining()))
        }
    }
    return bytes!!
}

/**
 * 将 NV21 帧压缩为 JPEG 后解码，并按帧的旋转角度旋转
 */
fun CameraFrame.toBitmap(): Bitmap? {
    val stream = ByteArrayOutputStream()
    try {
        // The backing array is read as NV21 of `width` by `height`. If `array()` throws or the
        // sizes don't match, the catch below returns null.
        val bytes = buffer.array()
        YuvImage(bytes, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 100, stream)
        val jpegBytes = stream.toByteArray()
        val decoded = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size) ?: return null
        val matrix = Matrix()
        // Rotating about the origin is fine because `createBitmap` places the transformed bounds
        // at zero. A 640x480 frame with rotation 90 comes out 480x640.
        matrix.setRotate(rotation.toFloat())
        val rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, false)
        // `createBitmap` may return the same instance when the matrix changes nothing, for example
        // at rotation 0. Recycling in that case would destroy the returned bitmap.
        if (decoded != rotated && !decoded.isRecycled) {
            decoded.recycle()
        }
        return rotated
    } catch (e: Throwable) {
        return null
    } finally {
        StreamUtils.close(stream)
    }
}

/**
 * A null list gives an empty list. A frame that fails to copy is skipped, so the result can be
 * shorter than `frames` and its indices may not line up with them.
 */
fun framesToBuffers(frames: List<CameraFrame>?): ArrayList<ByteBuffer> {
    if (frames == null) {
        return ArrayList()
    }
    val buffers = ArrayList<ByteBuffer>()
    for (frame in frames) {
        try {
            buffers.add(ByteBuffer.wrap(frame.bufferToBytes()))
        } catch (e: Throwable) {
            // 跳过无法读取的帧
        }
    }
    return buffers
}

/**
 * Builds a fresh `j0_2` by assigning each field of the receiver (with `u` going into `u_2`) and
 * appending the contents of `c` and `d`. It then passes an `InterceptorAdapter` wrapping
 * `serverInterceptor` to its `b` and wraps the result in a new `k0_2`.
 */
fun k0_2.withInterceptor(serverInterceptor: PayTask2): k0_2 {
    return k0_2(j0_2().also {
        it.a = a
        it.b = b
        it.c.addAll(c)
        it.d.addAll(d)
        it.e = e
        it.f = f
        it.g = g
        it.h_2 = h_2
        it.i = i
        it.j = j
        it.k = k
        it.l = l
        it.m = m
        it.n = n
        it.o = o
        it.p = p
        it.q = q
        it.r = r
        it.s = s
        it.t = t
        it.u_2 = u
        it.v = v
        it.w = w
        it.x = x
        it.y = y
        it.z = z
        it.A = A
        it.B = B
        it.C = C
        it.b(
            InterceptorAdapter(serverInterceptor)
        )
    })
}

/**
 * The result is always a power of two. Example: a 4000x3000 source with a 1000x750 request halves
 * to 2000x1500. At 1 both halves still meet the request, so the value doubles to 2. At 2 they give
 * 1000x750, which still meets it, so it doubles to 4. At 4 they give 500, which is too small, so 4
 * is returned and decoding gives 1000x750.
 */
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    // 源图片的高度和宽度
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1
    if (height > reqHeight || width > reqWidth) {
        // 取源图片高度和宽度的一半
        val heightRatio = height / 2
        val widthRatio = width / 2
        // The loop stops as soon as either halved dimension would fall below its request, so
        // neither side ends up smaller than requested.
        while ((heightRatio / inSampleSize >= reqHeight) && (widthRatio / inSampleSize >= reqWidth)) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}

/**
 * Reads `LocalContext`, so it can only be called during composition.
 */
@Composable
fun toPixelSize(size: Int): Long = h2.a_2.a.a((LocalContext.current), size)

/**
 * Example: a 200x100 source and a 100x100 destination give 0.5 and 1.0. Mode result 0 picks 1.0
 * and result 1 picks 0.5. A zero source dimension makes the division produce Infinity or NaN, not
 * an exception.
 */
fun computeScale(srcWidth: Int, srcHeight: Int, destWidth: Int, destHeight: Int, scaleMode: Int): Double {

    // 计算原始图像与目标图像的比例
    val scaleWidth: Double = (destWidth.toDouble() / srcWidth.toDouble())
    val scaleHeight: Double = (destHeight.toDouble() / srcHeight.toDouble())

    // 根据缩放类型确定缩放因子
    val scale: Double = when (ArrayUtils.ordinal(scaleMode)) {
        0 -> max(scaleWidth, scaleHeight)
        1 -> min(scaleWidth, scaleHeight)
        else -> throw NoWhenBranchMatchedException()
    }
    return scale
}

// 找到画布四个角里最远的距离
fun maxCornerDistance(centerX: Float, centerY: Float, canvasWidth: Float, canvasHeight: Float): Float {
    // 计算出四个角里最远的距离
    val topLeftDistance = hypot((0f - centerX).toDouble(), (0f - centerY).toDouble()).toFloat()
    val topRigthDistance = hypot((canvasWidth - centerX).toDouble(), (0f - centerY).toDouble()).toFloat()
    val bottomRightToDistance = hypot((canvasWidth - centerX).toDouble(), (canvasHeight - centerY).toDouble()).toFloat()
    val bottomLeftDistance = hypot((0f - centerX).toDouble(), (canvasHeight - centerY).toDouble()).toFloat()
    // Strict comparisons send ties to later branches, but tied distances are equal, so the value
    // returned is the same. Example: centre (10,10) on a 100x50 canvas gives about 14.1, 90.6,
    // 98.5 and 41.2, so 98.5 (bottom right) is returned.
    return if (topLeftDistance > topRigthDistance && topLeftDistance > bottomRightToDistance && topLeftDistance > bottomLeftDistance) {
        // 左上角距离最远
        topLeftDistance
    } else if (topRigthDistance > bottomRightToDistance && topRigthDistance > bottomLeftDistance) {
        // 右上角距离最远
        topRigthDistance
    } else if (bottomRightToDistance > bottomLeftDistance) {
        // 右下角距离最远
        bottomRightToDistance
    } else {
        // 左下角距离最远
        bottomLeftDistance
    }
}
/**
 * Filled by the reflective lookup in `isTracingEnabled` and reused on every later call.
 */
var traceTagApp = 0L
var tracingChecked = false
var isTagEnabledMethod: Method? = null
var tracingDisabled = false
/**
 * 检查我们能否使用Tracing能力
 * Trace.isEnabled() 不可用时，通过反射调用 Trace.isTagEnabled(TRACE_TAG_APP)
 */
fun isTracingEnabled(): Boolean {
    // `Trace.isEnabled()` exists only from API 29. On older platforms the call throws
    // `NoSuchMethodError` and control falls through to reflection. Once `isTagEnabledMethod` is
    // set, this direct call is never tried again.
    try {
        if (isTagEnabledMethod == null) {
            return Trace.isEnabled()
        }
    } catch (e: NoSuchMethodError) {
    } catch (e: NoClassDefFoundError) {
    }
    return try {
        if (isTagEnabledMethod == null) {
            // If either lookup fails, `isTagEnabledMethod` stays null and both are tried again on
            // the next call.
            traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
        }
        isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
    } catch (t: Exception) {
        // An exception thrown by `isTagEnabled` itself is unwrapped. A RuntimeException cause is
        // rethrown as it is, and any other cause is wrapped. Only lookup or access failures are
        // logged and reported as false.
        if (t is InvocationTargetException) {
            val cause = t.cause
            if (cause is RuntimeException) throw cause
            throw RuntimeException(cause)
        }
        Log.v("Trace", "Unable to call isTagEnabled via reflection", t)
        false
    }
}
object Strings {
    /**
     * Replaces each "%s" in the template with the next argument, appending any arguments left over
     * in square brackets. An argument whose toString() throws is replaced by a description of the failure.
     */
    fun formatMessage(template: String, vararg args: Any?): String {
        // The vararg array is overwritten in place, so every slot holds a String before
        // substitution starts.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>

        // Convert every argument to a string without letting toString() failures escape
        for (index in values.indices) {
            val arg = values[index]
            // A null argument becomes "null". If `toString()` throws, the argument becomes
            // `<class@hash threw ExceptionClass>` and a warning is logged.
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }

        // Substitute the arguments into the '%s' placeholders
        val sb = StringBuilder(template.length + 16 * values.size)
        var templateStart = 0
        var i = 0
        // Example: "a %s b %s" with (1, 2, 3) gives "a 1 b 2 [3]". "%s %s" with (1) gives "1 %s",
        // because placeholders without an argument stay as they are.
        while (i < values.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            sb.append(template, templateStart, placeholderStart)
            sb.append(values[i++])
            // Skips the two characters of the "%s" just replaced.
            templateStart = placeholderStart + 2
        }
        sb.append(template, templateStart, template.length)

        // If we ran out of placeholders, append the extra arguments
        if (i < values.size) {
            // Leftover arguments are joined with ", " inside one bracket pair after the rest of
            // the template.
            sb.append(" [")
            sb.append(values[i++])
            while (i < values.size) {
                sb.append(", ")
                sb.append(values[i++])
            }
            sb.append(']')
        }

        return sb.toString()
    }
}
/**
 * The last list element is treated as the top. The result is null when the stack is null or empty.
 */
val topActivity: Activity? get() {
    // TopActivity：找到栈顶对应的 Activity 对象
    val activityCount = activityStack?.size ?: 0
    if (activityCount > 0) {
        return activityStack!![activityCount - 1]
    }
    return null
}

/**
 * @param clazz 活动页的字节码
 *
 * @return [Activity]
 */
fun findActivity(clazz: Class<*>?): Activity? {
    // Matching uses exact class equality, so subclasses are not included. It throws if
    // `activityStack` or any element in it is null.
    val activityList: ArrayList<Activity> = ArrayList()

    val iterator: Iterator<Activity?> = activityStack!!.iterator() // 获得迭代器
    while (iterator.hasNext()) {
        val activity: Activity? = iterator.next()
        if (activity!!.javaClass == clazz) activityList.add(activity)
    }

    // 获得指定的 Activity
    return if (activityList.size == 0) {
        // With at least one match, the list and 1 are passed to `w0.p_2.a`, and its result is cast
        // to Activity.
        null
    } else w0.p_2.a(activityList, 1) as Activity
}

/**
 * @param clazz 活动页的字节码
 * 结束该类型的所有页面
 */
fun finishActivity(clazz: Class<*>?) {
    // Matching activities are finished but stay in `activityStack`. This differs from the helpers
    // below, which also remove them.
    for (activity in activityStack!!) {
        if (activity.javaClass == clazz) {
            activity.finish()
        }
    }
}

/**
 * 删除除 MainActivity 之外的所有页面
 */
fun finishAllExceptMain() {
    val activityCount = activityStack?.size ?: 0
    if (activityCount > 0) {
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // list. Every MainActivity instance is kept.
        val iterator: MutableIterator<Activity> = activityStack!!.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass != MainActivity::class.java) {
                activity.finish()
                iterator.remove()
            }
        }
    }
}
/**
 * 删除除 PhotoWallActivity 之外的所有页面
 */
fun finishAllExceptPhotoWall() {
    val activityCount = activityStack?.size ?: 0
    if (activityCount > 0) {
        // Same removal pattern as above, but every PhotoWallActivity instance is kept.
        val iterator: MutableIterator<Activity> = activityStack!!.iterator()
        while (iterator.hasNext()) {
            val activity = iterator.next()
            if (activity.javaClass != PhotoWallActivity::class.java) {
                activity.finish()
                iterator.remove()
            }
        }
    }
}
/**
 * 删除所有页面
 */
fun finishAllActivities() {
    val activityCount = activityStack?.size ?: 0
    if (activityCount > 0) {
        // All activities are finished first and the list is cleared only after the loop. Clearing
        // during the loop would break the iteration.
        for (activity in activityStack!!) {
            activity.finish()
        }
        activityStack?.clear()
    }
}

/**
 * `enabled` has no default and must be passed. The default painters are loaded by
 * `painterResource` during composition.
 */
@Composable
fun RefreshFooter(
    state: q_2,
    modifier: Modifier = Modifier,
    text: @Composable () -> String = { defaultFooterText(state, isDrop = true) },
    indicatorText: @Composable () -> String = { defaultFooterText(state, isDrop = false) },
    textStyle: TextStyle = TextStyle.Default.copy(
        color = Color(0xFF666666),
        fontSize = 15.sp
    ),
    indicatorTextStyle: TextStyle = TextStyle.Default.copy(
        color = Color(0xFF999999),
        fontSize = 12.sp
    ),
    enabled: Boolean,
    contentPadding: PaddingValues = PaddingValues(12.dp),
    arrowPainter: Painter = painterResource(id = R.drawable.usr_classic_arrow),
    refreshingPainter: Painter = painterResource(id = R.drawable.usr_classic_refreshing),
    indicatorSize: Dp = 24.dp
) {
    // `text()` and `indicatorText()` are run here on each recomposition, so their strings follow
    // the current `state`. The fixed `true` and the "FooterIndicator" tag are passed along with
    // the caller's values.
    y7.a_2.a(
        state,
        true,
        text(),
        indicatorText(),
        modifier,
        textStyle,
        indicatorTextStyle,
        enabled,
        contentPadding,
        arrowPainter,
        refreshingPainter,
        indicatorSize,
        "FooterIndicator"
    )
}

/**
 * Starts out null. See the overview for which helpers tolerate null.
 */
var activityStack: ArrayList<Activity>? by AppUtils::activityStack
@Composable
fun defaultFooterText(
    state: q_2,
    isDrop: Boolean
): String = when {
    // `isDrop` is checked first, so the indicator text never depends on `isRefreshing`. For the
    // main text, refreshing shows the loading message and otherwise the release-to-load message.
    !isDrop -> "上拉加载更多"
    state.isRefreshing -> "数据加载中..."
    else -> "松开立即加载"
}
