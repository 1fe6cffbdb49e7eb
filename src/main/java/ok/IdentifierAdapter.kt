/*
 * Bundles unrelated callback implementations into one adapter whose constructor value `type` picks
 * the vendor path for device-id lookups: 18 uses the ASUS SupplementaryDID binder interface and
 * any other value uses the Samsung device-id service. The companion object holds stateless helpers
 * that pack four size bounds into one Long and hash a file name with MD5. Instance methods mostly
 * forward to Android APIs, to FaceVerifyManager settings, or into the shared FaceVerifyState
 * result. For device ids, asInterface must run first, because it builds the proxy objects that
 * readDeviceId casts and sends transactions through.
 */
package ok

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Message
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.dtf.face.api.IDTUIListener
import com.dtf.face.config.OSSConfig
import com.dtf.face.network.model.OCRInfo
import com.dtf.face.ui.ToygerPortActivity
import com.dtf.face.verify.IOcrResultCallback
import com.dx.ttchat.util.AppDataCache
import com.dx.ttchat.util.AppLogger
import com.google.android.material.internal.ViewUtils
import app.flower.exchange.StringLogUtils
import app.util3.AppHelper
import app.core.TaggedHolder
import df.MenuClickListener
import j.AudioDeviceCallback2
import j.BannerImageAdapter
import j.PermissionGrantCallback
import j.SamsungIds
import j.SupplementaryDidProxy
import j.SupplementaryIds
import b.UaidResult
import d.UaidHolder
import face.verify.FaceVerifyManager
import face.verify.FaceVerifyState
import l6.RequestCallback
import l6.RequestParams
import m6.BitmapPool
import je.VerifyBridge
import b3.ShiftTable
import q7.OaidHolder
import r6.VerifyResult
import r8.LayoutCallback
import rf.PluginCallback
import p2.PermissionStateListener
import z6.OaidProvider
import rx.functions.Action1
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.NoSuchElementException

/**
 * `type` is read only by asInterface and readDeviceId, where 18 selects the ASUS interface and
 * every other value selects the Samsung one.
 */
class IdentifierAdapter(@JvmField val type: Int) : OaidProvider, Lifecycle, MenuClickListener, BitmapPool,
    VerifyBridge, app.dispatch2.LifecycleListener, PermissionStateListener, Action1<Any?>, ViewUtils.OnApplyWindowInsetsListener,
    LayoutCallback, PluginCallback, IOcrResultCallback {

    /**
     * Ignores both arguments and always builds an adapter with type 8, which takes the Samsung
     * branch.
     */
    constructor(scale: Float, helper: AppHelper) : this(8) {
    }

    companion object {

        @JvmField
        var instance: IdentifierAdapter? = null

        @JvmStatic
        fun reportUaid(uaidResult: UaidResult) {
            // Passes the result straight to whatever callback UaidHolder currently holds, with no
            // checks.
            UaidHolder.callback.onUaidResult(uaidResult)
        }

        // Number of bits needed to store the given size.
        @JvmStatic
        fun bitsForSize(value: Int): Int {
            // Bounds are strict, so 0x1fff itself needs 15 bits rather than 13; anything at or
            // above 0x3ffff cannot be packed and throws.
            return when {
                value < 0x1fff -> 13
                value < 0x7fff -> 15
                value < 0xffff -> 16
                value < 0x3ffff -> 18
                else -> throw IllegalArgumentException("Can't represent a size of $value in Constraints")
            }
        }

        // Packs min/max width and height into a single long; the low two bits select the bit layout.
        @JvmStatic
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded maximum is sized by its minimum, because the maximum is stored as 0 and
            // takes no bits.
            val heightMin = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val bitsUsedByHeight = bitsForSize(heightMin)

            val widthMin = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val bitsUsedByWidth = bitsForSize(widthMin)

            // Both dimensions must fit in the 31 bits beside the selector. For example, width
            // 65536 needs 18 bits and height 16384 needs 15, so 33 > 31 and this throws.
            if (bitsUsedByHeight + bitsUsedByWidth > 31) {
                throw IllegalArgumentException("Can't represent a width of $widthMin and height of $heightMin in Constraints")
            }
            // The two low bits record only the width's bit count; the height's share follows from
            // the 31-bit budget and the shift looked up from ShiftTable.
            val encodedBitHeight = when (bitsUsedByWidth) {
                13 -> 0b11L
                15 -> 0b10L
                16 -> 0b00L
                18 -> 0b01L
                else -> error("Should only have the provided constants.")
            }
            // if maxWidth/maxHeight == Int.MAX_VALUE then we'll use 0 in the encoding implying their max.
            // Shift by 1 so these won't conflict with actual data.
            val encodedMaxWidth = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
            // Bounded maxima are stored plus one so that 0 can mean unbounded. For example,
            // maxHeight 200 is stored as 201.
            val encodedMaxHeight = if (maxHeight == Int.MAX_VALUE) 0 else maxHeight + 1

            // Gets the minHeight bit offset for this selector; maxHeight goes 31 bits above it,
            // mirroring maxWidth at 33 above minWidth at 2.
            val pos = ShiftTable.shifts[encodedBitHeight.toInt()]

            // Trace for createConstraints(100, 200): both sizes need 13 bits, so the selector is
            // 0b11, minWidth 100 goes at bit 2, and encoded maxWidth 101 goes at bit 33.
            return 0L or
                    (encodedBitHeight) or
                    (minWidth.toLong() shl 2) or
                    (minHeight.toLong() shl pos) or
                    (encodedMaxWidth.toLong() shl 33) or
                    (encodedMaxHeight.toLong() shl (pos + 31))
        }

        /**
         * Packs fixed constraints of exactly the given width and height.
         */
        @JvmStatic
        fun createConstraints(minWidth: Int, minHeight: Int): Long {
            // Negative sizes are rejected here, before packConstraints sizes them.
            require(minWidth >= 0 && minHeight >= 0) {
                "width($minWidth) and height($minHeight) must be >= 0"
            }
            // Passing each value as both minimum and maximum makes the constraints exact.
            return packConstraints(minWidth, minWidth, minHeight, minHeight)
        }

        // MD5 of the name, keeping a short extension (under five characters) if there is one.
        @JvmStatic
        fun hashFileName(fileName: String): String {
            val lastDotIndex = fileName.lastIndexOf('.')
            val lastSlashIdx = fileName.lastIndexOf('/')
            val ext: String
            // An extension is dropped if there is no dot, the last dot sits before the last slash
            // (a dotted folder), or five or more characters follow the dot. For example,
            // "dir/photo.jpeg" has its dot at 9, and 9 + 6 = 15 > 14, so "jpeg" is kept.
            if (lastDotIndex == -1 || lastDotIndex <= lastSlashIdx || lastDotIndex + 6 <= fileName.length) {
                ext = ""
            } else {
                ext = fileName.substring(lastDotIndex + 1, fileName.length)
            }
            val md5: String
            try {
                // The hash covers the whole name, directories and extension included, encoded with
                // the platform default charset.
                val hash = MessageDigest.getInstance("MD5").digest(fileName.toByteArray(Charset.defaultCharset()))
                val sb = StringBuffer()
                val digits = hash
                for (digit in digits) {
                    // Each byte, negative ones included, is written as two lowercase hex digits,
                    // so the digest string is always 32 characters.
                    sb.append(String.format("%02x", digit))
                }
                md5 = sb.toString()
            } catch (ex: NoSuchAlgorithmException) {
                // Rethrown unchecked so callers need not handle a missing digest algorithm.
                throw IllegalStateException(ex)
            }
            // With an extension, the result looks like "<md5>.jpeg", so the file keeps its type
            // suffix.
            return if (TextUtils.isEmpty(ext)) {
                md5
            } else {
                StringLogUtils.concatThree(md5, ".", ext)
            }
        }
    }

    // Calls the reflected OAID getter if the identifier service was found.
    override fun getOaid(context: Context?): String? {
        if (context == null) {
            return null
        }
        // The reflected class and service instance are read from OaidHolder; if either has not
        // been found, the lookup returns null without trying any call.
        val isSupported = OaidHolder.identifierClass != null && OaidHolder.identifierService != null
        if (!isSupported) {
            return null
        }
        val result: String? = try {
            val instance = OaidHolder.identifierService
            if (instance != null) {
                val getOaidMethod = OaidHolder.getOaidMethod
                if (getOaidMethod != null) {
                    // The getter is invoked reflectively with the context; a null result stays
                    // null, while a non-String result throws and is caught below.
                    getOaidMethod.invoke(instance, context)?.let { it as String }
                } else null
            } else null
        } catch (throwable: Exception) {
            // Any reflective failure is logged and turned into a null OAID, so callers never see
            // the exception.
            Log.e("IdentifierManager", "invoke exception!", throwable)
            null
        }
        return result
    }

    // Reads the device id over the remote AIDL interface (ASUS for type 18, Samsung otherwise).
    override fun readDeviceId(service: Any?): Any? {
        // `service` is expected to be the object returned by asInterface for the same type.
        when (type) {
            18 -> {
                val didInterface = service as BannerImageAdapter?
                val deviceid: String?
                if (didInterface == null) {
                    deviceid = null
                } else {
                    val proxy = didInterface as SupplementaryDidProxy
                    val data = Parcel.obtain()
                    val reply = Parcel.obtain()
                    // Standard binder call: write the interface token, send transaction code 3,
                    // rethrow any remote exception through readException, then read the id string
                    // from the reply.
                    deviceid = try {
                        data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                        proxy.remote.transact(3, data, reply, 0)
                        reply.readException()
                        reply.readString()
                    } finally {
                        // The finally block returns both parcels to the pool even when transact or
                        // readException throws.
                        reply.recycle()
                        data.recycle()
                    }
                }
                return deviceid
            }
            else -> {
                val aidl: PermissionGrantCallback = service as AudioDeviceCallback2 as PermissionGrantCallback
                val data = Parcel.obtain()
                val reply = Parcel.obtain()
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService")
                    // Same binder call as the ASUS branch, but with transaction code 1 on the
                    // Samsung interface.
                    aidl.remote.transact(1, data, reply, 0)
                    reply.readException()
                    return reply.readString()
                } finally {
                    reply.recycle()
                    data.recycle()
                }
            }
        }
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun getCodecInfo(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun call(param: Any?) {
        AppDataCache.getInstance().danMuData.setStop_move(false)
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    override fun getCurrentSize(): Long {
        throw NoSuchElementException()
    }

    override fun onBitmapChanged(oldBitmap: Bitmap?, newBitmap: Bitmap?) {
    }

    override fun isSecurePlayback(
        mime: String?,
        codecName: String?,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        // Both arguments are compared exactly as given; the capabilities argument is not
        // consulted.
        return "secure-playback" == mime && "video/avc" == codecName
    }

    override fun getBizId(): String? {
        return FaceVerifyManager.getInstance().certifyId
    }

    override fun getFaceVerifyClazz(): Class<*> {
        return ToygerPortActivity::class.java
    }

    override fun getOSSConfig(): OSSConfig? {
        return FaceVerifyManager.getInstance().ossConfig
    }

    override fun getUiCustomListener(): IDTUIListener? {
        return FaceVerifyManager.getInstance().uiListener
    }

    override fun removeListener(listener: LifecycleListener) {
    }

    override fun getMaxSize(): Long {
        throw NoSuchElementException()
    }

    override fun init() {
        // Marks the shared face-verify state as 1 on every init call, whatever state it held
        // before.
        val verifyState = FaceVerifyState.instance
        val previousState = verifyState.state
        verifyState.state = 1
    }

    override fun supportsCodec(
        mime: String?,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return false
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        // The insets are added to the paddings held in initialPadding itself, so that object keeps
        // the new values after the call.
        initialPadding.bottom = initialPadding.bottom + insets.getSystemWindowInsetBottom()
        val isRtl = ViewCompat.getLayoutDirection(v) == ViewCompat.LAYOUT_DIRECTION_RTL
        val systemWindowInsetLeft = insets.getSystemWindowInsetLeft()
        val systemWindowInsetRight = insets.getSystemWindowInsetRight()
        // Start and end are swapped in RTL. For example, with left inset 0 and right inset 48, LTR
        // adds 48 to end, while RTL adds 48 to start.
        initialPadding.start = initialPadding.start + (if (isRtl) systemWindowInsetRight else systemWindowInsetLeft)
        initialPadding.end = initialPadding.end + (if (isRtl) systemWindowInsetLeft else systemWindowInsetRight)
        ViewCompat.setPaddingRelative(
            v,
            initialPadding.start,
            initialPadding.top,
            initialPadding.end,
            initialPadding.bottom
        )
        return insets
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun clearCache() {
    }

    override fun notifyUpdate(target: TaggedHolder) {
        val verifyResult = target as VerifyResult
        val handler: Handler? = AppLogger.handler
        if (handler != null) {
            // The message is sent only when AppLogger has a handler; it carries no data beyond
            // what = 4.
            val msg: Message = handler.obtainMessage()
            msg.what = 4
            handler.sendMessage(msg)
        }
    }

    override fun getPlaceholder(): Any? {
        return null
    }

    override fun needUseOss(): Boolean {
        val config = FaceVerifyManager.getInstance().ossConfig
        // OSS is used only when a config exists and its useOSSAsPossible flag is set; a missing
        // config means false.
        return config != null && config.useOSSAsPossible
    }

    override fun next(): Boolean {
        return false
    }

    override fun onRequest(
        drawable: TaggedHolder,
        loader: RequestParams,
        callback: RequestCallback
    ) {
        val verifyResult = drawable as VerifyResult
    }

    override fun addListener(listener: LifecycleListener) {
        // The listener is started as soon as it is added, with no later lifecycle events sent from
        // here.
        listener.onStart()
    }

    override fun canReuse(
        context: Context?,
        bitmap: Bitmap?,
        scale: Float
    ): Boolean {
        return false
    }

    override fun allocateBitmap(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun release() {
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun sendResAndExit(json: String?) {
        // Forwards the JSON with an empty second argument to FaceVerifyState.sendResult.
        FaceVerifyState.sendResult(json, "")
    }

    override fun updateBackBitmap(bytes: ByteArray?) {
        // Both image setters write raw bytes into the one resultDate held by the FaceVerifyState
        // singleton, so later calls overwrite earlier ones.
        FaceVerifyState.instance.resultDate.backBitmap = bytes
    }

    override fun updateFrontBitmap(bytes: ByteArray?) {
        FaceVerifyState.instance.resultDate.frontBitmap = bytes
    }

    override fun updateOcrInfo(name: String?, id: String?) {
        // A new OCRInfo replaces any earlier one in the shared result, with `num` holding the id
        // argument.
        val info = OCRInfo()
        info.name = name
        info.num = id
        FaceVerifyState.instance.resultDate.ocrInfo = info
    }

    // Returns the local AIDL interface if present, else a proxy over the binder.
    override fun asInterface(binder: IBinder?): Any? {
        // A null binder leaves this null, which the ASUS branch of readDeviceId turns into a null
        // id.
        var result: Any? = null
        when (type) {
            18 -> {
                val unusedId = SupplementaryIds.id
                if (binder != null) {
                    // queryLocalInterface returns the object directly when the service lives in
                    // this process; otherwise a proxy wrapping the binder is built so calls go
                    // through transact.
                    val iInterface: IInterface? = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface")
                    if (iInterface != null && iInterface is BannerImageAdapter) {
                        result = iInterface
                    } else {
                        val proxy = SupplementaryDidProxy()
                        result = proxy
                        proxy.remote = binder
                    }
                }
                return result
            }
            else -> {
                val unusedId = SamsungIds.id
                if (binder != null) {
                    val iInterface: IInterface? = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService")
                    if (iInterface != null && iInterface is AudioDeviceCallback2) {
                        result = iInterface
                    } else {
                        // The proxy's remote must be set before readDeviceId uses it, because that
                        // method calls transact on it.
                        val proxy = PermissionGrantCallback()
                        result = proxy
                        proxy.remote = binder
                    }
                }
                return result
            }
        }
    }
}
