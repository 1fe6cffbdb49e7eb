/*
 * Implements a large set of callback and provider interfaces in one class, and the `type` value
 * picks which role a given instance plays. The companion holds a lazily created shared instance, a
 * separate instance built with type 13, and the process-wide cached unique id. Device-id lookups
 * go through a binder proxy, a content provider, and an Android-id-or-random fallback that is kept
 * in SharedPreferences. A permission-toast builder turns the requested permissions into localized
 * text shown over the activity. Font mapping picks a system sans-serif family from a weight. Most
 * of the other overrides return constants, pass values through, or do nothing.
 */
package app.device

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.k_2
import app.callback.CallbackDispatcher
import app.gl.ConfigListener
import app.dispatch2.LifecycleListener
import app.media2.AppUtil
import app.task.TaskRunnable
import app.ui2.MultiTypeHolder
import app.ui.click.DialogChoiceListener
import app.util7.AppUtils
import bundle.BundleManager
import builder.ConfigBuilder
import cache.CacheHolder
import com.bumptech.glide.manager.n_2
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback
import com.dtf.face.api.IDTUIListener
import com.dtf.face.baseverify.R as BaseVerifyR
import com.dtf.face.log.RecordService
import com.dtf.face.ui.PermissionToastView
import com.hjq.shape.R
import command.CommandHolder
import core.CoreManager
import deviceid.DeviceIdHolder
import executor.CommandExecutor
import face.verify.FaceVerifyManager
import font.FontConstants
import font.FontFamily
import font.FontProvider
import font.FontStyle
import host.HostListener
import identity.UniqueIdInfo
import ids.OaidCallback
import json.JsonUtil
import listener.ErrorListener
import listener.EventListener
import listener.StateListener
import loader.LineReader
import loader.ResultConverter
import oaid.OaidProvider
import outline.RoundOutlineProvider
import permission.PermissionCallback
import pool.ObjectFactory
import resource.ColorResolver
import resource.StringResolver
import retry.RetryListener
import rx.Observable
import rx.functions.Func1
import toast.ToastUtil
import zui.DeviceIdInterface2
import zui.DeviceIdProxy2
import zui.IdentityUtil
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class AppDelegate(val type: Int) : OaidProvider, Func1<Any?, Any?>, OaidCallback,
    n_2, k_2,
    IDTUIListener, PermissionCallback, ConfigListener, HostListener, LifecycleListener,
    ErrorListener, StateListener, EventListener,
    FontProvider, DialogChoiceListener, ObjectFactory<Any?>, RetryListener, ResultConverter{

    companion object {
        /**
         * Shared instance that `getInstance` creates on first use with type 0. It is separate from
         * `defaultInstance`, which is built with type 13.
         */
        @JvmField
        var instance: AppDelegate? = null

        /**
         * Unique id cached for the whole process. `getAppUniqueId` fills it once and then returns
         * it on every later call, from any instance.
         */
        @JvmField
        var appUniqueId: UniqueIdInfo? = null

        /**
         * Built eagerly with type 13 when the companion initializes. `toString` treats type 13
         * like every other type outside 14, 16 and 18.
         */
        @JvmField
        val defaultInstance = AppDelegate(13)

        /**
         * Double-checked creation. The unlocked test skips the monitor once the instance exists,
         * and the locked re-test stops two racing threads from each building one. The result is
         * never null after the first call, even though the declared type is nullable.
         */
        @JvmStatic
        fun getInstance(): AppDelegate? {
            if (instance == null) {
                synchronized(AppDelegate::class.java) {
                    if (instance == null) {
                        instance = AppDelegate(0)
                    }
                }
            }

            return instance
        }

        @JvmStatic
        fun checkEmptyCache() {
             // Creates the shared `MultiTypeHolder` with argument 0 when none exists yet, using
             // the same double-checked pattern as `getInstance`.
             if(MultiTypeHolder.instance == null) {
                 synchronized(MultiTypeHolder::class.java) {
                     if(MultiTypeHolder.instance == null) {
                         MultiTypeHolder.instance = MultiTypeHolder(0)
                     }
                 }
             }
             // Both casts throw ClassCastException when the holder's target is not a `CacheHolder`
             // or its map is not a `ConcurrentHashMap`. So this method also checks the cache's
             // runtime types.
             val cacheHolder = MultiTypeHolder.instance!!.target as CacheHolder
             val map = cacheHolder.map as ConcurrentHashMap<*, *>
             val iterator = map.entries.iterator()
             // A cached key never has the expected type, so any entry fails here
             if(iterator.hasNext()) {
                 // A `ConcurrentHashMap` never holds null keys, so the `!!` here always passes,
                 // and the throw on the next line is what ends the call.
                 iterator.next().key!!
                 throw ClassCastException()
             }
        }

        @JvmStatic
        fun createTypefaceForFamily(family: String?, fontStyle: FontStyle, flags: Int): Typeface {
            // The default typeface is returned only when all three inputs are plain: flags equal
            // to `FontConstants.normal`, a normal style, and no family name. Anything else
            // computes a platform style from the style and flags.
            if(flags != FontConstants.normal || fontStyle != FontStyle.normal || family != null && family.length != 0) {
                val style = ToastUtil.toTypefaceStyle(fontStyle, flags)
                // A non-empty family is created by name in that style. Without one, the platform
                // default typeface is used in that style, so a bold request with a null family
                // yields the default bold face.
                return if(family != null && family.length != 0) {
                    Typeface.create(family, style);
                } else {
                    Typeface.defaultFromStyle(style);
                }
            } else {
                return Typeface.DEFAULT;
            }
        }
    }

    /**
     * This getter and every getter down to `getShapeWidth` return attribute indices from the shape
     * library's `ShapeRadioButton` styleable array. Callers therefore read their attributes
     * through that one array.
     */
    override fun getShapeButtonCheckedDrawable(): Int {
        return R.styleable.ShapeRadioButton_shape_buttonCheckedDrawable
    }

    override fun getShapeButtonDisabledDrawable(): Int {
        return R.styleable.ShapeRadioButton_shape_buttonDisabledDrawable
    }

    override fun getShapeButtonDrawable(): Int {
        return R.styleable.ShapeRadioButton_shape_buttonDrawable
    }

    override fun getShapeButtonFocusedDrawable(): Int {
        return R.styleable.ShapeRadioButton_shape_buttonFocusedDrawable
    }

    override fun getShapeButtonPressedDrawable(): Int {
        return R.styleable.ShapeRadioButton_shape_buttonPressedDrawable
    }

    override fun getShapeButtonSelectedDrawable(): Int {
        return R.styleable.ShapeRadioButton_shape_buttonSelectedDrawable
    }

    override fun getShapeHeight(): Int {
        return R.styleable.ShapeRadioButton_shape_height
    }

    override fun getShapeLineGravity(): Int {
        return R.styleable.ShapeRadioButton_shape_lineGravity
    }

    override fun getShapeRadius(): Int {
        return R.styleable.ShapeRadioButton_shape_radius
    }

    override fun getShapeRadiusInBottomEnd(): Int {
        return R.styleable.ShapeRadioButton_shape_radiusInBottomEnd
    }

    override fun getShapeRadiusInBottomLeft(): Int {
        return R.styleable.ShapeRadioButton_shape_radiusInBottomLeft
    }

    override fun getShapeRadiusInBottomRight(): Int {
        return R.styleable.ShapeRadioButton_shape_radiusInBottomRight
    }

    override fun getShapeRadiusInBottomStart(): Int {
        return R.styleable.ShapeRadioButton_shape_radiusInBottomStart
    }

    override fun getShapeRadiusInTopEnd(): Int {
        return R.styleable.ShapeRadioButton_shape_radiusInTopEnd
    }

    override fun getShapeRadiusInTopLeft(): Int {
        return R.styleable.ShapeRadioButton_shape_radiusInTopLeft
    }

    override fun getShapeRadiusInTopRight(): Int {
        return R.styleable.ShapeRadioButton_shape_radiusInTopRight
    }

    override fun getShapeRadiusInTopStart(): Int {
        return R.styleable.ShapeRadioButton_shape_radiusInTopStart
    }

    override fun getShapeRingInnerRadiusRatio(): Int {
        return R.styleable.ShapeRadioButton_shape_ringInnerRadiusRatio
    }

    override fun getShapeRingInnerRadiusSize(): Int {
        return R.styleable.ShapeRadioButton_shape_ringInnerRadiusSize
    }

    override fun getShapeRingThicknessRatio(): Int {
        return R.styleable.ShapeRadioButton_shape_ringThicknessRatio
    }

    override fun getShapeRingThicknessSize(): Int {
        return R.styleable.ShapeRadioButton_shape_ringThicknessSize
    }

    override fun getShapeShadowColor(): Int {
        return R.styleable.ShapeRadioButton_shape_shadowColor
    }

    override fun getShapeShadowOffsetX(): Int {
        return R.styleable.ShapeRadioButton_shape_shadowOffsetX
    }

    override fun getShapeShadowOffsetY(): Int {
        return R.styleable.ShapeRadioButton_shape_shadowOffsetY
    }

    override fun getShapeShadowSize(): Int {
        return R.styleable.ShapeRadioButton_shape_shadowSize
    }

    override fun getShapeSolidCheckedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_solidCheckedColor
    }

    override fun getShapeSolidColor(): Int {
        return R.styleable.ShapeRadioButton_shape_solidColor
    }

    override fun getShapeSolidDisabledColor(): Int {
        return R.styleable.ShapeRadioButton_shape_solidDisabledColor
    }

    override fun getShapeSolidFocusedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_solidFocusedColor
    }

    override fun getShapeSolidGradientCenterColor(): Int {
        return R.styleable.ShapeRadioButton_shape_solidGradientCenterColor
    }

    override fun getShapeSolidGradientCenterX(): Int {
        return R.styleable.ShapeRadioButton_shape_solidGradientCenterX
    }

    override fun getShapeSolidGradientCenterY(): Int {
        return R.styleable.ShapeRadioButton_shape_solidGradientCenterY
    }

    override fun getShapeSolidGradientEndColor(): Int {
        return R.styleable.ShapeRadioButton_shape_solidGradientEndColor
    }

    override fun getShapeSolidGradientOrientation(): Int {
        return R.styleable.ShapeRadioButton_shape_solidGradientOrientation
    }

    override fun getShapeSolidGradientRadius(): Int {
        return R.styleable.ShapeRadioButton_shape_solidGradientRadius
    }

    override fun getShapeSolidGradientStartColor(): Int {
        return R.styleable.ShapeRadioButton_shape_solidGradientStartColor
    }

    override fun getShapeSolidGradientType(): Int {
        return R.styleable.ShapeRadioButton_shape_solidGradientType
    }

    override fun getShapeSolidPressedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_solidPressedColor
    }

    override fun getShapeSolidSelectedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_solidSelectedColor
    }

    override fun getShapeStrokeCheckedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeCheckedColor
    }

    override fun getShapeStrokeColor(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeColor
    }

    override fun getShapeStrokeDashGap(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeDashGap
    }

    override fun getShapeStrokeDashSize(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeDashSize
    }

    override fun getShapeStrokeDisabledColor(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeDisabledColor
    }

    override fun getShapeStrokeFocusedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeFocusedColor
    }

    override fun getShapeStrokeGradientCenterColor(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeGradientCenterColor
    }

    override fun getShapeStrokeGradientColor(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeGradientColor
    }

    override fun getShapeStrokeGradientOrientation(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeGradientOrientation
    }

    override fun getShapeStrokeGradientStartColor(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeGradientStartColor
    }

    override fun getShapeStrokePressedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_strokePressedColor
    }

    override fun getShapeStrokeSelectedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeSelectedColor
    }

    override fun getShapeStrokeSize(): Int {
        return R.styleable.ShapeRadioButton_shape_strokeSize
    }

    override fun getShapeTextCenterColor(): Int {
        return R.styleable.ShapeRadioButton_shape_textCenterColor
    }

    override fun getShapeTextCheckedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_textCheckedColor
    }

    override fun getShapeTextColor(): Int {
        return R.styleable.ShapeRadioButton_shape_textColor
    }

    override fun getShapeTextDisabledColor(): Int {
        return R.styleable.ShapeRadioButton_shape_textDisabledColor
    }

    override fun getShapeTextEndColor(): Int {
        return R.styleable.ShapeRadioButton_shape_textEndColor
    }

    override fun getShapeTextFocusedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_textFocusedColor
    }

    override fun getShapeTextGradientOrientation(): Int {
        return R.styleable.ShapeRadioButton_shape_textGradientOrientation
    }

    override fun getShapeTextPressedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_textPressedColor
    }

    override fun getShapeTextSelectedColor(): Int {
        return R.styleable.ShapeRadioButton_shape_textSelectedColor
    }

    override fun getShapeTextStartColor(): Int {
        return R.styleable.ShapeRadioButton_shape_textStartColor
    }

    override fun getShapeTextStrokeColor(): Int {
        return R.styleable.ShapeRadioButton_shape_textStrokeColor
    }

    override fun getShapeTextStrokeSize(): Int {
        return R.styleable.ShapeRadioButton_shape_textStrokeSize
    }

    override fun getShapeType(): Int {
        return R.styleable.ShapeRadioButton_shape_type
    }

    override fun getShapeWidth(): Int {
        return R.styleable.ShapeRadioButton_shape_width
    }

    /**
     * True for any String and for null, and false for every other type, including CharSequence
     * values that are not Strings.
     */
    override fun isStringOrNull(value: Any?): Boolean {
        return value is String || value == null
    }

    /**
     * Wraps the incoming value in a single-item Observable. Anything thrown while building it
     * becomes an error Observable, so the exception never reaches the caller.
     */
    override fun call(value: Any?): Any? {
        try {
            return Observable.just(value);
        } catch(e: Throwable) {
            return Observable.error<Any>(e);
        }
    }

    /**
     * Follows the usual AIDL `asInterface` pattern. When the binder lives in this process,
     * `queryLocalInterface` returns the local implementation directly. Otherwise the binder is
     * wrapped in a new `DeviceIdProxy2` whose `remote` is set to it.
     */
    override fun asDeviceIdInterface(binder: IBinder?): Any? {
        val i = IdentityUtil.initFlag
        // A null binder yields null, so callers must handle a missing service connection.
        if(binder == null) {
            return null;
        }
        val iInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface")
        if(iInterface == null || iInterface !is DeviceIdInterface2) {
            val deviceIdInterface2 = DeviceIdProxy2()
            deviceIdInterface2.remote = binder
            return deviceIdInterface2
        }
        return iInterface
    }

    /**
     * The argument should be the proxy from `asDeviceIdInterface`. The cast on the proxy line
     * throws for a local `DeviceIdInterface2` that is not a `DeviceIdProxy2`.
     */
    override fun getZuiDeviceId(value: Any?): Any? {
        val deviceidInterface = value as DeviceIdInterface2?
        if(deviceidInterface == null) {
            return null;
        }
        val proxy = deviceidInterface as DeviceIdProxy2?
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // The interface token must match the descriptor used in `asDeviceIdInterface`, or the
            // remote side rejects the transaction.
            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface")
            // Performs a synchronous call (flags 0) with transaction code 1. `readException` then
            // rethrows any exception the service wrote before the string result is read.
            proxy!!.remote.transact(1, data, reply, 0)
            reply.readException()
            return reply.readString()
        } finally {
            // Both parcels come from the shared pool, so they are returned in `finally` whether
            // the transaction succeeds or throws.
            reply.recycle()
            data.recycle()
        }
    }

    /**
     * Queries a vendor content provider and returns the `device_ids_grndid` column of the first
     * row. A null context, a null cursor, or an empty result all give null.
     */
    override fun getNubiaOaid(context: Context?): String? {
        if(context == null) {
            return null;
        }
        var oaid: String? = null
        val ncDeviceId = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid")
        val cursor = context!!.getContentResolver().query(ncDeviceId, null, null, null, null)
        if(cursor != null) {
            if(cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"))
            }
            // The cursor is closed whether or not a row was found, but only after any row has been
            // read.
            cursor.close()
        }
        return oaid
    }

    /**
     * Sends a byte command to the shared executor while holding `CommandHolder.lock`, so at most
     * one command runs at a time. Any failure gives null instead of an exception. Returning from
     * inside `synchronized` still releases the lock.
     */
    override fun sendCommand(bs: ByteArray?): ByteArray? {
        var result: ByteArray? = null
        val obj = CommandHolder.instance
        val lock = CommandHolder.lock
        synchronized(lock) {
            // Executors below version 2 are called through `processCmd`. Version 2 and above are
            // cast to `CommandExecutor` and use `processCommand`, and the cast throws if the
            // executor is of another type.
            if(obj.executor.version() < 2) {  //判断Executor版本
                try {
                    result = obj.executor.processCmd(obj.handle, bs)
                } catch (exception: Throwable) { return null }
            } else {
                try {
                    result = (obj.executor as CommandExecutor).processCommand(obj.handle, bs)
                } catch (exception: Throwable) { return null }
            }
        }
        return result
    }

    /**
     * Choosing the first dialog button has no effect. Only the second button sends an event.
     */
    override fun sel_button_1() {

    }

    /**
     * Posts `event_goto_mine` as both key and payload through the shared dispatcher. Subscribers
     * to that subject receive it.
     */
    override fun sel_button_2() {
        CallbackDispatcher.getInstance().postToSubjects(
            "event_goto_mine",
            "event_goto_mine"
        );
    }

    /**
     * The uri is ignored. The line reader is wrapped as a byte stream, so it must be an
     * InputStream subtype, and it must not be null because of the `!!`. Only the first line is
     * read, up to the first line break, and parsed as JSON. The reader is left open.
     */
    override fun readFirstLine(uri: Uri?, lineReader: LineReader?): Any? {
        val reader = BufferedReader(InputStreamReader(lineReader!!))
        val line = reader.readLine()
        return JsonUtil.parse(line)
    }

    /**
     * Delegates to the family helper with no family, so only the style and flags choose between
     * the default typeface and a styled default.
     */
    override fun createDefaultTypeface(fontStyle: FontStyle, flags: Int): Typeface {
        return createTypefaceForFamily(null, fontStyle, flags)
    }

    /**
     * Maps the weight's hundreds digit to a family. 0 to 199 is thin, 200 to 399 is light, 500 to
     * 599 is medium, and 800 to 1099 is black. 400 to 499 and 600 to 799 give plain sans-serif,
     * and so does any other value. For example, weight 900 gives class 9, which is black, and 650
     * gives class 6, which is plain. Integer division truncates toward zero, so -50 lands in class
     * 0 (thin) but -150 lands in class -1 (plain).
     */
    override fun createTypeface(fontFamily: FontFamily, fontStyle: FontStyle, flags: Int): Typeface? {
        var font: String? = null
        val weightClass = fontStyle.weight / 100
        if(weightClass >= 0 && weightClass < 2) {
            font = "sans-serif-thin"
        } else if(2 <= weightClass && weightClass < 4) {
            font = "sans-serif-light"
        } else if(weightClass != 4) {
            if(weightClass == 5) {
                font = "sans-serif-medium"
            } else if(6 <= weightClass && weightClass < 8) {
                font = "sans-serif"
            } else if(8 <= weightClass && weightClass < 11) {
                font = "sans-serif-black"
            } else {
                font = "sans-serif"
            }
        } else {
            font = "sans-serif"
        }
        var typeface: Typeface? = null
        if (font!!.length != 0) {
            val candidate = createTypefaceForFamily(font, fontStyle, flags)
            // The named-family result is kept only when it differs from both default-based
            // typefaces for the same style. A family that resolves to the default is treated as
            // unavailable.
            if (candidate != Typeface.create(Typeface.DEFAULT, ToastUtil.toTypefaceStyle(fontStyle, flags)) && candidate != createTypefaceForFamily(
                    null,
                    fontStyle,
                    flags
                )
            ) {
                typeface = candidate
            }
        }
        // When no distinct candidate was kept, the method falls back to a typeface created by the
        // plain `sans-serif` name in the requested style.
        if (typeface == null) {
            return createTypefaceForFamily("sans-serif", fontStyle, flags)
        }
        return typeface
    }

    /**
     * Events are ignored. `onReset` below also does nothing.
     */
    override fun onEvent(eventType: Int, payload: Serializable?) {

    }

    override fun onReset() {

    }

    /**
     * Returns true only after it has shown the toast. That needs a non-null activity,
     * `FaceVerifyManager.isEmptyString()` returning false, and `AppUtil.loggingEnabled`. Every
     * other case returns false and shows nothing. The `getInstance()` call runs before the checks
     * so the manager exists before its static state is read.
     */
    override fun onPermissionRequest(activity: Activity?, permissions: MutableList<String>?, extra: String?): Boolean {
        if(activity != null) {
            FaceVerifyManager.getInstance()
            if(!FaceVerifyManager.isEmptyString() && AppUtil.loggingEnabled) {
                val myContext = FaceVerifyManager.getInstance().getContext()
                var appName = ""
                // The installed app label is the default app name. Any failure is recorded through
                // `RecordService` and leaves the name empty rather than aborting the toast.
                try {
                    val packageManager = myContext.getPackageManager()
                    if (packageManager != null) {
                        appName =
                            packageManager.getApplicationLabel(packageManager.getApplicationInfo(myContext.getPackageName(), 0))
                            .toString()
                    }
                } catch (e: Throwable) {
                    RecordService.getInstance().recordException(e)
                    appName = ""
                }

                val customAppName = StringResolver.resolveString(activity, -1, "authPermissionAPPName")
                // A custom app name replaces the label only when it is non-empty and at most 10
                // characters long. A 12-character custom name is ignored.
                if (!TextUtils.isEmpty(customAppName) && customAppName.length <= 10) {
                    appName = customAppName
                }
                val strBuilder = StringBuilder()
                // Each listed permission appends its localized label followed by a separator, in a
                // fixed order: audio, camera, then screen recording. With audio and camera this
                // gives "audio、camera、", and `substring(0, length - 1)` later drops the trailing
                // separator. This means `permissions` must be non-null and contain at least one of
                // these three entries.
                if (permissions!!.contains("android.permission.RECORD_AUDIO")) {
                    strBuilder.append(
                        StringResolver.resolveString(
                            activity,
                            BaseVerifyR.string.dtf_permission_audio,
                            "authPermissionAudio"
                        )
                    )
                    strBuilder.append("\u3001")
                }
                if (permissions!!.contains("android.permission.CAMERA")) {
                    strBuilder.append(
                        StringResolver.resolveString(
                            activity,
                            BaseVerifyR.string.dtf_permission_camera,
                            "authPermissionCamera"
                        )
                    )
                    strBuilder.append("\u3001")
                }
                if (permissions!!.contains("media_projection")) {
                    strBuilder.append(
                        StringResolver.resolveString(
                            activity,
                            BaseVerifyR.string.dtf_permission_screen_record,
                            "authPermissionScreenEvidence"
                        )
                    )
                    strBuilder.append("\u3001")
                }
                // A non-empty custom title is used as is. Otherwise the default title template is
                // filled with the permission list.
                var appName1 = StringResolver.resolveString(activity, -1, "authPermissionToastTitle")
                if (TextUtils.isEmpty(appName1)) {
                    appName1 = String.format(
                        activity.getString(BaseVerifyR.string.dtf_permission_title),
                        strBuilder.substring(0, strBuilder.length - 1)
                    )
                }
                // The default message template takes three arguments in order: the SDK name, the
                // app name, and the permission list.
                var appName2 = StringResolver.resolveString(activity, -1, "authPermissionToastMsg")
                if (TextUtils.isEmpty(appName2)) {
                    appName2 = String.format(
                        activity.getString(BaseVerifyR.string.dtf_permission_content),
                        StringResolver.resolveString(
                            activity,
                            BaseVerifyR.string.dtf_permission_sdk_name,
                            "authPermissionSDKName"
                        ), appName, strBuilder.substring(0, strBuilder.length - 1)
                    )
                }
                // The toast layout is inflated straight into `PermissionToastView`, so the lookups
                // below search that view's children. Views that the layout lacks are skipped.
                val view = PermissionToastView(activity, null, 0)
                LayoutInflater.from(activity).inflate(BaseVerifyR.layout.dtf_custom_toast, view)
                val relativeLayout = view.findViewById<RelativeLayout>(BaseVerifyR.id.rl_permission_toast)
                if (relativeLayout != null) {
                    val viewContext = view.getContext()
                    val color = ColorResolver.customizer.getPermissionToastBgColor(
                        viewContext,
                        BaseVerifyR.color.dtf_guide_permission_toast_bg
                    )
                    relativeLayout.setBackgroundColor(color)
                    // The 12dp corner radius is converted to pixels. Outline clipping is enabled
                    // only when that value is positive, and the round outline provider is set
                    // whenever the value is not negative.
                    val radius = AppUtils.dpToPx(
                        activity,
                        12f
                    )
                    if (radius >= 0) {
                        val clip = radius > 0
                        relativeLayout.setClipToOutline(clip)
                        relativeLayout.setOutlineProvider(RoundOutlineProvider(radius))
                    }
                }
                val tvTitle = view.findViewById<TextView>(BaseVerifyR.id.txt_title)
                val tvContent = view.findViewById<TextView>(BaseVerifyR.id.txt_content)
                if (tvTitle != null) {
                    val viewContext = view.getContext()
                    val titleColor = ColorResolver.customizer.getPermissionToastTitleColor(
                        viewContext,
                        BaseVerifyR.color.dtf_guide_permission_toast_title_color
                    )
                    tvTitle.setTextColor(titleColor)
                    tvTitle.setText(appName1)
                }
                if (tvContent != null) {
                    val viewContext = view.getContext()
                    val color = ColorResolver.customizer.getPermissionToastMsgColor(
                        viewContext,
                        BaseVerifyR.color.dtf_guide_permission_toast_msg_color
                    )
                    tvContent.setTextColor(color)
                    tvContent.setText(appName2)
                }
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the toast spans the window width
                // and is only as tall as its content. `addContentView` places it above the
                // activity's existing content.
                val layoutParams = ViewGroup.LayoutParams(-1, -2)
                activity.getWindow().addContentView(view, layoutParams)
                // Schedules `TaskRunnable` on the toast view after `AppUtil.timeoutMillis`. The
                // title and message are then recorded as a `showPermission` event.
                view.postDelayed(TaskRunnable(view, 12), AppUtil.timeoutMillis)
                RecordService.getInstance().recordEvent(2, "showPermission", "title", appName1, "msg", appName2)
                return true
            }
        }

        return false
    }

    /**
     * The alert text callbacks return their input unchanged, so the caller's own texts are used.
     */
    override fun onAlertCancelButton(text: String?): String? {
        return text
    }

    override fun onAlertMessage(text: String?): String? {
        return text
    }

    override fun onAlertOKButton(text: String?): String? {
        return text
    }

    override fun onAlertTitle(text: String?): String? {
        return text
    }

    /**
     * Reports that the scan page's close image is not on the left, and the next callback returns 0
     * for the close image.
     */
    override fun onIsPageScanCloseImageLeft(): Boolean {
        return false
    }

    override fun onPageScanCloseImage(): Int {
        return 0
    }

    /**
     * Returns its argument unchanged.
     */
    override fun passThroughLong(value: Long): Long {
        return value
    }

    /**
     * Only types 14, 16 and 18 return fixed descriptive strings. Every other type, including 0 and
     * 13, falls back to the default identity string.
     */
    override fun toString(): String {
        when (type) {
            14 -> return "ProcessedImageCache"
            16 -> return "DefaultImageDisplayer"
            18 -> {
                val locale = Locale.US
                return "HurlStack(maxRetryCount=0,connectTimeout=7000,readTimeout=7000,userAgent=null)"
            }
            else -> return super.toString()
        }
    }

    /**
     * Resolves a stable id in a fixed order: the process cache, then SharedPreferences, then the
     * Android id, then a random value. Once any step succeeds, that value is stored in memory, and
     * a newly derived one is also written to preferences, so later calls return the same id. The
     * method is synchronized on this instance.
     */
    @Synchronized
    fun getAppUniqueId(context: Context): UniqueIdInfo? {
        if (appUniqueId != null) {
            return appUniqueId
        }

        val sharedPref = context.getSharedPreferences("sp_name_app_unique_id", Context.MODE_PRIVATE)

        // "NULL" is the sentinel for a missing key. Any other stored value is reused, and its
        // source is read with the same default, so a missing source comes back as "NULL".
        val appUniqueIdValue = sharedPref.getString("app_unique_id", "NULL")
        if ("NULL" != appUniqueIdValue) {
            val appUniqueIdSource =
                sharedPref.getString("app_unique_id_source", "NULL")

            appUniqueId = UniqueIdInfo(appUniqueIdSource, appUniqueIdValue)

            return appUniqueId
        }

        var androidId: String? = DeviceIdHolder.androidId
        // A previously fetched Android id from `DeviceIdHolder` is reused. Otherwise the id comes
        // from BDConvert's custom callback when one is configured, with a null result becoming
        // empty, or from `Settings.Secure` when none is. The result is cached back into the
        // holder, and exceptions are swallowed.
        if (TextUtils.isEmpty(androidId)) {
            try {
                val id: String
                if (BDConvert.config.customAndroidIDCallback != null) {
                    val customAndroidIDCallback: CustomAndroidIDCallback? = BDConvert.config.customAndroidIDCallback
                    if (customAndroidIDCallback != null) {
                        id = customAndroidIDCallback.get() ?: ""
                    } else {
                        id = ""
                    }
                } else {
                    id = Settings.Secure.getString(context.contentResolver, "android_id")
                }
                androidId = id
                DeviceIdHolder.androidId = androidId;
            } catch (ignore: Exception) {

            }
        }

        // A non-empty Android id is used with source `android_id`. An empty one is replaced by the
        // first 16 of the 32 hex digits of a dash-free random UUID, with source `random_id`.
        if (androidId != null && androidId.length > 0) {
            appUniqueId = UniqueIdInfo("android_id", androidId)
        } else {
            val uuid: String = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

            appUniqueId =
                UniqueIdInfo("random_id", uuid)
        }

        // Persists the source and value with `apply`, which writes asynchronously, so the next
        // process start finds the id through the preferences branch.
        sharedPref?.edit()
            ?.putString("app_unique_id_source", appUniqueId?.source as String?)
            ?.putString("app_unique_id", appUniqueId?.value as String?)?.apply()

        return appUniqueId
    }

    /**
     * Lazily creates the shared `CoreManager` with double-checked creation, locking on the
     * manager class. Every caller gets the same process-wide manager.
     */
    val coreManager: CoreManager
        get() {
            if(CoreManager.instance == null) {
                synchronized(CoreManager::class.java) {
                    if(CoreManager.instance == null) {
                        CoreManager.instance = CoreManager()
                    }
                }
            }
            return CoreManager.instance!!
        }

    /**
     * Same lazy pattern as `coreManager`, but for the shared `BundleManager`.
     */
    val bundleManager: BundleManager
        get() {
            if(BundleManager.instance == null) {
                synchronized(BundleManager::class.java) {
                    if(BundleManager.instance == null) {
                        BundleManager.instance = BundleManager()
                    }
                }
            }
            return BundleManager.instance!!;
        }


    /**
     * Returns a new `ConfigBuilder` on every call, so callers never share builder state.
     */
    override fun createObject(): Any? {
        return ConfigBuilder()
    }

}
