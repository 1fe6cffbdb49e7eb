/*
 * Implements many unrelated callback interfaces on one object. Each method casts [target] to the
 * type it needs and acts on it, and only sel_button_2 branches on [kind]. A caller picks the
 * constructor that stores the right target, then hands the instance to whatever expects one of
 * these interfaces. A method whose cast does not match the stored target throws. The window-insets
 * handler, the file-cache helpers and the auth callbacks have their own logic; most of the rest
 * forward straight to a VideoView2 or return the target as is. writeToCache builds its path
 * through getNetworkCacheDir and buildCacheFileName.
 */
package app.ui.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.R
import androidx.appcompat.app.e0_2
import androidx.appcompat.widget.y3_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.a_2
import androidx.lifecycle.Observer

import app.core.TaggedHolder

import app.sdk.BitmapDecodeContext

import cd.RenderResult

import com.dx.ttchat.activity.HomePageActivity
import com.dx.ttchat.activity.HomeTrends2Activity
import com.dx.ttchat.activity.LoginActivity
import com.dx.ttchat.activity.LoginMobileActivity
import com.dx.ttchat.activity.PhotoWallActivity
import com.dx.ttchat.activity.TrendsDetailActivity
import com.dx.ttchat.activity.VipActivity
import com.dx.ttchat.activity.account.WithdrawalActivity
import com.dx.ttchat.activity.auth.RealAuthInputActivity
import com.dx.ttchat.activity.msg.RecentVisitorActivity
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

import app.input.DataSource

import dr.VideoPlayer
import dr.VideoView2

import app.picker.PriceOptionDialog as DatePickerDialog
import picker.ItemBinder

import f0.AnimationSpec
import f0.Frame
import f0.FrameRange
import animation.Renderer as PermissionStateListener
import f0.Timeline
import f0.TimelineImpl
import f0.Vectors

import h0.Adapter
import h0.AnimationState
import h0.Defaults

import i0.AnimatedValue
import i0.Animator2
import i0.Continuation2
import i0.FrameSource
import i0.Interpolator

import im.RefreshLayout

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

import km.Listener

import lg.Consumer2

import m8.CacheConstants

import toast.ToastUtil

import org.json.JSONException
import org.json.JSONObject

import app.util6.AppUtils

import rx.functions.Action1

import app.ui.click.DialogChoiceListener

import yf.ViewHolder2

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] holds the object
 * the callbacks work on.
 * */
class CallbackDispatcher : OnApplyWindowInsetsListener,
    ViewHolder2, Action1<Any?>, DataSource, ItemBinder, PermissionStateListener, ObjectConstructor<Any>,
    DialogChoiceListener,
    Listener, AuthUIControlClickListener,
    TokenResultListener, Observer<Any?>, Adapter, Animator2, Consumer2, VideoPlayer {

    private fun noOpSecond() {}
    private fun noOpFirst() {}


    /**
     * Set by the constructors. Only sel_button_2 chooses a branch with it, treating 17 as the
     * HomePageActivity case.
     */
    @JvmField
    var kind = 0

    /**
     * Most callbacks cast this to a non-null type of their own, so a null or differently typed
     * value makes that callback throw. getItems is the exception: it casts to a nullable list and
     * can return null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets v's margins from the system window insets and keeps the extra view C sized and coloured
     * to match the top margin. It may then zero the top inset that is passed on. statusBarHeight
     * keeps the incoming top so the insets are replaced only if phoneWindowTop ends up different.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarHeight = insets.systemWindowInsetTop
        val delegate = (target as e0_2)
        var phoneWindowTop = insets.systemWindowInsetTop
        val popVisible: Boolean
        // Only margin-based params can be adjusted. Otherwise popVisible is false, and C, if
        // present, is hidden further down.
        if (delegate.v != null && delegate.v!!.layoutParams is ViewGroup.MarginLayoutParams) {
            val mlp = delegate.v!!.layoutParams as ViewGroup.MarginLayoutParams
            var mlpChanged = true
            // While v is shown its margins follow the insets. When v is hidden, a non-zero top
            // margin is reset to 0 and C is hidden.
            if (delegate.v!!.isShown) {
                // Both Rects are created together here on first use and reused on later passes.
                if (delegate.q0 == null) {
                    delegate.q0 = Rect()
                    delegate.r0 = Rect()
                }
                val contentInsets = delegate.q0
                val localInsets = delegate.r0
                contentInsets!!.set(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )
                val group = delegate.A
                // When this reflective Method is available, it is invoked on A with both Rects and
                // may rewrite contentInsets. If it is absent or throws, the failure is only logged
                // and the raw inset values are used.
                val computeFitSystemWindows: Method? = y3_2.a
                if (computeFitSystemWindows != null) {
                    try {
                        computeFitSystemWindows.invoke(group, contentInsets, localInsets)
                    } catch (e: Exception) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                    }
                }
                val overlayTop = contentInsets.top
                val overlayLeft = contentInsets.left
                val overlayRight = contentInsets.right
                // When A is not attached there are no root insets, so the side margins fall back
                // to 0.
                val rootInsets: WindowInsetsCompat? = ViewCompat.getRootWindowInsets(delegate.A)
                val rootLeft = rootInsets?.systemWindowInsetLeft ?: 0
                val rootRight = rootInsets?.systemWindowInsetRight ?: 0
                // Records whether any margin changed, so v's layoutParams are reassigned only
                // then. For example, a top margin of 0 facing an inset top of 63 sets it.
                var newMargin = false
                if (mlp.topMargin != overlayTop || mlp.leftMargin != overlayLeft || mlp.rightMargin != overlayRight) {
                    newMargin = true
                    mlp.topMargin = overlayTop
                    mlp.leftMargin = overlayLeft
                    mlp.rightMargin = overlayRight

                }
                val k = delegate.k
                // C is created only once, and only when the top margin is positive. It starts
                // GONE, its height equals that margin and its side margins follow the root insets,
                // and it is appended as the last child of A.
                if (overlayTop > 0 && delegate.C == null) {
                    delegate.C = View(k)
                    delegate.C!!.visibility = View.GONE

                    val lp = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, mlp.topMargin,
                        Gravity.TOP or Gravity.LEFT
                    )
                    lp.leftMargin = rootLeft
                    lp.rightMargin = rootRight
                    delegate.A!!.addView(delegate.C, -1, lp)
                } else if (delegate.C != null) {
                    // This branch also runs when overlayTop is 0, shrinking C's height to 0. The
                    // params are rewritten only if height or side margins differ.
                    val lp = delegate.C!!.layoutParams as ViewGroup.MarginLayoutParams
                    val needsUpdate =
                        lp.height != mlp.topMargin || lp.leftMargin != rootLeft || lp.rightMargin != rootRight
                    if (needsUpdate) {
                        lp.height = mlp.topMargin
                        lp.leftMargin = rootLeft
                        lp.rightMargin = rootRight
                        delegate.C!!.layoutParams = lp
                    }
                }
                // From here on, C's presence alone decides visibility. A C that is not yet visible
                // gets its background colour, chosen by whether the light status bar flag is set.
                val statusBarDrawVisible: Boolean = delegate.C != null
                if (statusBarDrawVisible && delegate.C!!.visibility != View.VISIBLE) {
                    val backgroundColor: Int =
                        if (ViewCompat.getWindowSystemUiVisibility(delegate.C!!) and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0) {
                            ContextCompat.getColor(
                                k!!,
                                R.color.abc_decor_view_status_guard_light
                            )
                        } else {
                            ContextCompat.getColor(k!!, R.color.abc_decor_view_status_guard)
                        }
                    delegate.C!!.setBackgroundColor(backgroundColor)
                }
                // With H false and C present, the top inset passed on becomes 0. For example, an
                // incoming top of 63 is forwarded as 0.
                if (!delegate.H && statusBarDrawVisible) {
                    phoneWindowTop = 0
                }
                popVisible = statusBarDrawVisible
                // mlpChanged starts as true, so the hidden branch that resets the top margin also
                // reassigns the params. The shown branch reassigns them only when a margin
                // actually changed.
                mlpChanged = newMargin
            } else if (mlp.topMargin != 0) {
                mlp.topMargin = 0
                popVisible = false
            } else {
                popVisible = false
                mlpChanged = false
            }
            if (mlpChanged) {
                delegate.v!!.layoutParams = mlp
            }
        } else {
            popVisible = false
        }
        // Applied after all branches, so C is hidden whenever v is missing, not shown, or lacks
        // margin params.
        if (delegate.C != null) {
            delegate.C!!.visibility = if (popVisible) View.VISIBLE else View.GONE
        }

        var updatedInsets = insets
        // A new insets object is built only when the top value changed; otherwise the original is
        // dispatched unchanged.
        if (statusBarHeight != phoneWindowTop) {
            updatedInsets = insets.replaceSystemWindowInsets(
                insets.systemWindowInsetLeft, phoneWindowTop, insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom
            )
        }
        return ViewCompat.onApplyWindowInsets(v, updatedInsets)
    }

    /**
     * info must be non-null and target must be a WindowManager; its default display is handed to
     * info.d.
     */
    override fun setDisplayInfo(info: a_2?) {
        info!!.d((target as WindowManager?)!!.defaultDisplay)
    }

    /**
     * Ignores time and returns the whole target as the list.
     */
    override fun getItems(time: Long): List<*>? {
        return target as List<*>?
    }

    /**
     * Non-positive sizes are ignored. A taller-than-wide size picks scale type 5 and anything else
     * picks 0, so 720x1280 gives 5 and a 500x500 square gives 0.
     */
    override fun onSizeChanged(w: Int, h: Int) {
        if (w > 0 && h > 0) {
            val view = target as VideoView2
            view.onSizeChanged(w, h)
            if (h > w) {
                view.setScaleType(5)
            } else {
                view.setScaleType(0)
            }
        }
    }

    /**
     * Returns 0 when the span leadingEdge..leadingEdge+childSize lies inside 0..containerSize or
     * covers it on both sides. Otherwise it returns whichever of leadingEdge and the trailing
     * overshoot is smaller in magnitude, with ties going to the overshoot. Example: leading -10,
     * child 50, container 100 gives trailing 40 and overshoot -60, so it returns -10. Leading 60
     * with the same sizes gives an overshoot of 10, which is returned.
     */
    override fun clampDelta(leadingEdge: Float, childSize: Float, containerSize: Float): Float {
        val trailingEdge = childSize + leadingEdge
        if (leadingEdge >= 0 && trailingEdge <= containerSize) {
            return 0f
        } else {
            if (leadingEdge < 0 && trailingEdge > containerSize) {
                return 0f
            } else {
                val overshoot = trailingEdge - containerSize
                if (abs(leadingEdge) < abs(overshoot)) {
                    return leadingEdge
                } else {
                    return overshoot
                }
            }
        }
    }

    override fun findIndexForTime(time: Long): Int {
        return -1
    }

    override fun setScaleType(scaleType: Int) {
    }

    override fun setCallback(c: TaggedHolder?) {
        (target as VideoView2).callback = c
    }

    /**
     * Ignores index and returns the same FrameRange target for every position.
     */
    override fun get(index: Int): androidx.compose.animation.core.FloatAnimationSpec {
        return (target as FrameRange).let { androidx.compose.animation.core.FloatSpringSpec(it.dampingRatio, it.stiffness, it.visibilityThreshold) }
    }

    /**Get the underlying view. */
    override fun getView(): View? {
        return (target as VideoView2).view
    }

    override fun setVideoRotation(rotationDegree: Int) {
        (target as VideoView2).setVideoRotation(rotationDegree)
    }

    override fun release() {
        (target as VideoView2).release()
    }

    override fun getViewType(): Int {
        return 1
    }

    /**
     * Creates an empty EnumSet for a Type held in target. The type must be parameterized with a
     * concrete Class as its first argument: EnumSet<Color> works, while a raw EnumSet or
     * EnumSet<T> throws JsonIOException.
     */
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }

        val elementType: Type = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        // The unchecked cast only satisfies noneOf's enum bound. noneOf itself rejects a Class
        // that is not an enum.
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    @Throws(IOException::class)
    fun readFileAsString(): String {
        val reader =
            InputStreamReader(
                FileInputStream((target as kotlin.Array<File>)[0]),
                CacheConstants.charset
            )
        reader.use { fr ->
            val sb = StringWriter()
            val buf = CharArray(1024)
            var len: Int
            while (fr.read(buf).also { len = it } != -1) {
                sb.write(buf, 0, len)
            }
            return sb.toString()
        }
    }

    override fun getTimeline(): Timeline {
        return target as TimelineImpl
    }

    override fun unregister() {
    }

    /**
     * value must be a String. The literal "delete" sends a DEL key-down to etContent, removing the
     * character before the cursor; any other text is inserted at selectionStart.
     */
    override fun onChanged(value: Any?) {
        val text = value as String
        val isDelete = text == "delete"
        val act = target as TrendsDetailActivity
        if (isDelete) {
            act.binding.editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            return
        }
        val selectionStart = act.binding.editText.selectionStart
        act.binding.editText.text.insert(selectionStart, text)
    }

    override fun onClick(codeType: String, context: Context, json: String?) {
        // Empty or null json gives null, and unparseable json gives an empty object. The branches
        // below that use !! therefore need json to be present; with bad json they see false or
        // empty-string defaults.
        val isCheckedObject: JSONObject? = try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject(json!!)
            } else {
                null
            }
        } catch (e: JSONException) {
            JSONObject()
        }
        val act = target as LoginActivity
        // 700001 only logs. 700002 shows a toast when isChecked is false or absent. 700003 and
        // 700004 only log the checkbox state, or the name and url fields. Other codes are ignored.
        when (codeType) {
            "700001" -> Log.e(
                act.TAG,
                "点击了授权页默认切换其他登录方式"
            )

            "700002" -> if (!isCheckedObject!!.optBoolean("isChecked")) {
                ToastUtil.show("请阅读并勾选下方协议")
            }

            "700003" -> {
                isCheckedObject!!.optBoolean("isChecked")
                val LOGIN_FLAG = LoginActivity.DEFAULT_FLAG
                Log.e(
                    act.TAG,
                    "checkbox状态变为" + isCheckedObject.optBoolean("isChecked")
                )
            }

            "700004" -> Log.e(
                act.TAG,
                "点击协议，name: " + isCheckedObject!!.optString("name") + ", url: "
                        + isCheckedObject.optString("url")
            )

            else -> {}
        }
    }

    /**
     * For code 600001 it only logs. For 600000 it logs, logs in with the returned token and
     * detaches the auth listener. Parse errors are printed and swallowed, and authInProgress is
     * cleared in every case after the try.
     */
    override fun onTokenSuccess(s: String) {
        val act = (target as PhotoWallActivity)
        try {
            val tokenRet = TokenRet.fromJson(s)
            if ("600001" == tokenRet.code) {
                Log.i(act.TAG, "唤起授权页成功：$s")
            }
            if ("600000" == tokenRet.code) {
                Log.i(act.TAG, "获取token成功")
                PhotoWallActivity.loginWithToken(act, tokenRet.token)
                act.authHelper.setAuthListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        act.authInProgress = false
    }


    /**
     * Always quits the login page, detaches the listener and clears authInProgress. It then starts
     * LoginMobileActivity unless the parsed code is 700001 or such an activity is already found.
     * An unparseable message leaves isChangeLoginType false, so it still leads to that start.
     */
    override fun onTokenFailed(s: String) {
        val act = (target as PhotoWallActivity)
        io.rong.imlib.m_2.z("获取token失败：", s, act.TAG)
        var isChangeLoginType = false
        try {
            val tokenRet = TokenRet.fromJson(s)
            isChangeLoginType = "700001" == tokenRet.code
        } catch (e: Exception) {
            e.printStackTrace()
        }
        act.authHelper.quitLoginPage()
        act.authHelper.setAuthListener(null)
        act.authInProgress = false
        if (!isChangeLoginType && AppUtils.findActivity(LoginMobileActivity::class.java) == null) {
            act.startActivity(
                Intent(
                    PhotoWallActivity.getHostActivity(act), LoginMobileActivity::class.java
                )
            )
        }
    }

    override fun sel_button_1() {
        val kind = this.kind
    }

    /**
     * Kind 17 expects a HomePageActivity target and opens VipActivity from its host. Any other
     * kind expects a WithdrawalActivity and opens RealAuthInputActivity.
     */
    override fun sel_button_2() {
        if (kind == 17) {
            VipActivity.start(HomePageActivity.getHostActivity(target as HomePageActivity))
        } else {
            val act = (target as WithdrawalActivity)
            act.startActivity(
                Intent(
                    act,
                    RealAuthInputActivity::class.java
                )
            )
        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is advanced before loadData is called, whereas onRefresh resets it to 1 first.
        val act = target as HomeTrends2Activity
        act.page++
        act.loadTrends("loadmore")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        val act = target as HomeTrends2Activity
        act.page = 1
        act.loadTrends("refresh")
    }

    override fun onItemSelected(position: Int) {
        // position must be inside items, and that element must be a String, or this throws.
        val dialog = target as DatePickerDialog
        dialog.selectedItem = dialog.items[position] as String
    }

    /**
     * Ignores obj. It switches the adapter to showing everything and redraws the whole list, and
     * does nothing while the adapter is null.
     */
    override fun call(obj: Any?) {
        val adapter = (target as RecentVisitorActivity).adapter
        if (adapter != null) {
            adapter.isSelf = true
            adapter.notifyDataSetChanged()
        }
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Called on every cache write. If a plain file already has the directory's name it is deleted
     * first, so mkdirs can create the directory under the context's cache dir.
     */
    fun getNetworkCacheDir(): File {
        val decodeContext: BitmapDecodeContext = target as BitmapDecodeContext
        val cache: File? = decodeContext.context.cacheDir
        val file =
            File(cache, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    @Throws(IOException::class)
    fun writeToCache(
        url: String, inputStream: InputStream, fileType: CacheFileType
    ): File {
        // The name is built with isTemp true, so the extension gets a .temp prefix, and an
        // existing file of that name is overwritten. use closes the output and finally closes the
        // input, so both are closed even when copying throws.
        val file =
            File(getNetworkCacheDir(), buildCacheFileName(url, fileType, true))
        try {
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(1024)
                var read: Int
                while (inputStream.read(buffer)
                        .also { read = it } != -1
                ) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    /**
     * layout is accepted but not used; only target and kind are stored.
     */
    constructor(layout: ConstraintLayout, target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Bit 1 of mask stores null instead of result, and kind is always 5. Mask 3 stores null, while
     * mask 2 stores result.
     */
    constructor(result: RenderResult?, mask: Int) : this((if ((mask and 1) != 0) null else result) as Any?, 5)

    /**
     * Uses the group's overlay as the target.
     */
    constructor(group: ViewGroup) {
        this.kind = 8
        this.target = group.overlay
    }

    constructor(kind: Int) {
        this.kind = kind
        // Any kind but 26 gets Defaults.spec as the target; 26 leaves it null.
        if (kind != 26) {
            this.target = Defaults.spec
        }
    }

    constructor(min: Float, max: Float) {
        this.kind = 15
        // Stores a FrameRange from min to max, with 0.01f as its third argument.
        this.target = FrameRange(min, max, 0.01f)
    }

    override fun runSuspendAnimation(
        animation: AnimationState,
        startValue: Float,
        endValue: Float,
        frameSource: FrameSource,
        continuation: Continuation2
    ): Any? {
        // target is passed as the AnimationSpec, and the end value is packed as Vectors.of(0f,
        // endValue) alongside the plain start value.
        val result = Interpolator.animate(
            animation,
            startValue,
            Vectors.of(0f, endValue),
            target as AnimationSpec,
            frameSource,
            continuation
        )
        // The suspension marker must be returned as is so the suspended call can resume later. Any
        // finished result is cast to AnimatedValue.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimatedValue
    }

    companion object {
        /**Build the cache file name for the given key. */
        @JvmStatic
        fun buildCacheFileName(
            url: String, fileType: CacheFileType, isTemp: Boolean
        ): String {
            var extension = fileType.extension
            if (isTemp) {
                extension = ".temp$extension"
            }
            val filename =
                "lottie_cache_" + url.replace("\\W+".toRegex(), "") + extension
            return filename
        }
    }
}
