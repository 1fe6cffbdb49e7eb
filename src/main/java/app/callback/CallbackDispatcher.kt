/*
 * Routes callbacks from many unrelated listener interfaces through one class that holds an untyped
 * `target` and an integer `type`. Each callback casts `target` to the class it expects. Where
 * several screens share one interface (`call`, `sel_button_2`, `onLoadMore`, `onRefresh`), it
 * branches on `type`, so the constructor pairing of `type` and target must match or the cast
 * throws ClassCastException. The companion builds a lazily created shared instance whose target is
 * a tag-to-Subject map that `postToSubjects` publishes into. The companion also holds static
 * helpers that read device state into strings and swallow every Throwable, returning a fixed
 * default instead.
 */
package app.callback

import adapter.ItemRemover
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.d0_2
import androidx.appcompat.app.e0_2
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.emoji2.text.o_2
import androidx.emoji2.text.x_2
import androidx.profileinstaller.ProfileInstallReceiver
import app.api.ApiClient
import ui.auth.RealAuthInputCallback
import cache.IpCache
import camera.ContentPayload
import camera.FaceUnityCamera
import camera.FpsLooperTask
import com.alipay.apmobilesecuritysdk.face.APSecuritySdk
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMResponse
import com.dx.ttchat.ApiResponseCallback
import com.dx.ttchat.activity.HomeTrendsActivity
import com.dx.ttchat.activity.LoginMobileActivity
import com.dx.ttchat.activity.PhotoWallActivity
import com.dx.ttchat.activity.SendTrendsActivity
import com.dx.ttchat.activity.StartActivity
import com.dx.ttchat.activity.account.MyAccountGirlActivity
import com.dx.ttchat.activity.auth.RealAuthFailActivity
import com.dx.ttchat.activity.auth.RealAuthInputActivity
import com.dx.ttchat.activity.goldicon.ChargeGoldActivity
import com.dx.ttchat.activity.guard.GuardListForGirlActivity
import com.dx.ttchat.activity.invite.InviteWithDrawListActivity
import com.dx.ttchat.activity.msg.MeetActivity
import com.dx.ttchat.activity.test.Test2Activity
import com.dx.ttchat.callplus.CallMainActivity
import com.dx.ttchat.callplus.ReveiveCallDialogActivity
import com.hjq.permissions.OnPermissionCallback
import com.mob.MobSDK
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.tencent.mmkv.MMKV
import common.AppUtils
import coolpad.DeviceIdInterface
import coolpad.DeviceIdProxy
import crypto.BlockQueue
import app.device.AppDelegate
import app.ui.click.DialogChoiceListener
import exception.IfaaException
import app.flower.exchange.StringLogUtils
import font.TypefaceCallback
import ifaa.EditDataDialog
import ifaa.IfaaManager
import ifaa.VerifyParams
import app.util2.ImageDecodeHelper
import layout.RefreshLayout
import app.listener.HomeTrendsCallback
import app.listener.UiTaskRunnable
import log.FloatUtil
import app.util5.LogConfig
import menu.MenuPresenterCallback
import oaid.ContextHolder
import app.dispatch2.LifecycleListener
import listener.ActionListener
import app.callback2.UpdateListener
import profile.PermissionCallback
import refresh.Listener
import rx.functions.Action1
import rx.subjects.Subject
import app.sdk.SdkHelper
import stack.ActivityStack
import toast.ToastUtil
import app.ui3.FirstPageFragment2
import app.ui3.TypedListFragment
import util.ByteUtils
import x.k_2
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Serializable
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

// type 决定 target 的实际类型以及各回调走哪个分支
class CallbackDispatcher(val type: Int): MenuPresenterCallback, o_2, Action1<Any?>, OnPermissionCallback, TypefaceCallback, PermissionCallback, DialogChoiceListener, TokenResultListener, ItemRemover, ZIMCallback, ActionListener, Listener, LifecycleListener, UpdateListener, OnApplyWindowInsetsListener {

    /**
     * Every callback casts this object with no type check. Callers must set it, through a
     * constructor or directly, before any callback that uses it fires.
     */
    var target: Any? = null

    /**
     * General form that pairs any target with any `type`. This is how most callers choose which
     * branch of the type-switched callbacks runs.
     */
    constructor(impl: Any?, n: Int): this(n) {
        target = impl
    }

    /**
     * Uses type 27. On API 28 and above the target is `SdkHelper(23)`, below it `AppDelegate(23)`,
     * so the target's class depends on the running platform level.
     */
    constructor(): this(27) {
        target = if (Build.VERSION.SDK_INT >= 28) {
            SdkHelper(23)
        } else {
            AppDelegate(23)
        }
    }

    /**
     * Uses type 9 and keeps only `root`. The ConstraintLayout and ComposeView arguments are not
     * stored.
     */
    constructor(onClickListener: ConstraintLayout, attachFlag: ComposeView, root: View): this(9) {
        target = root
    }

    /**
     * Uses type 10 with the ImageDecodeHelper as target. The layout argument is not stored.
     */
    constructor(onClickListener: ConstraintLayout, item: ImageDecodeHelper): this(10) {
        target = item
    }

    /**
     * Uses type 18. `target` stays null when `subscribers` is null and is set to the params only
     * otherwise, which is what `verifyPassword` later casts.
     */
    constructor(subscribers: VerifyParams?): this(18) {
        target = null
        if (ByteUtils.hasFlag("kpiBizServer")) {
            AppUtils.logSdkInfo("message 为空");
        }
        if (subscribers == null) {
            AppUtils.logSdkInfo("传入参数错误, ifaaBaseInfo == null");
        } else {
            target = subscribers
            // `hostActivity` must be an Activity, or the cast throws. The preferences file is
            // named after the package of the referenced class and opened in private mode.
            val packageName = com.valmeza.etas.utils.c_2::class.java.getPackage().name
            (subscribers.hostActivity as Activity).getSharedPreferences(packageName, Activity.MODE_PRIVATE)
        }
    }

    companion object {
    @Volatile
    @JvmField
    var instance: CallbackDispatcher? = null

    /**
     * Shared instance of type 4 whose target starts null, so anything that casts `target` fails
     * until a caller assigns one.
     */
    @JvmField
    val DEFAULT = CallbackDispatcher(4)

    @JvmStatic
    @Synchronized fun getInstance(): CallbackDispatcher {
        if (instance == null) {
            synchronized(CallbackDispatcher::class.java) {
                if (instance == null) {
                    instance = CallbackDispatcher(0).apply {
                        target = ConcurrentHashMap<String, MutableList<Subject<Any?, Any?>>>()
                    }
                }
            }
        }
        return instance!!
    }

    /**
     * 获取网络类型
     */
    @JvmStatic
    fun getNetworkType(context: Context): String? {
        // Returns "" when the permission is missing, null when there is no active network, on
        // other transports, or on any exception. Callers can therefore tell "not permitted" apart
        // from "unknown".
        if (lacksPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return ""
        } else {
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo ?: return null
                val nType = networkInfo.type
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    return "WIFI"
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    // Groups mobile subtype codes into generations. For example, subtype 13 gives
                    // "4G", 3 gives "3G", 4 gives "2G", and any code not listed, such as 20, gives
                    // "UNKNOW".
                    val subType = networkInfo.subtype
                    when {
                        subType == 4 || subType == 1 || subType == 2 || subType == 7 || subType == 11 -> {
                            return "2G"
                        }
                        subType == 3 || subType == 5 || subType == 6 || subType == 8 || subType == 9 || subType == 10 || subType == 12 || subType == 14 || subType == 15 -> {
                            return "3G"
                        }
                        subType == 13 -> {
                            return "4G"
                        }
                        else -> {
                            return "UNKNOW"
                        }
                    }
                }
            } catch (e: Throwable) {
            }
        }
        // Reached for connected types other than Wi-Fi or mobile, and after a swallowed exception.
        return null
    }

    @JvmStatic
    fun lacksPermission(context: Context, permission: String): Boolean {
        // Returns true when the permission is not granted, so callers bail out on true.
        return context.packageManager.checkPermission(permission, context.packageName) != PackageManager.PERMISSION_GRANTED
    }

    /**
     * 获取ROM剩余空间大小
     */
    @JvmStatic
    fun getAvailableDataSize(): String {
        // Stays 0 if StatFs throws, so a failed read is formatted the same way as a full disk.
        var size_free: Long = 0
        try {
            val statFs = StatFs(Environment.getDataDirectory().path)
            val blockSize = statFs.blockSize.toLong()
            // `blockSize` is widened to Long before the multiply, so large volumes do not overflow
            // Int. For example, 1,000,000 blocks of 4096 bytes gives 4,096,000,000, which is above
            // Int's maximum.
            size_free = statFs.availableBlocks * blockSize
        } catch (e: Throwable) {
        }
        // Result string comes from passing the byte count and "" to the shared formatter that
        // `getAvailableSdSize` also uses.
        return androidx.activity.result.c_2.m(size_free, "")
    }

    /**
     * 获取SDCard剩余空间大小
     */
    @JvmStatic
    fun getAvailableSdSize(): String {
        var size_free: Long = 0
        try {
            // Uses a fixed path. A missing mount or any error leaves the count at 0.
            val statFs = StatFs("/sdcard")
            size_free = statFs.blockSize.toLong() * statFs.availableBlocks
        } catch (e: Throwable) {
        }
        return androidx.activity.result.c_2.m(size_free, "")
    }

    /**
     * 获取设备飞行模式
     */
    @JvmStatic
    fun getAirplaneMode(context: Context): String {
        var isOpen = 0
        try {
            // Reads the global airplane key through `Settings.System` with default 0. Only a
            // stored 1 maps to "1"; every other value, or a failure, gives "0".
            isOpen = Settings.System.getInt(
                context.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON, 0
            )
        } catch (e: Throwable) {
        }
        return if (isOpen == 1) "1" else "0"
    }

    /**
     * 获取音量状态
     * 设备音量信息,json格式
     * "{"ringermode":"1",//1:静音  0:非静音
     * "call":"5",//通话音量
     * "system":"5",//系统音量
     * "ring":"5",//铃声音量
     * "music":"5",//媒体音量
     * "alarm":"0"//闹钟音量
     * }"
     */
    @JvmStatic
    fun getAudioVolumes(context: Context): String {
        // All volumes are read before any `put`. If a read throws, no key has been added yet and
        // the method returns "{}".
        val obj = JSONObject()
        try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val call: Int
            val sys: Int
            val ring: Int
            val music: Int
            // Only a fully silent ringer counts as 1. Vibrate and normal modes both give 0.
            val ringmode = if (audioManager.ringerMode == AudioManager.RINGER_MODE_SILENT) 1 else 0
            call = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
            sys = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
            ring = audioManager.getStreamVolume(AudioManager.STREAM_RING)
            music = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val alarm: Int = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
            obj.put("ringermode", "$ringmode")
            obj.put("call", "$call")
            obj.put("system", "$sys")
            obj.put("ring", "$ring")
            obj.put("music", "$music")
            obj.put("alarm", "$alarm")
        } catch (e: Throwable) {
        }
        return obj.toString()
    }

    /**
     * 获取CPU信息(型号)
     * /proc/cpuinfo
     */
    @JvmStatic
    fun getCpuInfo(): String {
        var fileReader: FileReader? = null
        var br: BufferedReader? = null
        var models = ""
        try {
            fileReader = FileReader("/proc/cpuinfo")
            br = BufferedReader(fileReader)
            // Only the first line of the file is examined. An empty file makes `readLine` return
            // null, the split throws, and `models` stays "".
            val cpuInfo = br.readLine()
            // `limit = 2` splits only at the first colon followed by whitespace, so later colons
            // stay in the value. For example, "Processor\t: A: B" yields "A: B".
            val pName = cpuInfo.split(Regex(":\\s+"), limit = 2).toTypedArray()
            if (pName.size > 1) {
                models = pName[1]
            }
        } catch (e: Throwable) {
        }
        // Each close sits in its own try, so a failure closing the reader does not skip closing
        // the buffer.
        try {
            fileReader?.close()
        } catch (e: Throwable) {
        }
        try {
            br?.close()
        } catch (e: Throwable) {
        }
        return models
    }

    @JvmStatic
    fun getLocale(): String {
        var ret = ""
        try {
            // Gives the language and region form, for example "zh_CN". It stays "" only if that
            // lookup throws.
            ret = Locale.getDefault().toString()
        } catch (e: Throwable) {
        }
        return ret
    }

    /**
     * 获取设备开机时间
     */
    @JvmStatic
    fun getBootTime(): String {
        var bootTime = ""
        try {
            // Boot time in wall-clock millis is now minus elapsed-since-boot. For example,
            // 10,000,500 − 2,000,250 = 8,000,250, and dropping the remainder mod 1000 gives
            // 8,000,000.
            val bootMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime()
            //去除毫秒
            bootTime = "" + (bootMillis - bootMillis % 1000)
        } catch (e: Throwable) {
        }
        return bootTime

    }

    /**
     * 获取锁屏状态
     */
    @JvmStatic
    fun getLockScreenState(context: Context): String? {
        var ret: String? = ""
        try {
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // With no secure lock configured the fixed answer is "0:0", and no files are checked.
            val locked = keyguardManager.isKeyguardSecure
            if (!locked) {
                ret = "0:0"
                return ret
            } else {
                val passFile = arrayOf<String?>(
                    "/data/system/password.key",
                    "/data/system/gesture.key",
                    "/data/system/gatekeeper.password.key",
                    "/data/system/gatekeeper.gesture.key",
                    "/data/system/gatekeeper.pattern.key"
                )
                var fileModifyTime: Long = 0
                // `lastModified` returns 0 for a missing or unreadable file. Taking the max
                // therefore yields the newest readable timestamp, or "1:0" when none can be read.
                for (findex in passFile.indices) {
                    val file = File(passFile[findex])
                    var modifyTime: Long = -1
                    try {
                        modifyTime = file.lastModified()
                    } catch (e: Throwable) {
                    }
                    fileModifyTime = Math.max(modifyTime, fileModifyTime)
                }
                ret = "1:$fileModifyTime"
            }
        } catch (e: Throwable) {
            // Any failure, including the KeyguardManager cast, collapses to "".
            ret = ""
        }
        return ret
    }

    /**
     * 获取电池电量
     *
     * @return "充电状态:电量"，充电中为1，否则为0；失败时返回空串
     */
    @JvmStatic
    fun getBatteryState(context: Context): String? {
        var retStr: String? = ""
        try {
            // Passing a null receiver returns the last sticky battery intent without registering
            // anything, so nothing needs unregistering.
            val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // API 33 and above requires an export flag on dynamic registration, so that level
            // takes the three-argument overload.
            val batteryBroadcast = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //android13适配
                context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(null, filter)
            }

            // 获取当前电量
            val level = batteryBroadcast!!.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            var charging = false
            val chargeState = batteryBroadcast.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            // A full battery counts as charging. For example, status full at level 100 returns
            // "1:100".
            charging = chargeState == BatteryManager.BATTERY_STATUS_CHARGING || chargeState == BatteryManager.BATTERY_STATUS_FULL
            retStr = (if (charging) "1" else "0") + ":" + level
        } catch (e: Throwable) {
            retStr = ""
        }
        return retStr
    }

    }

    /**
     * 获取本机IPv4地址，结果会被缓存
     */
    fun getLocalIp(): String {
        // Any non-null cached value returns at once, skipping both the background check and the
        // interface scan.
        var ip: String? = IpCache.get("ip")
        if (ip != null) {
            return ip
        }
        // `target` must be an APSecuritySdk. While it reports background running, the method
        // returns "" and caches nothing.
        val backgroundRunning = (target as APSecuritySdk).isBackgroundRunning()
        var result = ""
        if (backgroundRunning) {
            return ""
        }
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            // The outer loop stops once an address is found. The inner `break` only leaves the
            // current interface's address list.
            while (networkInterfaces.hasMoreElements() && ip == null) {
                val inetAddresses = networkInterfaces.nextElement().inetAddresses
                while (inetAddresses.hasMoreElements()) {
                    val address = inetAddresses.nextElement()
                    // Takes the first IPv4 address that is not loopback. IPv6 addresses are
                    // skipped.
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        ip = address.hostAddress.toString()
                        break
                    }
                }
            }
        } catch (e: Throwable) {
        }
        if (ip != null) {
            result = ip
        }
        // Caches the result even when it is "", for example after an exception or when no IPv4
        // address was found.
        IpCache.put("ip", result)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    fun postToSubjects(message: Any?, tag: String) {
        LogConfig.log("a", "post tag=" + tag + " current thread=" + Thread.currentThread())
        val subjects = (target as ConcurrentHashMap<String, MutableList<Subject<Any?, Any?>>>)[tag]
        if (subjects == null || subjects.isEmpty()) {
            return
        }
        for (subject in subjects) {
            subject.onNext(message)
        }
    }

    //调取天枢认证
    fun verifyPassword(auth: ByteArray?): Boolean {
        // Requires the VerifyParams target set by the constructor that takes it.
        val ifaaBaseInfo = target as VerifyParams

        // Proceeds only when flag is nonzero, the signed key and app id are non-blank, and `auth`
        // has at least one byte. Any other input falls through to the missing-parameters failure.
        if (ifaaBaseInfo.flag != 0 && !ByteUtils.isBlank(ifaaBaseInfo.signedKey as String) && !ByteUtils.isBlank(ifaaBaseInfo.appId as String) && auth != null && auth.size >= 1) {
            val activity1 = ifaaBaseInfo.hostActivity as Activity
            val userAuthVerify =
                EditDataDialog(activity1, StringLogUtils.toFlagBit(ifaaBaseInfo.flag), ifaaBaseInfo.signedKey as String, ifaaBaseInfo.appId as String)
            var str1: ByteArray? = null
            if (auth.size >= 1) {
                try {
                    // Reuses the dialog's stored queue when present; otherwise `prepare()` must
                    // return true before any crypto runs.
                    if (userAuthVerify.queue as BlockQueue? != null || userAuthVerify.prepare()) {
                        val key = userAuthVerify.bytes as ByteArray
                        val stored = userAuthVerify.queue as BlockQueue
                        // Builds a fresh BlockQueue with the stored mode and IV and the dialog's
                        // key bytes, processes `auth`, and compares the output with the stored
                        // data. Only an exact byte match produces a token from `finish()`.
                        val aesSingle = BlockQueue()
                        aesSingle.mode = stored.mode
                        val mode = aesSingle.mode
                        aesSingle.key = key
                        val iv = stored.iv as ByteArray
                        aesSingle.iv = iv
                        val data = aesSingle.process(mode, key, iv, auth)
                        aesSingle.data = data
                        if (Arrays.equals(data, (userAuthVerify.queue as BlockQueue).data as ByteArray?)) {
                            str1 = aesSingle.finish()
                        }
                    }
                } catch (e: IfaaException) {
                    e.printStackTrace()
                }
            }
            return if (str1 == null || str1.size < 1) {
                AppUtils.logSdkInfo("Failed to verify password.")
                false
            } else {
                // On success, stores the flag bits, token and current time on the manager from
                // `IfaaManager.create()`.
                val manager = IfaaManager.create()
                manager.flag = StringLogUtils.toFlagBit(ifaaBaseInfo.flag)
                manager.token = str1
                manager.timestamp = System.currentTimeMillis()
                true
            }
        }
        AppUtils.logSdkInfo("Failed to verify password, missing parameters.")
        return false
    }

    private fun ignoreLayout(layout: RefreshLayout) {}

    private fun noOp() {}

    private fun noOpAction() {}

    @Throws(RemoteException::class)
    override fun getDeviceIdFromService(iInterface: Any?): Any? {
        // Returns null when no interface is given. `target` must be a ContextHolder, whose package
        // name is sent because the service expects the caller's package.
        val iIDManager = iInterface as DeviceIdInterface? ?: return null
        //酷派手机 获取imei 需要传 包名
        val packageName = (target as ContextHolder).context.packageName
        val impl = iIDManager as DeviceIdProxy
        // Both parcels come from the pool and are recycled in `finally`, even when `transact` or
        // `readException` throws.
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager")
            data.writeString(packageName)
            impl.remote.transact(2, data, reply, 0)
            // Rethrows any exception the remote side wrote before the string is read. The string
            // is the call's result.
            reply.readException()
            return reply.readString()
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    /**
     * A same-process binder returns its local DeviceIdInterface directly; any other binder is
     * wrapped in a DeviceIdProxy whose `remote` is that binder. A null binder returns null.
     */
    override fun asInterface(binder: IBinder?): Any? {
        if (binder == null) {
            return null
        }
        // Uses the same descriptor that `getDeviceIdFromService` writes as its interface token, so
        // both sides agree on the interface.
        val localInterface = binder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager")
        if (localInterface != null && localInterface is DeviceIdInterface) {
            return localInterface
        }
        val proxy = DeviceIdProxy()
        proxy.remote = binder
        return proxy
    }

    override fun call(t: Any?) {
        when (type) {
            // Type 5 refreshes the MeetActivity list only when its adapter exists.
            5 -> {
                val adapter = (target as MeetActivity).adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }
            16 -> {
                // Non-string events are ignored for type 16.
                if (t is String) {
                    val message = io.rong.imlib.m_2.n("EVENT_PRIVACY_OK data:", t)
                    val startActivity = target as StartActivity
                    startActivity.log_d(message)
                    // Guarded by `isInitDone`, so a repeated privacy event does not rerun
                    // initialization. The consent flag is written to the default MMKV store before
                    // the dependent SDKs start.
                    if (!startActivity.isInitDone()) {
                        MMKV.defaultMMKV().encode("isPrivacyAgreed", true)
                        startActivity.getDataFromServer(
                            ApiClient.getInstance().api.getConfig("1"),
                            ApiResponseCallback(startActivity, 18)
                        )
                        startActivity.getApplicationContext().initRongIM()
                        MobSDK.submitPolicyGrantResult(true)
                        startActivity.getApplicationContext().initFURenderer()
                        // Runs `UiTaskRunnable(this, 1)` on a new background thread, so this
                        // startup step does not block the caller.
                        Thread(UiTaskRunnable(this, 1)).start()
                        startActivity.getApplicationContext().getDevicesIds()
                        startActivity.getApplicationContext().getOAID()
                        startActivity.startProcess()
                    }
                }
            }
            else -> {
                // Every other type expects an Int event and a FirstPageFragment2 target. A value
                // of 0 hides the loading view with INVISIBLE, which keeps its layout space; any
                // other value shows it.
                val intValue = t as Int
                val fragment = target as FirstPageFragment2
                if (intValue == 0) {
                    fragment.binding.loadingView.visibility = View.INVISIBLE
                } else {
                    fragment.binding.loadingView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun notifyComplete() {
        ToastUtil.show("支付成功")
    }

    override fun notifyError(message: String?) {
        // Requires a ChargeGoldActivity target. payType 0 reports error code 3, payType 1 reports
        // code 2, and any other payType only shows the toast.
        val activity = target as ChargeGoldActivity
        ToastUtil.show("支付失败")
        val payType = activity.payType
        if (payType == 0) {
            activity.getApplicationContext().note_third_error(3, message, "")
            return
        }
        if (payType == 1) {
            activity.getApplicationContext().note_third_error(2, message, "")
        }
    }

    override fun notifyClose() {
        ToastUtil.show("取消支付")
    }

    override fun onTypefaceChanged(typeface: Typeface) {
        // Marks any pending `B` callback as cancelled, then updates only when the new typeface is
        // a different object. The `!==` check means an equal but distinct Typeface still triggers
        // `i(false)`.
        val helper = target as com.google.android.material.internal.b_2
        val callback = helper.B
        if (callback != null) {
            callback.cancelled = true
        }
        if (helper.x !== typeface) {
            helper.x = typeface
            helper.i(false)
        }
    }

    override fun getSelf(): Any {
        return this
    }

    override fun sel_button_1() {
    }

    override fun sel_button_2() {
        // Type 13 sends the operate request for HomeTrendsActivity's current trend, which must be
        // non-null. Every other type opens the real-name input screen from MyAccountGirlActivity.
        when (type) {
            13 -> {
                val activity = target as HomeTrendsActivity
                val trend = activity.currentTrend
                activity.getDataFromServer(
                    ApiClient.getInstance().api.operateTrend(trend.getTrend_id()),
                    HomeTrendsCallback(activity, 1)
                )
            }
            else -> {
                val activity = target as MyAccountGirlActivity
                val host = MyAccountGirlActivity.getHostActivity(activity)
                activity.startActivity(Intent(host, RealAuthInputActivity::class.java))
            }
        }
    }

    override fun removeItemAt(position: Int) {
        // `position` must be within `imageList`, or `removeAt` throws. The whole adapter is then
        // redrawn rather than a single item.
        val activity = target as SendTrendsActivity
        activity.selectedImages.removeAt(position)
        activity.imageAdapter.notifyDataSetChanged()
    }

    override fun removeImageAt(position: Int) {
        // Opens the preview of the image at `position`; nothing is removed from the list.
        SendTrendsActivity.showImagePreview(target as SendTrendsActivity, position)
    }

    override fun onAddItem() {
        (target as SendTrendsActivity).openImagePicker()
    }

    override fun onLoadMore(layout: RefreshLayout) {
        // Load more advances the page before fetching, so page 1 becomes 2 and
        // `loadData("loadmore")` requests page 2. Type 24 ignores the event.
        when (type) {
            21 -> {
                val activity = target as GuardListForGirlActivity
                activity.page++
                activity.requestGuardList("loadmore")
            }
            23 -> {
                val activity = target as InviteWithDrawListActivity
                activity.page++
                activity.loadRecords("loadmore")
            }
            24 -> {
            }
            else -> {
                val fragment = target as TypedListFragment
                fragment.page++
                fragment.loadData("loadmore")
            }
        }
    }

    override fun response(zimResponse: ZIMResponse): Boolean {
        // The code is only logged here. The branch below decides what happens next.
        when (zimResponse.code) {
            1000 -> Log.d("AliyunFace", "认证成功")
            1001 -> Log.e("AliyunFace", "系统错误")
            1003 -> Log.e("AliyunFace", "验证中断")
            2006 -> Log.e("AliyunFace", "刷脸失败")
            2002 -> Log.e("AliyunFace", "网络错误")
            2003 -> Log.e("AliyunFace", "客户端设备时间错误")
            else -> Log.e("AliyunFace", "未知错误")
        }
        val activity = target as RealAuthInputActivity
        // Only code 1000 goes on to server-side verification with the activity's certifyId. Any
        // other code is reported as error 7 with the code text, and the failure screen opens. The
        // method always returns true.
        if (zimResponse.code == 1000) {
            activity.getDataFromServer(
                ApiClient.getInstance().api.verifyRealAuth("", activity.verifyToken),
                RealAuthInputCallback(activity, 0)
            )
        } else {
            activity.getApplicationContext().note_third_error(7, zimResponse.code.toString(), "")
            activity.startActivity(Intent(RealAuthInputActivity.activityOf(activity), RealAuthFailActivity::class.java))
        }
        return true
    }

    override fun onRefresh(layout: RefreshLayout) {
        // Refresh resets the page to 1 before loading. Together with `onLoadMore`'s increment, the
        // next load more then asks for page 2. Type 24 only logs.
        when (type) {
            21 -> {
                val activity = target as GuardListForGirlActivity
                activity.page = 1
                activity.requestGuardList("refresh")
            }
            23 -> {
                val activity = target as InviteWithDrawListActivity
                activity.page = 1
                activity.loadRecords("refresh")
            }
            24 -> {
                (target as Test2Activity).log_w("onRefresh ")
            }
            else -> {
                val fragment = target as TypedListFragment
                fragment.page = 1
                fragment.loadData("refresh")
            }
        }
    }

    override fun onProfileCompressed() {Log.d("ProfileInstaller","DIAGNOSTIC_PROFILE_IS_COMPRESSED")}

    override fun onInstallResult(code: Int, data: Serializable?) {
        // Codes 1 to 8, 10 and 11 map to result names; any other code, such as 9, logs an empty
        // message.
        val resultToString: String = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log as errors with `data` cast to Throwable, so for those codes `data`
        // must be a Throwable or null. The code is always forwarded to the receiver afterward.
        if (code == 7
            || code == 8
            || code == 6) {
            Log.e("ProfileInstaller", resultToString, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultToString)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun j(sequence: CharSequence, start: Int, end: Int, rasterizer: x_2): Boolean {
        // Compares the given range with the target string. On a match, `and 3` keeps the low two
        // bits of `c` and `or 4` sets the next one; for example 11 becomes 3 and then 7. It
        // returns false on a match and true otherwise.
        return if (TextUtils.equals(sequence.subSequence(start, end), target as String)) {
            rasterizer.c = rasterizer.c and 3 or 4
            false
        } else {
            true
        }
    }

    override fun onUpdate(previewData: ContentPayload) {
        // The first frame sets `previewReady`, and every frame replaces `lastFrame`.
        if (!(target as FaceUnityCamera).previewReady) {
            (target as FaceUnityCamera).previewReady = true
        }
        val camera = target as FaceUnityCamera
        camera.lastFrame = previewData
        // A non-positive `frameInterval` forwards each frame straight to the dispatcher, if one
        // exists. Otherwise frames are only stored, and the looper thread handles delivery.
        if (camera.frameInterval <= 0) {
            FloatUtil.debug("KIT_FaceUnityCamera", "onPreviewFrame")
            val dispatcher = (target as FaceUnityCamera).dispatcher
            if (dispatcher != null) {
                dispatcher.onPreviewFrame(previewData)
            }
        } else if (!camera.looping && camera.looperEnabled) {
            FloatUtil.info("KIT_FaceUnityCamera", "startFPSLooper")
            synchronized(camera.lock) {
                camera.looping = true
                if (camera.looperThread == null) {
                    val thread = Thread(FpsLooperTask(camera, 1))
                    camera.looperThread = thread
                    thread.start()
                }
            }
        }
    }

    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        // Unless every requested permission is granted, the dialog stays open and only a toast is
        // shown.
        if (!all) {
            ToastUtil.show("获取权限失败，无法接听通话");
            return
        }
        val activity = target as ReveiveCallDialogActivity
        // Finishes the dialog, then starts the call screen with the call id, media type and caller
        // id copied from it.
        activity.finish();
        val intent = Intent(ReveiveCallDialogActivity.getActivityContext(activity), CallMainActivity::class.java);
        intent.putExtra("in_callId", activity.callId);
        intent.putExtra("call_type", activity.mediaType);
        intent.putExtra("callerUId", activity.callerUserId);
        activity.startActivity(intent);
    }

    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
        ToastUtil.show("获取权限失败，无法接听通话");
    }

    override fun onTokenSuccess(result: String?) {
        val activity = target as PhotoWallActivity
        try {
            Log.i(activity.TAG, "checkEnvAvailable：$result");
            val tokenRet: TokenRet = TokenRet.fromJson(result);
            // Only code "600024" continues to the login-token request, with a 4000 ms timeout, and
            // leaves `loginAttemptInProgress` set. Any other code or a parse exception clears it.
            if ("600024" == (tokenRet.code)) {
                PhotoWallActivity.configAuthPage(activity);
                activity.mAlicomAuthHelper.setAuthListener(activity.mTokenResultListener);
                activity.mAlicomAuthHelper.getLoginToken(activity, 4000);
                return
            }
            activity.loginAttemptInProgress=false
        } catch (e: Exception) {
            e.printStackTrace();
            activity.loginAttemptInProgress=false
        }
    }

    override fun onTokenFailed(result: String?) {
        val activity = target as PhotoWallActivity
        io.rong.imlib.m_2.z("checkEnvAvailable：", result, activity.TAG)
        // Opens LoginMobileActivity only while loading and when none is already in ActivityStack,
        // which prevents stacking duplicates. The attempt flag is always cleared.
        if (activity.isLoading && ActivityStack.findActivity(LoginMobileActivity::class.java) == null) {
            activity.startActivity(Intent(PhotoWallActivity.contextOf(activity),
                LoginMobileActivity::class.java));
        }
        activity.loginAttemptInProgress=false
    }

    override fun updateMenuPanel(menu: k_2, closeAll: Boolean) {
        // 子菜单时按根菜单查找对应面板
        val rootMenu = menu.k();
        // When `menu.k()` returns a different object than `menu`, the menu is handled as a
        // sub-menu and the panel is looked up by that returned object.
        val isSubMenu = rootMenu !== menu;
        var panelMenu = menu
        if (isSubMenu) {
            panelMenu = rootMenu;
        }
        val delegate = target as e0_2
        val panels = delegate.L
        // A null `L` counts as zero panels. The first non-null entry whose `h` is the lookup menu,
        // compared by identity, wins.
        val count = panels?.size ?: 0
        var panel: d0_2? = null
        for (i in 0 until count) {
            val candidate = panels[i]
            if (candidate != null && candidate.h === panelMenu) {
                panel = candidate
                break;
            }
        }
        // With no matching panel nothing else happens.
        if (panel == null) {
            return;
        }
        // The sub-menu path calls `q` and then `t(panel, true)`; the top-level path passes
        // `closeAll` through to `t`.
        if (isSubMenu) {
            delegate.q(panel.a, panel, rootMenu);
            delegate.t(panel, true);
        } else {
            delegate.t(panel, closeAll);
        }
    }

    override fun onMenuOpened(
        menu: k_2
    ): Boolean {
        // Acts only when `menu.k()` is `menu` itself, `F` is true, the window callback exists and
        // `Q` is false. It always returns true.
        if (menu === menu.k()) {
            val delegate = target as e0_2
            if (delegate.F) {
                val callback = delegate.l.callback
                if (callback != null && !delegate.Q) {
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val layout = target as CoordinatorLayout
        var result = insets
        // Work runs only when the insets differ from the stored `n`. This keeps repeated identical
        // dispatches from triggering a relayout.
        if (!ObjectsCompat.equals(layout.n, insets)) {
            layout.n = insets
            // Any positive top inset sets `o`; for example a top of 72 gives true. With no top
            // inset and no background, the layout is marked will-not-draw, so its draw pass is
            // skipped.
            val drawStatusBar = insets.systemWindowInsetTop > 0
            layout.o = drawStatusBar
            if (!drawStatusBar && layout.background == null) {
                layout.setWillNotDraw(true)
            } else {
                layout.setWillNotDraw(false)
            }
            if (!insets.isConsumed) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val childAt = layout.getChildAt(i)
                    val behavior = (childAt.layoutParams as androidx.coordinatorlayout.widget.c_2).a
                    if (ViewCompat.getFitsSystemWindows(childAt) && behavior != null) {
                        // A child's behavior gets the insets first; once one consumes them the rest get none.
                        @Suppress("UNCHECKED_CAST")
                        result = (behavior as CoordinatorLayout.Behavior<View>).onApplyWindowInsets(layout, childAt, result)
                        if (result.isConsumed) {
                            break
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        // Returns the insets as the children's behaviors left them.
        return result
    }
}
