/*
 * Collects several unrelated jobs under one class whose constructor takes a numeric type code. It
 * supplies styleable attribute indices for a shape checkbox, reads device identifiers through a
 * binder service, a content provider and a handler worker thread, reports device data from a
 * background thread that is polled, builds typefaces, and corrects image orientation from EXIF
 * data. Shared state lives in the companion object, and getInstance must run before
 * requestIdFromService because it starts the worker thread, creates sqlHandler and sets the
 * support flag. EXIF orientation flows from readExifOrientation into applyExifOrientation, which
 * rotateBitmap and applyExifOrientationToOptions use to size and draw output.
 */
package app.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.HandlerThread
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.appcompat.app.r0_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.d0_2
import androidx.lifecycle.Lifecycle.State as o_2
import aidl.DeviceIdService
import aidl.DeviceIdServiceProxy
import aidl.DeviceIdServiceStub
import apdid.OaidProvider
import apdid.StringUtil
import app.core2.AppBridge
import app.dispatch2.LifecycleListener
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import bufferutil.BufferFiles
import calls.CallHistoryFragment
import check.ValueCheck
import cipher.ByteCipher
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bumptech.glide.manager.g_2
import com.dx.ttchat.util.AppDataCache
import com.google.android.material.internal.a0
import com.google.android.material.internal.z_2
import com.hjq.shape.R
import crypto.CryptoStore
import cryptoutil.CipherUtil
import digest.AudioDeviceCallback2
import encoder.EncodeOptions
import encoder.FileEncoder
import encoder.WithdrawalHolder
import exif.ExifReader
import exif.ExifValue
import exif.IoUtils
import okio.Buffer as Buffer2
import okio.Path as FilePath
import font.FontConstants
import font.FontFamily
import font.FontProvider
import font.FontStyle
import gif.GifFrames
import gif.GifImage
import home.HomeFragment
import host.HostListener
import image.ImageSource
import imagetype.ImageFormat
import locator.ServiceLocator
import nav.NavEntry
import nav.NavNode
import nav.PageViewModel
import oaid.OaidCallback
import binding.ActivityRealAuthInputBinding
import pathinternal.PathParser
import pool.ObjectFactory
import presenter.CallEndPresenter
import report.ReportData
import report.ReportResult
import rx.functions.Action1
import shapeattr.ErrorListener
import shapeattr.EventListener
import shapeattr.StateListener
import task.ReportTask
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.UUID

/**
 * The type code picks behaviour in a few places: call does nothing when it is 6, and toString
 * returns a fixed name only when it is 14. The companion object builds one instance with 9 and
 * getInstance builds one with 0.
 */
open class SdkHelper(val type: Int) : FileEncoder, OaidProvider, WithdrawalHolder, OaidCallback, g_2, Action1<Any>, z_2, ByteCipher, HostListener, LifecycleListener, ValueCheck, ErrorListener, StateListener, EventListener, FontProvider, ObjectFactory<AudioDeviceCallback2> {
    /**
     * Each attribute override returns the matching ShapeCheckBox styleable index, so code reading
     * shape attributes through these properties reads them from the checkbox's styleable array.
     */
    override val shadowColorAttr: Int = R.styleable.ShapeCheckBox_shape_shadowColor
    override val shadowOffsetXAttr: Int = R.styleable.ShapeCheckBox_shape_shadowOffsetX
    override val shadowOffsetYAttr: Int = R.styleable.ShapeCheckBox_shape_shadowOffsetY
    override val shadowSizeAttr: Int = R.styleable.ShapeCheckBox_shape_shadowSize
    /**
     * Returns 1 for every options value; the options are not read.
     */
    override fun encodeFlag(options: EncodeOptions): Int = 1
    override val heightAttr: Int = R.styleable.ShapeCheckBox_shape_height
    override val widthAttr: Int = R.styleable.ShapeCheckBox_shape_width
    override val radiusAttr: Int = R.styleable.ShapeCheckBox_shape_radius
    override val radiusInTopLeftAttr: Int = R.styleable.ShapeCheckBox_shape_radiusInTopLeft
    override val radiusInTopRightAttr: Int = R.styleable.ShapeCheckBox_shape_radiusInTopRight
    override val radiusInBottomRightAttr: Int = R.styleable.ShapeCheckBox_shape_radiusInBottomRight
    override val radiusInBottomLeftAttr: Int = R.styleable.ShapeCheckBox_shape_radiusInBottomLeft
    override val shapeTypeAttr: Int = R.styleable.ShapeCheckBox_shape_type
    override val ringThicknessSizeAttr: Int = R.styleable.ShapeCheckBox_shape_ringThicknessSize
    override val ringThicknessRatioAttr: Int = R.styleable.ShapeCheckBox_shape_ringThicknessRatio
    override val ringInnerRadiusSizeAttr: Int = R.styleable.ShapeCheckBox_shape_ringInnerRadiusSize
    override val ringInnerRadiusRatioAttr: Int = R.styleable.ShapeCheckBox_shape_ringInnerRadiusRatio
    override val lineGravityAttr: Int = R.styleable.ShapeCheckBox_shape_lineGravity
    override val solidColorAttr: Int = R.styleable.ShapeCheckBox_shape_solidColor
    override val solidCheckedColorAttr: Int = R.styleable.ShapeCheckBox_shape_solidCheckedColor
    override val solidSelectedColorAttr: Int = R.styleable.ShapeCheckBox_shape_solidSelectedColor
    override val solidDisabledColorAttr: Int = R.styleable.ShapeCheckBox_shape_solidDisabledColor
    override val solidFocusedColorAttr: Int = R.styleable.ShapeCheckBox_shape_solidFocusedColor
    override val solidPressedColorAttr: Int = R.styleable.ShapeCheckBox_shape_solidPressedColor
    override val solidGradientOrientationAttr: Int = R.styleable.ShapeCheckBox_shape_solidGradientOrientation
    override val solidGradientStartColorAttr: Int = R.styleable.ShapeCheckBox_shape_solidGradientStartColor
    override val solidGradientCenterColorAttr: Int = R.styleable.ShapeCheckBox_shape_solidGradientCenterColor
    override val solidGradientCenterXAttr: Int = R.styleable.ShapeCheckBox_shape_solidGradientCenterX
    override val solidGradientCenterYAttr: Int = R.styleable.ShapeCheckBox_shape_solidGradientCenterY
    override val solidGradientEndColorAttr: Int = R.styleable.ShapeCheckBox_shape_solidGradientEndColor
    override val solidGradientRadiusAttr: Int = R.styleable.ShapeCheckBox_shape_solidGradientRadius
    override val solidGradientTypeAttr: Int = R.styleable.ShapeCheckBox_shape_solidGradientType
    override val strokeSizeAttr: Int = R.styleable.ShapeCheckBox_shape_strokeSize
    override val strokeColorAttr: Int = R.styleable.ShapeCheckBox_shape_strokeColor
    override val strokeCheckedColorAttr: Int = R.styleable.ShapeCheckBox_shape_strokeCheckedColor
    override val strokeSelectedColorAttr: Int = R.styleable.ShapeCheckBox_shape_strokeSelectedColor
    override val strokeDisabledColorAttr: Int = R.styleable.ShapeCheckBox_shape_strokeDisabledColor
    override val strokeFocusedColorAttr: Int = R.styleable.ShapeCheckBox_shape_strokeFocusedColor
    override val strokePressedColorAttr: Int = R.styleable.ShapeCheckBox_shape_strokePressedColor
    override val strokeDashSizeAttr: Int = R.styleable.ShapeCheckBox_shape_strokeDashSize
    override val strokeDashGapAttr: Int = R.styleable.ShapeCheckBox_shape_strokeDashGap
    override val strokeGradientOrientationAttr: Int = R.styleable.ShapeCheckBox_shape_strokeGradientOrientation
    override val strokeGradientStartColorAttr: Int = R.styleable.ShapeCheckBox_shape_strokeGradientStartColor
    override val strokeGradientCenterColorAttr: Int = R.styleable.ShapeCheckBox_shape_strokeGradientCenterColor
    override val strokeGradientColorAttr: Int = R.styleable.ShapeCheckBox_shape_strokeGradientColor
    override val buttonDrawableAttr: Int = R.styleable.ShapeCheckBox_shape_buttonDrawable
    override val buttonCheckedDrawableAttr: Int = R.styleable.ShapeCheckBox_shape_buttonCheckedDrawable
    override val buttonSelectedDrawableAttr: Int = R.styleable.ShapeCheckBox_shape_buttonSelectedDrawable
    override val buttonDisabledDrawableAttr: Int = R.styleable.ShapeCheckBox_shape_buttonDisabledDrawable
    override val buttonFocusedDrawableAttr: Int = R.styleable.ShapeCheckBox_shape_buttonFocusedDrawable
    override val buttonPressedDrawableAttr: Int = R.styleable.ShapeCheckBox_shape_buttonPressedDrawable
    override val radiusInTopStartAttr: Int = R.styleable.ShapeCheckBox_shape_radiusInTopStart
    override val radiusInTopEndAttr: Int = R.styleable.ShapeCheckBox_shape_radiusInTopEnd
    override val radiusInBottomEndAttr: Int = R.styleable.ShapeCheckBox_shape_radiusInBottomEnd
    override val radiusInBottomStartAttr: Int = R.styleable.ShapeCheckBox_shape_radiusInBottomStart
    override val textColorAttr: Int = R.styleable.ShapeCheckBox_shape_textColor
    override val textCheckedColorAttr: Int = R.styleable.ShapeCheckBox_shape_textCheckedColor
    override val textSelectedColorAttr: Int = R.styleable.ShapeCheckBox_shape_textSelectedColor
    override val textDisabledColorAttr: Int = R.styleable.ShapeCheckBox_shape_textDisabledColor
    override val textFocusedColorAttr: Int = R.styleable.ShapeCheckBox_shape_textFocusedColor
    override val textPressedColorAttr: Int = R.styleable.ShapeCheckBox_shape_textPressedColor
    override val textStartColorAttr: Int = R.styleable.ShapeCheckBox_shape_textStartColor
    override val textCenterColorAttr: Int = R.styleable.ShapeCheckBox_shape_textCenterColor
    override val textEndColorAttr: Int = R.styleable.ShapeCheckBox_shape_textEndColor
    override val textStrokeColorAttr: Int = R.styleable.ShapeCheckBox_shape_textStrokeColor
    override val textStrokeSizeAttr: Int = R.styleable.ShapeCheckBox_shape_textStrokeSize
    override val textGradientOrientationAttr: Int = R.styleable.ShapeCheckBox_shape_textGradientOrientation

    /**
     * Double-checked creation: the outer null test avoids taking the lock once the locator exists,
     * and the inner test stops a second thread that waited on the lock from creating another one.
     * The lock is the SdkHelper class object, shared by every helper instance.
     */
    fun getSharedInstance(): ServiceLocator {
        if (ServiceLocator.instance == null) {
            synchronized(SdkHelper::class.java) { if (ServiceLocator.instance == null) ServiceLocator.instance = ServiceLocator() }
        }
        return ServiceLocator.instance!!
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array. The call
        // throws NameNotFoundException when the package is not installed, and the returned array
        // can be null.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * The argument is ignored. For every type code except 6, it clears the stop-move flag on the
     * cached danmu data.
     */
    override fun call(value: Any?) {
        if (type != 6) {
            AppDataCache.getInstance().danMuData.setStop_move(false)
        }
    }

    override fun cancel() = Unit

    override fun toString(): String {
        if (type != 14) {
            return super.toString()
        }
        return "ImageOrientationCorrector"
    }

    /**
     * Each created object gets its own SHA-256 MessageDigest, because one digest instance must not
     * be shared between threads. The checked NoSuchAlgorithmException is rethrown as an unchecked
     * RuntimeException, so callers need no catch.
     */
    override fun createObject(): AudioDeviceCallback2 {
        return try {
            AudioDeviceCallback2(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Returns true for null as well as for any NetworkInfo, so an absent value passes the check.
     */
    override fun isNetworkInfoOrNull(any: Any?): Boolean = any is NetworkInfo || any == null

    /**
     * Follows the usual AIDL binding pattern. If the binder belongs to this process,
     * queryLocalInterface returns the implementation and it is used directly. Otherwise a proxy
     * wraps the binder for cross-process calls. A null binder gives null.
     */
    override fun asInterface(binder: IBinder?): Any? {
        val stubVersion = DeviceIdServiceStub.VERSION
        if (binder == null) return null
        val local = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
        if (local != null && local is DeviceIdService) {
            return local
        }
        val proxy = DeviceIdServiceProxy()
        proxy.remote = binder
        return proxy
    }

    @Throws(RemoteException::class)
    override fun getOaidFromService(binder: Any?): Any? {
        val service = binder as DeviceIdService? ?: return null
        val remote = (service as DeviceIdServiceProxy).remote
        val idData = Parcel.obtain()
        val idReply = Parcel.obtain()
        val oaid: String?

        try {
            // The interface token must match the descriptor that the remote stub enforces, or the
            // remote side rejects the transaction. readException rethrows any exception the
            // service wrote into the reply before the payload is read.
            idData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            remote.transact(1, idData, idReply, 0)
            idReply.readException()
            oaid = idReply.readString()
        } finally {
            // The parcels are recycled in finally, so they return to the pool even when transact
            // or readException throws.
            idReply.recycle()
            idData.recycle()
        }

        // Fresh parcels are used for the second call because the first pair has already been
        // recycled.
        val limitData = Parcel.obtain()
        val limitReply = Parcel.obtain()
        val limited: Boolean

        try {
            limitData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            remote.transact(2, limitData, limitReply, 0)
            limitReply.readException()
            limited = limitReply.readInt() != 0
        } finally {
            limitReply.recycle()
            limitData.recycle()
        }

        return Pair<String?, Boolean>(oaid, limited)
    }

    /**
     * Returns null when the context is null, when the running application cannot be found, or when
     * the helper reports no support. The ActivityThread.currentApplication Method is looked up by
     * reflection only once and cached in CallEndPresenter.currentApplication; later calls just
     * invoke it. A reflection failure is logged and treated as unsupported.
     */
    override fun getOpenId(context: Context?): String? {
        if (context == null) return null
        val currentApp: Context? = try {
            if (CallEndPresenter.currentApplication == null) {
                CallEndPresenter.currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                CallEndPresenter.currentApplication!!.isAccessible = true
            }
            CallEndPresenter.currentApplication!!.invoke(null) as Context?
        } catch (e: Exception) {
            Log.e("OpenIdHelper", "ActivityThread:currentApplication --> $e")
            null
        }
        if (currentApp == null || !ActivityRealAuthInputBinding.getInstance().isSupported(currentApp, false)) return null

        val helper = ActivityRealAuthInputBinding.getInstance()
        val appContext = context.applicationContext
        val cache = helper.cache as CallHistoryFragment
        var openId: String? = null
        // Serves the cached value without a query until the stored expiry time has passed.
        if (cache.expireTime > System.currentTimeMillis()) {
            // cached value is still valid
            openId = cache.value as String?
        } else if (helper.isSupported(appContext, true)) {
            val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
            var cursor: Cursor? = null
            try {
                // The cache's queryArg is passed as the only selection argument. The parsed value
                // and its expiry are written back to the cache before the result code is checked,
                // so a non-1000 code still returns and caches the value read.
                cursor = appContext.contentResolver.query(uri, null, null, arrayOf(cache.queryArg as String?), null)
                if (cursor != null) {
                    val result = ActivityRealAuthInputBinding.parseCursor(cursor)
                    openId = result.value as String?
                    cache.value = openId
                    cache.expireTime = result.expireTime
                    if (result.code != 1000) {
                        // On any code other than 1000, the helper state for the application
                        // context is reset.
                        helper.reset(appContext)
                        if (!helper.isSupported(appContext, false)) {
                            "not support, forceQuery isSupported: ".plus(helper.isSupported(appContext, true))
                        }
                    }
                } else if (helper.isSupported(appContext, false)) {
                    "forceQuery isSupported : ".plus(helper.isSupported(appContext, true))
                }
            } catch (e: Exception) {
                // Any exception during the query or the parse is swallowed, and the method returns
                // whatever openId holds at that point.
                e.message
            } finally {
                // The cursor is closed whether the query succeeded or threw.
                cursor?.close()
            }
        }
        return openId
    }

    override fun createDefaultTypeface(style: FontStyle, variant: Int): Typeface {
        // Passing a null family lets createTypeface take its Typeface.DEFAULT fast path when the
        // style and variant are both normal.
        return createTypeface(null, style, variant)
    }

    override fun createTypefaceFromFamily(family: FontFamily, style: FontStyle, variant: Int): Typeface {
        // The family argument is not read; every family resolves to the "sans-serif" base.
        return createTypeface("sans-serif", style, variant)
    }

    /**
     * Adds the system window insets to padding taken from the padding object. Top goes into b,
     * bottom goes into d, and the start side a gets the right inset in RTL layout or the left
     * inset otherwise; c is passed unchanged. The four values go to setPaddingRelative as start,
     * top, end and bottom. Example: a top inset of 24 with b at 8 gives a top padding of 32. The
     * padding object is modified in place, and the insets are returned unconsumed.
     */
    override fun j0(view: View, insets: WindowInsetsCompat, padding: a0): WindowInsetsCompat {
        padding.b += insets.systemWindowInsetTop
        padding.d += insets.systemWindowInsetBottom
        val isRtl = ViewCompat.getLayoutDirection(view) == 1
        val insetLeft = insets.systemWindowInsetLeft
        val insetRight = insets.systemWindowInsetRight
        padding.a += if (isRtl) insetRight else insetLeft
        ViewCompat.setPaddingRelative(view, padding.a, padding.b, padding.c, padding.d)
        return insets
    }

    override fun m(activity: d0_2) = Unit

    /**
     * The store's key is read and the encryption runs while CryptoStore.LOCK is held, so both
     * happen under one hold of the lock. Re-entering the same monitor on the inner synchronized
     * does not block, because JVM monitors are reentrant.
     */
    override fun encryptBytes(data: ByteArray): ByteArray? {
        val cryptoLock = CryptoStore.LOCK
        return synchronized(cryptoLock) {
            val store = CryptoStore.INSTANCE
            synchronized(cryptoLock) {
                CipherUtil.encrypt(store.key, data)
            }
        }
    }

    /**
     * Writes the decoder's raw GIF bytes straight to the file, through a read-only view of the
     * buffer, without re-encoding any frames. An IOException is logged at WARN level (5) only if
     * that level is loggable for the tag, and the method then returns false.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val gif = (data as HomeFragment).get() as GifImage
        return try {
            BufferFiles.writeToFile((gif.state.frameLoader as GifFrames).decoder.rawData.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    @Synchronized
    fun reportLaunchApp() {
        synchronized(SdkHelper::class.java) {
            if (launched) return
            launched = true
        }
        r0_2("launch_app", 22).apply {
            a = "2"
            b_4 = null
        }.s("Convert:EventReporterV2")
    }

    override fun updateDigest(keyBytes: ByteArray, value: Any, messageDigest: MessageDigest) = Unit

    @Throws(InterruptedException::class)
    fun requestReport(data: ReportData?): ReportResult? {
        var request: DataReportRequest? = DataReportRequest()
        if (data == null) {
            request = null
        } else if (request != null) {
            request.os = data.os
            request.rpcVersion = data.rpcVersion
            request.bizType = "1"
            val map = HashMap<String, String>()
            request.bizData = map
            map["apdid"] = data.apdid
            request.bizData["apdidToken"] = data.apdidToken
            request.bizData["umidToken"] = data.umidToken
            request.bizData["dynamicKey"] = data.dynamicKey
            request.deviceData = data.deviceData
        }
        val bridge = dataReporter!!
        val result: DataReportResult?
        if (request == null) {
            result = null
        } else {
            if (bridge.service as DataReportService? != null) {
                // AppBridge.result is cleared before the thread starts, so the loop below waits
                // for this request's result.
                AppBridge.result = null
                Thread(ReportTask(14, bridge, request)).start()
                // poll every 50 ms until the report thread delivers a result
                var remaining = 300000
                // The budget of 300000 ms in 50 ms steps allows up to 6001 sleeps, about five
                // minutes, before giving up. The loop ends early once the thread stores a result.
                // InterruptedException from sleep propagates to the caller.
                while (AppBridge.result == null && remaining >= 0) {
                    Thread.sleep(50L)
                    remaining -= 50
                }
            }
            result = AppBridge.result
        }
        // The defaults (false, empty result code, empty apseDegrade) are set before the null
        // check. They remain only for the fields the server data does not overwrite.
        val reportResult = ReportResult()
        reportResult.success = false
        reportResult.resultCode = ""
        reportResult.apseDegrade = ""
        if (result == null) {
            return null
        }
        reportResult.success = result.success
        reportResult.resultCode = result.resultCode
        val resultData = result.resultData
        if (resultData != null) {
            reportResult.apdid = resultData["apdid"]
            reportResult.apdidToken = resultData["apdidToken"]
            reportResult.dynamicKey = resultData["dynamicKey"]
            reportResult.timeInterval = resultData["timeInterval"]
            reportResult.webrtcUrl = resultData["webrtcUrl"]
            reportResult.reserved = ""
            // Only the first and third characters of drmSwitch are kept. Example: "101" sets both
            // fields to "1"; "10" sets only the first, because its length is below 3.
            val drmSwitch = resultData["drmSwitch"]
            if (StringUtil.isNotEmpty(drmSwitch)) {
                if (drmSwitch!!.length >= 1) {
                    reportResult.drmSwitchFirst = "" + drmSwitch[0]
                }
                if (drmSwitch.length >= 3) {
                    reportResult.drmSwitchThird = "" + drmSwitch[2]
                }
            }
            // apseDegrade stays "" unless the key is present. When the key is present, a null
            // value in the map is copied as null.
            if (resultData.containsKey("apse_degrade")) {
                reportResult.apseDegrade = resultData["apse_degrade"]
            }
        }
        return reportResult
    }

    private fun ignore(value: Any?) {}

    companion object {
        /**
         * Holds the application context, set by getInstance, so the static field keeps no single
         * Activity alive.
         */
        @JvmField var appContext: Context? = null
        @JvmField var sqlHandler: ClickHandler? = null
        @JvmField var sqlWorkThread: HandlerThread? = null
        /**
         * Volatile so that getInstance's unlocked null check sees a value set by another thread. A
         * non-null value also shows that the worker thread and handler have been created.
         */
        @Volatile @JvmField var serviceHolder: BitmapDecodeContext? = null

        @JvmField var reporter: PermissionGrantCallback? = null
        @Volatile @JvmField var instance: SdkHelper? = null
        @JvmField var launched = false
        /**
         * requestIdFromService waits on this monitor, and a notify on it from the worker side ends
         * the wait early.
         */
        @JvmField val lock = Object()
        /**
         * Set only by checkIdentifierSupport, and true only when the system property reads exactly
         * "1".
         */
        @JvmField var isSupported = false
        /**
         * Read and then cleared by requestIdFromService after each successful wait. For type 0 it
         * is first moved into lastId.
         */
        @JvmField var cachedId: String? = null
        @JvmField var lastId: String? = null
        @JvmField val sharedInstance = SdkHelper(9)
        @JvmField var fallbackInstance: SdkHelper? = null

        /**
         * Must be assigned before requestReport is called.
         */
        @JvmField var dataReporter: AppBridge? = null


        /**
         * Requires getInstance to have run first, because sqlHandler is asserted non-null. It
         * posts message 11 with the id type, plus a null appid for types 1 and 2, then waits up to
         * 2000 ms on lock. Waiting releases the monitor, so the worker can take it to store the id
         * and notify. Types 3 and above, and negative types, leave the cached id untouched.
         */
        fun requestIdFromService(idName: Int) {
            synchronized(lock) {
                val message = sqlHandler!!.obtainMessage(11)
                val bundle = Bundle().apply {
                    putInt("type", idName)
                    if (idName == 1 || idName == 2) {
                        putString("appid", null)
                    }
                }

                message.data = bundle

                sqlHandler!!.sendMessage(message)

                // Elapsed time decides the outcome, because wait returns silently on both notify
                // and timeout. Example: a return after 300 ms is handled as an answer, while a
                // full 2000 ms wait logs a query timeout.
                val currentUptimeMillis = SystemClock.uptimeMillis()
                val timeout = 2000

                // the worker thread notifies the lock once the id has been stored
                try {
                    (lock as Object).wait(timeout.toLong())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

                if (SystemClock.uptimeMillis() - currentUptimeMillis < timeout) {
                    when (idName) {
                        0 -> {
                            // Type 0 is the only case that keeps the id, moving it into lastId
                            // before clearing the cache.
                            lastId = cachedId
                            cachedId = null
                        }

                        1 -> {
                            if (cachedId != null) {
                                cachedId = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get vaid failed")
                            }
                        }

                        2 -> {
                            if (cachedId != null) {
                                cachedId = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get aaid failed")
                            }
                            cachedId = null
                        }

                        4 -> {
                            cachedId = null
                        }
                    }

                } else {
                    Log.d("VMS_IDLG_SDK_Client", "query timeout")
                }
            }
        }

        fun checkIdentifierSupport() {
            var value: String?

            try {
                try {
                    val propertiesClass = Class.forName("android.os.SystemProperties")
                    // Calls the hidden SystemProperties.get(key, default) through reflection with
                    // the default "unknown". A missing property therefore also leaves isSupported
                    // false.
                    value = propertiesClass.getMethod("get", String::class.java, String::class.java)
                        .invoke(propertiesClass, "persist.sys.identifierid.supported", "unknown") as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                    value = "0"
                }
            } catch (e: Throwable) {
                value = "0"
            }
            isSupported = "1" == value
        }

        /**
         * Each call creates a NavEntry with a new random UUID as its id, so two hosts built with
         * identical arguments still differ. The last constructor argument is always null.
         */
        fun createNavHost(
            context: Context?,
            navigator: NavNode,
            startDestination: Bundle?,
            hostLifecycleState: o_2,
            viewModelStoreOwner: PageViewModel?
        ): NavEntry {
            // 构造唯一 ID
            val navHostId = UUID.randomUUID().toString()

            return NavEntry(
                context,
                navigator,
                startDestination,
                hostLifecycleState,
                viewModelStoreOwner,
                navHostId,
                null
            )
        }

        fun createTypeface(
            fontFamily: String?,
            style: FontStyle,
            variant: Int
        ): Typeface {
            return when {
                // Fast path: a normal variant, normal style and no family return the shared
                // Typeface.DEFAULT without creating anything.
                variant == FontConstants.STYLE_NORMAL && style == FontStyle.NORMAL && (fontFamily == null || fontFamily.isEmpty()) -> {
                    Typeface.DEFAULT
                }

                else -> {
                    // Uses the three-argument Typeface.create(base, weight, italic) overload. The
                    // base is the named family at NORMAL style, or DEFAULT when the family is
                    // null. Example: family "sans-serif", weight 700 and the italic variant give
                    // bold italic sans-serif.
                    Typeface.create(
                        fontFamily?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT,
                        style.weight,
                        variant == FontConstants.STYLE_ITALIC
                    )
                }
            }
        }


        // Parses the given text into a path without normalizing it.
        fun toSourcePath(sourcePath1: String): FilePath {
            val slash = PathParser.SLASH
            val buffer = Buffer2()
            buffer.writeUtf8(sourcePath1)
            return PathParser.toPath(buffer, false)
        }

        /**
         * Delegates through File.toString, so the File's path string is parsed exactly as the
         * String overload would parse it.
         */
        fun toSourcePath(sourcePath1: File): FilePath {
            val separator = FilePath.DIRECTORY_SEPARATOR
            return toSourcePath(sourcePath1.toString())
        }

        /**
         * Returns the EXIF orientation code, or 0 when the mime type is not JPEG (compared
         * ignoring case), when no Orientation tag is found, when the value fails to parse, or on
         * an IOException. Non-JPEG input returns 0 without ever opening the stream.
         */
        fun readExifOrientation(mimeType: String?, imageSource: ImageSource): Int {
            var exifOrientation = 0
            var inputStream: InputStream? = null
            if (ImageFormat.JPEG.mimeType.equals(mimeType, ignoreCase = true)) {
                try {
                    inputStream = imageSource.inputStream
                    val parsedExif = ExifReader(inputStream)
                    var orientationValue: ExifValue? = null
                    // Checks attribute groups 0 through 9 in order and stops at the first one that
                    // holds Orientation, so an earlier group wins over a later one.
                    for (index in 0 until 10) {
                        val v = parsedExif.attributes[index].get("Orientation")
                        if (null != v) {
                            orientationValue = v as ExifValue
                            break
                        }
                    }
                    if (orientationValue != null) {
                        try {
                            // The value is decoded using the byte order read from the file header,
                            // since EXIF integers can be big- or little-endian.
                            exifOrientation = orientationValue.getIntValue(parsedExif.byteOrder)
                        } catch (e: NumberFormatException) {
                            // keeps 0 when the value can't be parsed
                        }
                    }
                    return exifOrientation
                } catch (e: IOException) {
                    e.printStackTrace()
                    return 0
                } finally {

                        // Runs on every path out of the try, including the early returns, so the
                        // stream is always closed once it has been opened.
                        IoUtils.closeQuietly(inputStream)

                }
            } else {
                return 0
            }
        }

        /**
         * Returns null for codes 0 and 1, meaning the caller keeps the original bitmap. Otherwise
         * it maps the source bounds through the orientation matrix to get the output size.
         * Example: code 6 on a 400x300 bitmap maps to (-300, 0, 0, 400), giving a 300x400 output.
         */
        fun rotateBitmap(
            bitmap: Bitmap,
            orientation: Int,
            bitmapPool: BitmapPool
        ): Bitmap? {
            if (orientation != 0 && orientation != 1) {
                val matrix = Matrix()
                applyExifOrientation(matrix, orientation)
                val targetDest = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(targetDest)
                val newWidth = targetDest.width().toInt()
                val newHeight = targetDest.height().toInt()
                // Rotation in degrees for each code pair. Codes 2 (mirror only) and any unknown
                // codes count as 0.
                val centerTransform = when (orientation) {
                    3, 4 -> 180
                    5, 6 -> 90
                    7, 8 -> 270
                    else -> 0
                }
                var newConfig = bitmap.config
                val swapConfig = newConfig

                if (centerTransform % 90 != 0 && swapConfig != Bitmap.Config.ARGB_8888) {
                    newConfig = Bitmap.Config.ARGB_8888
                }
                val result = bitmapPool.get(newWidth, newHeight, newConfig)
                // The translate moves the mapped bounds back to the origin, since rotating about
                // (0,0) can push them negative. Example: in the 90-degree case the content shifts
                // right by 300, so it lands inside the canvas.
                matrix.postTranslate(-targetDest.left, -targetDest.top)
                val canvas = Canvas(result)
                // Flag 6 is FILTER_BITMAP_FLAG (2) plus DITHER_FLAG (4), which gives smooth
                // sampling when a scaled or rotated bitmap is drawn.
                val paint = Paint(6)
                canvas.drawBitmap(bitmap, matrix, paint)

                return result
            } else {
                return null
            }
        }

        /**
         * Changes only outWidth and outHeight, so later size calculations use the oriented
         * dimensions. Example: 4000x3000 with code 6 becomes 3000x4000. Codes 2 and 3 keep the
         * same size, and codes 0 and 1 leave the options untouched.
         */
        fun applyExifOrientationToOptions(opts: BitmapFactory.Options, orientation: Int) {
            if (orientation != 0 && orientation != 1) {
                val matrix = Matrix()
                applyExifOrientation(matrix, orientation)
                val newRect = RectF(
                    0.0f,
                    0.0f,
                    opts.outWidth.toFloat(),
                    opts.outHeight.toFloat()          )

                matrix.mapRect(newRect)

                opts.outWidth = newRect.width().toInt()
                opts.outHeight = newRect.height().toInt()


            }
        }

        /**
         * Names the EXIF orientation codes 0 to 8. Any other code comes back as its decimal
         * string.
         */
        fun orientationName(orientation: Int): String {
            return when (orientation) {
                0 -> "UNDEFINED"
                1 -> "NORMAL"
                2 -> "FLIP_HORIZONTAL"
                3 -> "ROTATE_180"
                4 -> "FLIP_VERTICAL"
                5 -> "TRANSPOSE"
                6 -> "ROTATE_90"
                7 -> "TRANSVERSE"
                8 -> "ROTATE_270"
                else -> orientation.toString()
            }
        }

        /**
         * setScale and setRotate replace the whole matrix, so any earlier contents are discarded
         * for codes 2 to 8. Codes 0, 1 and unknown codes leave the matrix as passed, which for a
         * fresh Matrix is the identity. The combined cases rotate first and then mirror
         * horizontally through postScale.
         */
        fun applyExifOrientation(targetSource: Matrix, orientation: Int) {
            when(orientation) {
                0 -> return
                1 -> return
                2 -> targetSource.setScale(-1.0F, 1.0F)
                3 -> targetSource.setRotate(180.0F)
                4 -> {
                    targetSource.setRotate(180.0F)
                    targetSource.postScale(-1.0F, 1.0F)
                }
                5 -> {
                    targetSource.setRotate(90.0F)
                    targetSource.postScale(-1.0F, 1.0F)
                }
                6 -> targetSource.setRotate(90.0F)
                7 -> {
                    targetSource.setRotate(270.0F)
                    targetSource.postScale(-1.0F, 1.0F)
                }
                8 -> targetSource.setRotate(270.0F)
                else -> return
            }

        }

        /**
         * Each part is set up once: the first call creates the type-0 instance. The first call to
         * find serviceHolder null also starts the worker thread, builds sqlHandler on its looper,
         * creates serviceHolder with the application context and reads the support property. It
         * returns the shared instance.
         */
        fun getInstance(context: Context): SdkHelper? {
            if (instance == null) {
                synchronized(SdkHelper::class.java) {
                    appContext = context.applicationContext
                    if (instance == null) instance = SdkHelper(0)
                }
            }

            if (serviceHolder == null) {
                synchronized(SdkHelper::class.java) {
                    if (serviceHolder != null) return instance
                    appContext = context.applicationContext
                    sqlWorkThread = HandlerThread("SqlWorkThread")
                    sqlWorkThread!!.start()
                    // HandlerThread.getLooper blocks until the thread has prepared its looper,
                    // which is why start must come first.
                    val looper = sqlWorkThread!!.looper
                    sqlHandler = ClickHandler(looper, 0)
                    serviceHolder = BitmapDecodeContext(0).apply { this.context = appContext }
                    checkIdentifierSupport()
                }
            }
            return instance
        }


    }

}
