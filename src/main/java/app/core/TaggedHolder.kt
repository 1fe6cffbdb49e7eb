/*
 * Bundles several roles into one abstract base: kind selects the role and payload holds its state.
 * That state can be a list of listeners or values, a bounded request pool, a controller provider,
 * an animated-alpha holder for drawing, a TLV node for certificate, signature and token reads, or
 * a Class used to check decoded objects. decodeTagged pulls the base object out of a
 * context-specific tagged wrapper, routes implicit encodings to overridable hooks, and always ends
 * with requireInstance. Playback operations are left abstract for subclasses, and each method
 * casts payload to the type its own role stores.
 */
package app.core

import animation.AnimationController
import android.content.res.AssetFileDescriptor
import android.view.Surface
import androidx.activity.result.c_2
import c6.StaticCheckable
import app.deviceid.DrawContext
import app.dispatch.NodeDrawScope
import f0.FloatSupplier
import f0.PayTask2
import g0.RechargeClickListener
import i9.CheckChangeListener
import j0.Player
import j6.Flag
import jk.TlvNode
import kotlinx.coroutines.CoroutineScope
import le.Accumulator
import lk.IfaaException
import n1.Metrics
import app.canvas.Colors
import app.ui3.DrawTransform
import q1.Painter
import q1.Painters
import q1.Renderable
import r6.NullValue
import r8.PendingRequest
import t0.PermissionStateListener
import uo.CallHistoryItemHolder
import uo.CallSessionInfo
import uo.CallStatusHolder
import uo.LengthWrapper
import uo.ObjectDecoder
import uo.PrimitiveEncoding
import uo.VideoOptionClickListener
import w0.ChargeDialogCallback
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.Arrays

abstract class TaggedHolder : StaticCheckable, RechargeClickListener {
    /** Selects which role this instance plays; the meaning of [payload] depends on it. */
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    /**
     * Sets only kind; payload stays null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Picks the payload by kind: 5 gets null, 6 an Accumulator, 9 NullValue.NULL, and 10 a deque
     * sized for the limit of 20 in pushPending. Every other kind gets an empty list, which the
     * list-based methods use.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> payload = null
            6 -> payload = Accumulator()
            9 -> payload = NullValue.NULL
            10 -> {
                val table: CharArray = CheckChangeListener.CHAR_TABLE
                payload = ArrayDeque<Any?>(20)
            }
            else -> payload = ArrayList<Any?>()
        }
    }

    /**
     * The provider is called again on every controller() call.
     */
    constructor(controllerProvider: Function0<*>) {
        kind = 2
        payload = controllerProvider
    }

    /**
     * Wraps the callback in a PayTask2; drawWithShadow reads that holder's second element as its
     * alpha source.
     */
    constructor(callback: ChargeDialogCallback) {
        kind = 11
        payload = PayTask2(callback)
    }

    override fun getValues(): List<Any?> {
        return payload as List<Any?>
    }

    /**
     * A listener that is already present, by equals, is ignored, so the list never holds
     * duplicates; the contains check scans the whole list.
     */
    open fun addListener(listener: Authorization) {
        val listeners = payload as ArrayList<Any?>
        if (listeners.contains(listener)) {
            return
        }
        listeners.add(listener)
    }

    open fun render(player: Player, scope: CoroutineScope): Unit = throw UnsupportedOperationException()

    open fun clearList() {
        (payload as ArrayList<Any?>).clear()
    }

    /**
     * Here payload holds a Class. Any decoded object that is not an instance of it is rejected,
     * and the message gives its runtime class name.
     */
    open fun requireInstance(res: CallHistoryItemHolder) {
        if (!(payload as Class<*>).isInstance(res)) {
            throw IllegalStateException("unexpected object: " + res.javaClass.name)
        }
    }

    /** Draws a circle tinted by the current animated alpha, clipped to the draw area. */
    open fun drawWithShadow(painter: Painter, radius: Float, color: Long) {
        val holder = payload as PayTask2
        // A NaN radius selects a default derived from the canvas size; any other value is
        // converted through toPx.
        val resolvedRadius = if (radius.isNaN()) {
            PermissionStateListener.defaultRadius(painter, true, (painter as NodeDrawScope).canvasScope.getSize())
        } else {
            (painter as NodeDrawScope).toPx(radius)
        }
        val alpha = ((holder.second as FloatSupplier).getValue() as Number).toFloat()
        // Nothing is drawn when alpha is zero or negative.
        if (alpha > 0.0f) {
            val tinted = Colors.withAlpha(color, alpha)
            val scope: Renderable = (painter as NodeDrawScope).canvasScope
            val width = Metrics.width(scope.getSize())
            val height = Metrics.height(scope.getSize())
            val context = scope.drawContext
            val savedSize = context.getSize()
            // The canvas is saved before clipping to width by height and restored after drawing,
            // and the draw size is reset, so neither the clip nor a size change reaches later
            // drawing.
            context.getCanvas().save()
            ((context.transform as DrawTransform).context as DrawContext).getCanvas().clipRect(0.0f, 0.0f, width, height, 1)
            Painters.drawCircle(painter, tinted, resolvedRadius, 0L, 124)
            context.getCanvas().restore()
            context.setSize(savedSize)
        }
    }

    /**
     * This default hook rejects implicit constructed content. decodeTagged calls it, so a subclass
     * that expects such content must override it.
     */
    open fun decodeImplicitConstructed(fbd: VideoOptionClickListener): CallHistoryItemHolder {
        throw IllegalStateException("unexpected implicit constructed encoding")
    }

    /**
     * This default hook rejects implicit primitive content, which decodeTagged reaches for
     * explicitness 4 when the object is not constructed.
     */
    open fun decodeImplicitPrimitive(fbd: PrimitiveEncoding): CallHistoryItemHolder {
        throw IllegalStateException("unexpected implicit primitive encoding")
    }

    open val count: Int get() = throw UnsupportedOperationException()

    @Throws(IfaaException::class)
    open fun readCertChain(): PayTask2 {
        val bytes = (payload as TlvNode).read(32774)
        if (bytes == null) {
            throw IfaaException(1001, "Failed to read TAG_CERT_CHAIN")
        }
        val chain = PayTask2(2, false)
        val buffer = ByteBuffer.wrap(bytes)
        val order = ByteOrder.LITTLE_ENDIAN
        buffer.order(order)
        val certCount = buffer.getInt()
        if (certCount < 1) {
            throw IfaaException(1001, c_2.j(certCount, "certCount ", " not support."))
        }
        val algEncode = buffer.getInt()
        if (2 != algEncode) {
            throw IfaaException(1001, c_2.j(algEncode, "certAlgEncode ", "not support."))
        }
        val first = readLengthPrefixed(buffer)
        val firstLength = first.size
        chain.first = first
        val second = readLengthPrefixed(buffer)
        val secondLength = second.size
        chain.second = second
        val third = readLengthPrefixed(buffer)
        chain.third = third
        // The first two certificates, each prefixed with its length
        val combined = ByteBuffer.allocate(firstLength + 8 + secondLength)
        combined.order(order)
        combined.putInt(firstLength)
        combined.put(first)
        combined.putInt(secondLength)
        combined.put(second)
        chain.fourth = combined.array()
        return chain
    }

    @Throws(IfaaException::class)
    private fun readLengthPrefixed(buffer: ByteBuffer): ByteArray {
        if (buffer.remaining() < 4) {
            throw IfaaException(1001, "Truncated TAG_CERT_CHAIN")
        }
        val length = buffer.getInt()
        if (length < 0 || length > buffer.remaining()) {
            throw IfaaException(1001, "Invalid certificate length $length in TAG_CERT_CHAIN")
        }
        val bytes = ByteArray(length)
        buffer.get(bytes)
        return bytes
    }

    open fun decodeTagged(prims: CallStatusHolder, isTagged: Boolean): CallHistoryItemHolder {
        // Only tag class 128 is accepted, which the message calls CONTEXT_SPECIFIC.
        if (128 != prims.tagClass) {
            throw IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags")
        }
        val dec: ObjectDecoder = prims.baseObject
        var res: CallHistoryItemHolder
        // On the tagged path, the wrapper must be explicit and the decoded object must match the
        // expected class.
        if (isTagged) {
            if (!prims.isExplicit()) {
                throw IllegalStateException("object explicit - implicit expected.")
            }
            res = dec.decode()
            requireInstance(res)
        } else {
            // On the untagged path, explicitness 1 is rejected. For 3, the decoded object is
            // wrapped according to prims.encoding before going to decodeImplicitConstructed: 0
            // uses CallSessionInfo, 1 and any other value use LengthWrapper with mode 0 or 1 and
            // contentLength -1. For 4, the object goes to the constructed or primitive hook
            // depending on its type; any other value only has its class checked.
            val explicitness = prims.explicitness
            if (1 == explicitness) {
                throw IllegalStateException("object explicit - implicit expected.")
            }
            res = dec.decode()
            if (explicitness != 3) {
                if (explicitness != 4) {
                    requireInstance(res)
                } else if (res is VideoOptionClickListener) {
                    res = decodeImplicitConstructed(res)
                } else {
                    res = decodeImplicitPrimitive(res as PrimitiveEncoding)
                }
            } else {
                val constructed: VideoOptionClickListener
                val wrapper: LengthWrapper
                when (prims.encoding) {
                    0 -> constructed = CallSessionInfo(res)
                    1 -> {
                        wrapper = LengthWrapper(res, 0)
                        constructed = wrapper
                        wrapper.contentLength = -1
                    }
                    else -> {
                        wrapper = LengthWrapper(res, 1)
                        constructed = wrapper
                        wrapper.contentLength = -1
                    }
                }
                res = decodeImplicitConstructed(constructed)
            }
        }
        // This last check runs on every path, so the results of the hooks must match the expected
        // class as well.
        requireInstance(res)
        return res
    }

    /**
     * Invokes the provider each time and casts its result; nothing is cached.
     */
    open fun controller(): AnimationController {
        return (payload as Function0<*>).invoke() as AnimationController
    }

    override fun equals(other: Any?): Boolean {
        when (kind) {
            // Kind 12 compares by identity only.
            12 -> return this === other
            else -> return super.equals(other)
        }
    }

    open val durationUs: Long get() = throw UnsupportedOperationException()

    open val positionUs: Long get() = throw UnsupportedOperationException()

    @Throws(IfaaException::class)
    open fun readSignature(): ByteArray {
        val bytes = (payload as TlvNode).read(32775)
        if (bytes == null) {
            throw IfaaException(1001, "Failed to read TAG_SIGNATURE")
        }
        return bytes
    }

    open val volume: Float get() = throw UnsupportedOperationException()

    override fun isStatic(): Boolean {
        // The list counts as static when it is empty or holds exactly one Flag that is itself
        // static. Two or more entries always count as not static.
        val values = payload as List<*>
        return values.isEmpty() || values.size == 1 && (values[0] as Flag).isStatic()
    }

    @Throws(IfaaException::class)
    open fun readToken(): ByteArray {
        val bytes = (payload as TlvNode).read(32770)
        if (bytes == null) {
            throw IfaaException(1001, "Failed to read TAG_TOKEN")
        }
        return bytes
    }

    open fun prepare(): Unit = throw UnsupportedOperationException()

    open val isReady: Boolean get() = throw UnsupportedOperationException()

    /**
     * The pool keeps at most 20 requests; further requests are dropped without notice.
     */
    open fun pushPending(request: PendingRequest) {
        val pool = payload as ArrayDeque<Any?>
        if (pool.size < 20) {
            pool.offer(request)
        }
    }

    open fun start2(): Unit = throw UnsupportedOperationException()

    open fun pause(): Unit = throw UnsupportedOperationException()

    open fun flush(): Unit = throw UnsupportedOperationException()

    open fun bindSource(player: Player): Unit = throw UnsupportedOperationException()

    open fun reset(): Unit = throw UnsupportedOperationException()

    open fun seekTo(timeMs: Long): Unit = throw UnsupportedOperationException()

    open fun setDataSource(afd: AssetFileDescriptor?): Unit = throw UnsupportedOperationException()

    override fun toString(): String {
        when (kind) {
            3 -> {
                // Kind 3 prints values=[...] only when the list has entries, and an empty string
                // otherwise.
                val builder = StringBuilder()
                val values = payload as List<*>
                if (!values.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    open fun setDataPath(dataPath: String?): Unit = throw UnsupportedOperationException()

    open fun setLooping(newLooping: Boolean): Unit = throw UnsupportedOperationException()

    open fun setRate(rate: Float): Unit = throw UnsupportedOperationException()

    open fun setOutputSurface(newSurface: Surface?): Unit = throw UnsupportedOperationException()

    open fun setStereoVolume(leftVolume: Float, rightVolume: Float): Unit = throw UnsupportedOperationException()

    open fun releaseResources(): Unit = throw UnsupportedOperationException()
}
