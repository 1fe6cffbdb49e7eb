/*
 * Holds process-wide settings as public fields, together with static helpers. A composition helper
 * merges a text style and provides it, with a value, to a content lambda. The others are
 * stack-trace capture, a three-second repeat guard, alpha and inset modifiers, SEI caption parsing
 * feeding consumeCcData, drawable-to-bitmap conversion, signum and attribute lookup. isRapidRepeat
 * is the only helper here that writes one of these fields, and it locks on the class to do so.
 */
package app.media2

import imaging.c_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.ui.Modifier
import android.os.SystemClock
import k2.a0
import kotlin.math.max
import kotlin.math.roundToInt
import app.canvas.t_2
import re.v_2
import u0.d0_2
import u0.l_2
import androidx.compose.runtime.ProvidedValue
import w0.s_2
import w0.y_2
import java.io.PrintWriter
import java.io.StringWriter

object AppUtil {
    @JvmField
    var lastThrottleTime = -1L
    @JvmField
    var logPrefix = ""
    @JvmField
    var appKey: String? = null
    @JvmField
    var channel: String? = null
    @JvmField
    var sign = ""
    @JvmField
    var debugMode = false
    @JvmField
    var loggingEnabled = false
    @JvmField
    var timeoutMillis = 2000L
    @JvmField
    var captionsEnabled = false

    /**
     * Header values a caption payload must carry, compared in parseSeiNalUnits; USER_IDENTIFIER is
     * checked only when the provider is PROVIDER_CODE_ATSC.
     */
    private const val COUNTRY_CODE = 181
    private const val PROVIDER_CODE_ATSC = 49
    private const val PROVIDER_CODE_DIRECTV = 47
    private const val USER_DATA_TYPE_CODE = 3
    private const val USER_IDENTIFIER = 1195456820

    @JvmStatic
    fun provideContent(
        value: Long,
        override: a0?,
        content: e1.o_2?,
        composer: w0.o_2,
        changed: Int,
    ) {
        val composerImpl = composer as s_2
        composerImpl.P(1479790536)
        // Same flag packing with three slots: value in bits 1–3 (4 or 2), override in bits 4–6 (32
        // or 16) and content in bits 7–9 (256 or 128).
        var dirty = if ((changed and 6) == 0) (if (composerImpl.e(value)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(override)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.h(content)) 256 else 128)
        }
        // 0x93 keeps bits 0, 1, 4 and 7, so 146 = 2 + 16 + 128 matches only when each slot holds
        // its lower flag and bit 0 is clear.
        if ((dirty and 0x93) == 146 && composerImpl.z()) {
            composerImpl.J()
        } else {
            val textStyleLocal = d0_2.a
            val current = composerImpl.k(textStyleLocal) as a0
            // The style from d0_2.a is kept when override is null or equals a0.d. Otherwise a new
            // a0 is built from current.a.c(override.a) and current.b.a(override.b).
            val merged = if (override != null && override != a0.d) {
                a0(current.a.c(override.a), current.b.a(override.b))
            } else {
                current
            }
            // Both values are provided in one call, so content sees the t_2 built from value and
            // the merged style together. (dirty shr 3) and 0x70 moves content's slot from bits 7–9
            // to 4–6, matching y_2.b's second argument.
            y_2.b(
                arrayOf<ProvidedValue<*>>(l_2.a.a(t_2(value)), textStyleLocal.a(merged)),
                content,
                composerImpl,
                (dirty shr 3) and 0x70
            )
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = u0.q_2(value, override, content, changed)
        }
    }

    /** 将堆栈写入字符串 */
    @JvmStatic
    fun logStackTrace(e: Throwable) {
        // Catches any Throwable raised while printing, so callers' catch blocks, such as those in
        // AppHelper's preference helpers, can use it without raising a new error.
        try {
            val stringWriter = StringWriter()
            val printWriter = PrintWriter(stringWriter)
            e.printStackTrace(printWriter)
            stringWriter.toString()
        } catch (ignore: Throwable) {
        }
    }

    /** 3 秒内重复调用时返回 true */
    @JvmStatic
    fun isRapidRepeat(): Boolean {
        // Locks on AppUtil's class so lastThrottleTime is read and updated by one caller at a
        // time; elapsedRealtime counts from boot and ignores wall-clock changes. Only a false
        // result moves the window: calls at 10000, 11000 and 13500 ms give false, true, false.
        synchronized(AppUtil::class.java) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastThrottleTime < 3000L) {
                return true
            }
            lastThrottleTime = now
            return false
        }
    }

    @JvmStatic
    fun withAlpha(modifier: Modifier?, value: Float): Modifier? {
        // Exactly 1.0f returns the modifier untouched, possibly null. Any other value, including
        // one above 1 or below 0, goes to graphics a_2.b as its third float.
        return if (value == 1.0f) modifier else {
            androidx.compose.ui.graphics.a_2.b(
                modifier, 0.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L,
                null, true, 126971
            )
        }
    }

    /**
     * @param timeUs The presentation time in microseconds.
     * @param sampleData Contains the SEI NAL unit being decoded.
     * @param outputs The output buffers into which CEA-608/708 messages are consumed.
     */
    @JvmStatic
    fun parseSeiNalUnits(
        timeUs: Long,
        sampleData: c_2,
        outputs: Array<v_2>,
    ) {
        // Handles one payload per pass while b() exceeds 1. Type and size are each a run of bytes
        // where every 255 adds 255 and the first smaller byte ends the run: 255, 255, 16 gives
        // 526.
        while (sampleData.b() > 1) {
            var payloadType = 0
            do {
                // Read one byte from sampleData.
                if (sampleData.b() == 0) {
                    // Running out mid-run marks the value -1. After the type loop stops this way,
                    // the size loop meets b() == 0 at once and also sets -1, so the payload goes
                    // to the malformed branch.
                    payloadType = -1
                    break
                } else {
                    val typeByte = sampleData.t()
                    payloadType += typeByte
                    if (typeByte == 255) continue else break
                }
            } while (true)

            var payloadSize = 0
            do {
                if (sampleData.b() == 0) {
                    payloadSize = -1
                    break
                } else {
                    val sizeByte = sampleData.t()
                    payloadSize += sizeByte
                    if (sizeByte == 255) continue else break
                }
            } while (true)
            // Taken before the validity check and passed to D after the payload is handled,
            // recognised or not, so the reads inside need not consume it exactly.
            val nextSeiPosition = sampleData.a + payloadSize
            // A size of -1 or one larger than b() makes D receive sampleData.b, and the payload is
            // not read.
            if (payloadSize == -1 || payloadSize > sampleData.b()) {
                kg.a_2.M("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
                val limit = sampleData.b
                sampleData.D(limit)
                continue
            }

            // Only type 4 with at least 8 bytes is examined; a shorter payload of that type is
            // passed over untouched.
            if (payloadType == 4 && payloadSize >= 8) {
                val countryCode = sampleData.t()
                val providerCode = sampleData.y()
                // userIdentifier is read only for PROVIDER_CODE_ATSC and is 0 otherwise, and
                // PROVIDER_CODE_DIRECTV skips one extra byte. Each provider therefore reaches the
                // cc data at its own offset.
                val userIdentifier =
                    if (providerCode == PROVIDER_CODE_ATSC) sampleData.g() else 0
                val userDataTypeCode = sampleData.t()
                if (providerCode == PROVIDER_CODE_DIRECTV) {
                    // Skip one byte.
                    sampleData.E(1)
                }
                // Any other provider fails here at once. ATSC must also match USER_IDENTIFIER,
                // while DIRECTV needs only the country and type codes.
                var messageIsSupported = (countryCode == COUNTRY_CODE
                        && (providerCode == PROVIDER_CODE_ATSC
                        || providerCode == PROVIDER_CODE_DIRECTV)
                        && userDataTypeCode == USER_DATA_TYPE_CODE)
                if (providerCode == PROVIDER_CODE_ATSC) {
                    messageIsSupported =
                        messageIsSupported and (userIdentifier == USER_IDENTIFIER)
                }
                if (messageIsSupported) {
                    // We've found an A/53 caption message.
                    consumeCcData(timeUs, sampleData, outputs)
                }
            }
            sampleData.D(nextSeiPosition)
        }
    }

    // cc_data() for A/53 captions embedded in the supplemental enhancement information (SEI) of an AVC
    // video elementary stream as specified by A72:2015.
    @JvmStatic
    fun consumeCcData(
        timeUs: Long,
        sampleData: c_2,
        outputs: Array<v_2>,
    ) {
        // Bit 0x40 of the first byte gates processing, and its low five bits count entries of 3
        // bytes: 0x43 has the flag set and gives 3 × 3 = 9 bytes.
        val byte1 = sampleData.t()
        if ((byte1 and 0x40) != 0) { // process_cc_data_flag
            // Skip one byte.
            sampleData.E(1)
            var packageLength = byte1 and 31
            packageLength *= 3
            // The position read from a is restored with D before each output, so every output
            // receives the same packageLength bytes from the same start.
            val originalPosition = sampleData.a
            for (output in outputs) {
                sampleData.D(originalPosition)
                output.d(packageLength, sampleData)
                // When timeUs is -9223372036854775807L, output.b is skipped, so the bytes reach d
                // with no matching b call.
                if (timeUs != -9223372036854775807L) {
                    output.b(timeUs, 1, packageLength, 0, null)
                }
            }
        }
    }

    @JvmStatic
    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        dstSize: t5.f_2?,
        scale: Int,
        allowSame: Boolean,
    ): Bitmap {
        // A BitmapDrawable's own bitmap is returned when its config equals the target and either
        // allowSame is true or ra.a_2.f gives exactly 1.0. A null or HARDWARE config becomes
        // ARGB_8888, since Canvas drawing needs a mutable bitmap.
        if (drawable is BitmapDrawable) {
            val targetConfig = if (config == null || config == Bitmap.Config.HARDWARE) {
                Bitmap.Config.ARGB_8888
            } else config
            drawable.bitmap.let {
                if (it.config == targetConfig) {
                    if (allowSame) {
                        return it
                    } else {
                        val srcW = it.width
                        val srcH = it.height
                        // Equality with t5.f_2.c selects the source size; any other dstSize is
                        // read after !!, so a null dstSize throws here.
                        val outputWidth =
                            if (dstSize == t5.f_2.c) it.width else w5.f_2.e(dstSize!!.a, scale)
                        val outputHeight =
                            if (dstSize == t5.f_2.c) it.height else w5.f_2.e(dstSize!!.b, scale)
                        if (ra.a_2.f(srcW, srcH, outputWidth, outputHeight, scale) == 1.0) {
                            return it
                        }
                    }
                }
            }
        }
        // Sizes come from the bitmap when there is one, else from the intrinsic size. 512 replaces
        // any value of 0 or below, which drawables without an intrinsic size report as -1.
        val mutated = drawable.mutate()
        var w = (mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth
        if (w <= 0) w = 512
        var h = (mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight
        if (h <= 0) h = 512
        val multiplier = ra.a_2.f(
            w,
            h,
            if (dstSize == t5.f_2.c) w else w5.f_2.e(dstSize!!.a, scale),
            if (dstSize == t5.f_2.c) h else w5.f_2.e(dstSize!!.b, scale),
            scale
        )
        // Both sides are scaled by the same multiplier and rounded separately: 100 × 50 with 1.5
        // gives 150 × 75.
        val bmpW = (w * multiplier).roundToInt()
        val bmpH = (multiplier * h).roundToInt()
        val bitmap = Bitmap.createBitmap(
            bmpW,
            bmpH,
            if (config == null || config == Bitmap.Config.HARDWARE) {
                Bitmap.Config.ARGB_8888
            } else config
        )
        // Bounds are saved, set to the whole bitmap for the draw and then restored, so the
        // drawable keeps its previous bounds afterwards.
        val bounds = mutated.bounds
        val bLeft = bounds.left
        val bTop = bounds.top
        val bRight = bounds.right
        val bBottom = bounds.bottom
        mutated.setBounds(0, 0, bmpW, bmpH)
        mutated.draw(Canvas(bitmap))
        mutated.setBounds(bLeft, bTop, bRight, bBottom)
        return bitmap
    }

    @JvmStatic
    fun insetOffset(packedValue: Long, value: Float): Long {
        // Subtracts value from both packed components and clamps at 0: components 10 and 3 with
        // value 4 give 6 and 0. A negative value enlarges both.
        val x = max(0f, n1.a_2.b(packedValue) - value)
        val y = max(0f, n1.a_2.c(packedValue) - value)
        return bk.b_2.a(x, y)
    }

    @JvmStatic
    fun signum(x: Double): Int {
        // NaN fails both comparisons and maps to 0, as does -0.0.
        return when {
            x > 0.0 -> 1
            x < 0.0 -> -1
            else -> 0
        }
    }

    @JvmStatic
    fun getResourceIdFromAttr(context: Context, attr: Int): Int {
        // Looks attr up in android.R.style.Animation_Activity. getResourceId returns -1 when no
        // resource is given, and the TypedArray is recycled after this single read.
        val array =
            context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val resId = array.getResourceId(0, -1)
        array.recycle()
        return resId
    }
}
