/*
 * Dispatches many unrelated callbacks through one class: the integer type chosen at construction
 * picks the branch in callbacks that serve several screens, and target holds the one object every
 * callback casts and acts on, such as an activity, a refresh layout, an entry pool, a reflective
 * Type or a disk cache. Control flows from an outside caller (refresh layout, menu, insets
 * dispatch, JSON reader, permission request, token auth, media loader, dialog choice) into a
 * method that casts target and calls into it. Some constructors do their work at once, showing a
 * dialog or building audio attributes. The companion adds a lazily opened cache-backed singleton
 * and an MD5 hex helper. A handler must only receive callbacks that match the target it was built
 * with.
 */
package com.dx.ttchat.util

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Paint
import android.graphics.Rect
import android.media.AudioAttributes
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.n0_2
import androidx.appcompat.app.o0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.dx.ttchat.BaseActivity
import com.dx.ttchat.FinishClickListener
import com.dx.ttchat.R
import com.dx.ttchat.activity.HomePageActivity
import com.dx.ttchat.activity.HomeTrends2Activity
import com.dx.ttchat.activity.LoginActivity
import com.dx.ttchat.activity.MyGiftDetailActivity
import com.dx.ttchat.activity.TrendsDetailActivity
import com.dx.ttchat.activity.invite.MyInviteActivity
import com.dx.ttchat.activity.msg.QinmiUserActivity
import com.dx.ttchat.faceunity.FaceBeautyActivity
import com.dx.ttchat.model.Trends
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.internal.ScrimInsetsFrameLayout
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.hjq.permissions.OnPermissionCallback
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.rong.imlib.m_2

import ifaa.IfaaService as DeviceCallbackBinder
import app.device.helper.AidlServiceImpl
import app.device.helper.MultiServiceHelper
import app.api.ApiClient
import audio.AppInfo
import audio.AudioAttributesV29
import audio.AudioAttributesV32
import callbacks.MainHandlerCallback
import dash.DashSource
import device.DeviceInfoProvider
import app.ui.click.DialogChoiceListener
import diskcache.DiskCache
import app.dispatch3.FaceBeautyBaseActivity
import app.dispatch3.TaggedDispatcher
import app.listener.DataCallback
import app.listener.HomePageRequestCallback
import app.listener.LoginRequestCallback
import app.listener.TrendsDetailRequestCallback
import loader.CallSessionInfo
import loader.DefaultLoadErrorPolicy
import loader.CallSettings as dataSpec
import errorpolicy.LoadErrorPolicy
import views.ViewFinder
import media.JsonUtil
import media.MediaSupport
import menu.MenuCallback
import menu.MenuModel
import pool.PoolEntry
import refreshapi.RefreshLayout
import refreshcomponent.BaseComponent
import refreshlistener.Listener
import refreshstate.PullState
import refreshstate.SpinnerMode
import strings.StringHelper
import support.SupportChecker
import text.TextHelper
import toast.ToastUtil

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ConcurrentModificationException
import java.util.EnumMap

/**
 * Each instance serves one role. Every interface method assumes target holds the class it casts
 * to, so a callback that doesn't match the role given at construction throws ClassCastException.
 */
class MultiTargetHandler : MenuCallback, Listener, OnApplyWindowInsetsListener, ObjectConstructor<Any>, DialogChoiceListener, TokenResultListener, CallSessionInfo, DeviceInfoProvider, OnPermissionCallback, Runnable {
    /**
     * Kind 23 (a feature.FeatureStore's flushTask, run on the worker after the commit's data is
     * applied): ends the flush and replays, in turn, the writes kept in pending meanwhile.
     */
    override fun run() {
        val store = target as feature.FeatureStore
        store.flushing = false
        val writes = ArrayList(store.pending.values)
        store.pending.clear()
        for (write in writes) {
            write.run()
        }
    }

    /**
     * Fixed at construction. Callbacks with several branches (onLoadMore, onRefresh,
     * onApplyWindowInsets, sel_button_2) switch on it, and any value they don't list falls to
     * their else branch. For example, type 0 reaching onRefresh is treated as the invite list.
     */
    @JvmField
    val type: Int

    /**
     * The object the callbacks act on, cast at each use to the class that role expects.
     * getInstance later replaces it with a disk cache.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only the type and leaves target null. getInstance uses this form with type 0 before
     * attaching a cache.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Keeps data as target. The layout argument is not stored.
     */
    constructor(context: ConstraintLayout?, data: Any?, type: Int) {
        this.type = type
        this.target = data
    }

    constructor(data: Any?, type: Int) {
        this.type = type
        this.target = data
    }

    /**
     * Type 24 gets a plain object as target and builds a main-looper Handler. Every other type
     * gets an empty deque sized for MAX_POOL_SIZE (20) entries, which addToPool then fills.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            24 -> {
                this.target = Any()
                // MainHandlerCallback receives this instance and tag 2. The Handler itself is not
                // kept in a field.
                Handler(Looper.getMainLooper(), MainHandlerCallback(this, 2))
            }
            // every other type keeps a pool of reusable entries
            else -> this.target = ArrayDeque<Any>(MAX_POOL_SIZE)
        }
    }

    /**
     * Type 12 builds and immediately shows a notice dialog, storing the Dialog as target. context
     * must be non-null, or the !! throws before anything is shown.
     */
    constructor(context: BaseActivity?) {
        type = 12

        val dialog: Dialog = Dialog(context!!, R.style.TipDialogTheme)
        this.target = dialog
        dialog.setContentView(R.layout.layout_multi_target_handler)

        // Both views must exist in the inflated layout. The !! turns a missing id into a
        // NullPointerException.
        val title: TextView = dialog.findViewById<TextView>(R.id.dialog_v_title)!!
        val btn: TextView = dialog.findViewById<TextView>(R.id.dialog_v_btn)!!
        title.setText("视频最多不能超过15分钟")
        btn.setText("我知道了")
        // Clicks on the button go to FinishClickListener with this handler and tag 26.
        btn.setOnClickListener(FinishClickListener(this, 26))

        // The attributes are read, edited and written back with setAttributes, which is what
        // pushes the new width to the window. MATCH_PARENT makes the dialog span the screen width.
        val dialogWindow: Window = dialog.getWindow()!!
        val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setWindowAnimations(R.style.TipDialogAnimation)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.setAttributes(lp)

        // Non-cancelable, so the back key and outside touches do not dismiss it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Type 9 keeps only the TextView as target. The layout and image arguments are discarded.
     */
    constructor(data1: ConstraintLayout?, data2: TextView?, data3: ImageView?) {
        this.type = 9
        this.target = data2
    }

    /**
     * Type 29 turns the AppInfo content type, flags and usage into a built AudioAttributes, which
     * is held as target.
     */
    constructor(appInfo: AppInfo) {
        this.type = 29
        val builder = AudioAttributes.Builder()
            .setContentType(appInfo.contentType)
            .setFlags(appInfo.flags)
            .setUsage(appInfo.usage)
        // The two optional settings are version-gated and applied through separate helper classes.
        // Capture policy needs SDK 29 and spatialization needs SDK 32. For example, on SDK 30 the
        // first is applied and the second is skipped.
        val sdkVersion = JsonUtil.sdkVersion
        if (sdkVersion >= 29) {
            AudioAttributesV29.setAllowedCapturePolicy(builder, appInfo.capturePolicy)
        }
        if (sdkVersion >= 32) {
            AudioAttributesV32.setSpatializationBehavior(builder, appInfo.spatializationBehavior)
        }
        this.target = builder.build()
    }

    /**
     * A null context answers false without touching target. Otherwise the SupportChecker in target
     * decides, and its result is cast to Boolean.
     */
    override fun isSupported(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return (target as SupportChecker).check(context) as Boolean
    }

    private fun emptyTaskO() {
    }

    private fun emptyTaskR() {
    }

    private fun emptyTaskT() {
    }

    /**
     * Reads one value from a content provider. It queries with the selection argument "oaid",
     * moves to the first row and reads the "value" column into result.b. A null cursor or any
     * Throwable gives null. A closed cursor or a missing column still gives an object whose b is
     * null. The cursor is closed on both the success and the failure path.
     */
    override fun queryOaid(context: Context): n0_2? {
        val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
        val contentResolver = context.contentResolver
        var cursor: Cursor? = null
        val result: n0_2
        try {
            cursor = contentResolver.query(uri, null, null, arrayOf("oaid"), null)
            if (cursor == null) {
                return null
            }
            result = n0_2()
            // If the cursor has no rows, getString is called on an invalid position and throws,
            // and the catch below turns that into null.
            val value: String? = if (!cursor.isClosed) {
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex("value")
                if (columnIndex >= 0) cursor.getString(columnIndex) else null
            } else {
                null
            }
            result.b = value
        } catch (e: Throwable) {
            try {
                e.printStackTrace()
            } finally {
                cursor?.close()
            }
            return null
        }
        cursor?.close()
        return result
    }

    /**
     * Toggles the panel. When the overflow menu of actionBar.a.a is showing, the callback in
     * actionBar.b gets onPanelClosed for panel 108. Otherwise onMenuOpened is sent only if
     * onPreparePanel(0, null, menu) returns true.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val actionBar = target as o0_2
        val overflowMenuShowing = actionBar.a.a.isOverflowMenuShowing()
        val callback: Window.Callback = actionBar.b
        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Advances the paging counter by one and requests the next page with the "loadmore" tag. Type
     * 4 uses QinmiUserActivity, 18 uses MyGiftDetailActivity and any other type uses
     * MyInviteActivity. The counter is raised before the load call, so page 3 becomes 4 first.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (type) {
            4 -> {
                (target as QinmiUserActivity).page = (target as QinmiUserActivity).page + 1
                (target as QinmiUserActivity).loadData("loadmore")
            }
            18 -> {
                (target as MyGiftDetailActivity).pageIndex = (target as MyGiftDetailActivity).pageIndex + 1
                (target as MyGiftDetailActivity).loadData("loadmore")
            }
            else -> {
                (target as MyInviteActivity).pageNumber = (target as MyInviteActivity).pageNumber + 1
                (target as MyInviteActivity).loadList("loadmore")
            }
        }
    }

    /**
     * Resets paging to the first page. Types 4 and 18 then reload with the "refresh" tag. Other
     * types set pageNumber back to 1 and reload the invite list the same way.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (type) {
            4 -> {
                (target as QinmiUserActivity).page = 1
                (target as QinmiUserActivity).loadData("refresh")
            }
            18 -> {
                (target as MyGiftDetailActivity).pageIndex = 1
                (target as MyGiftDetailActivity).loadData("refresh")
            }
            else -> {
                (target as MyInviteActivity).pageNumber = 1
                (target as MyInviteActivity).loadList("refresh")
            }
        }
    }

    /**
     * Always returns false, reporting the item as not handled by this callback.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    /**
     * Each call makes a new PoolEntry bound to this handler. Returning entries goes through
     * addToPool.
     */
    fun createWorker(): PoolEntry {
        return PoolEntry(this)
    }

    /**
     * Runs when the device-callback binder connects. It stores the binder on the AidlServiceImpl
     * in target, creates the shared MultiServiceHelper once, then wakes threads blocked on the
     * service queue.
     */
    fun onBinderConnected(binder: DeviceCallbackBinder) {
        ViewFinder.log("ServiceImpl aidl :: binderCnonected start")
        val con = target as AidlServiceImpl
        con.first = binder

        // Locking on the class keeps two connecting callbacks from both creating the helper. Only
        // the first sets handle1 to its binder, and later calls leave the existing pair untouched.
        synchronized(MultiServiceHelper::class.java) {
            ViewFinder.log("ServiceAidlImpl aidl :: ServiceAidlImpl create")
            if (MultiServiceHelper.instance == null) {
                val handle = MultiServiceHelper(0)
                MultiServiceHelper.service = binder
                MultiServiceHelper.instance = handle
            }
        }

        // notifyAll must be called while holding the queue's monitor. It runs after the binder is
        // stored, so woken waiters find it already set.
        synchronized((target as AidlServiceImpl).second!!) {
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            ((target as AidlServiceImpl).second as java.lang.Object).notifyAll()
        }

        ViewFinder.log("ServiceImpl aidl :: binderCnonected end.")
    }

    /**
     * Routes a requested pull state to the layout. Each branch applies the state with q when the
     * layout's guards pass: L0 not opening, plus n(B) for header states or n(C) for footer states.
     * Otherwise the state is only recorded with setViceState. Ordinal 8 and any ordinal above 12
     * fall through to q directly.
     */
    fun changeState(state: PullState) {
        // branches follow the declaration order of PullState
        when (state.ordinal) {
            // Going to None is applied at once only when the offset b is already 0. With a nonzero
            // b, the spinner is animated back to 0 instead.
            0 -> {
                if ((target as SmartRefreshLayout).L0 !== PullState.None && (target as SmartRefreshLayout).b == 0) {
                    (target as SmartRefreshLayout).q(PullState.None)
                } else if ((target as SmartRefreshLayout).b != 0) {
                    animateSpinner(0) // 恢复状态
                }
            }
            1 -> {
                if (!(target as SmartRefreshLayout).L0.opening && (target as SmartRefreshLayout).n((target as SmartRefreshLayout).B)) {
                    (target as SmartRefreshLayout).q(PullState.PullDownToRefresh)
                } else {
                    (target as SmartRefreshLayout).setViceState(PullState.PullDownToRefresh)
                }
            }
            2 -> {
                // Footer states also require L0 not finishing and not all of T, H and U being set.
                // With T, H and U all true, the state is only recorded as the vice state.
                if ((target as SmartRefreshLayout).n((target as SmartRefreshLayout).C) && !(target as SmartRefreshLayout).L0.opening && !(target as SmartRefreshLayout).L0.finishing && (!(target as SmartRefreshLayout).T || !(target as SmartRefreshLayout).H || !(target as SmartRefreshLayout).U)) {
                    (target as SmartRefreshLayout).q(PullState.PullUpToLoad)
                } else {
                    (target as SmartRefreshLayout).setViceState(PullState.PullUpToLoad)
                }
            }
            // A canceled pull is applied and then followed by a recursive change to None. That
            // settles the layout or animates a nonzero offset back to 0.
            3 -> {
                if (!(target as SmartRefreshLayout).L0.opening && (target as SmartRefreshLayout).n((target as SmartRefreshLayout).B)) {
                    (target as SmartRefreshLayout).q(PullState.PullDownCanceled)
                    changeState(PullState.None)
                } else {
                    (target as SmartRefreshLayout).setViceState(PullState.PullDownCanceled)
                }
            }
            4 -> {
                // This cancel branch checks the same T/H/U condition as PullUpToLoad but not
                // L0.finishing.
                if ((target as SmartRefreshLayout).n((target as SmartRefreshLayout).C) && !(target as SmartRefreshLayout).L0.opening && (!(target as SmartRefreshLayout).T || !(target as SmartRefreshLayout).H || !(target as SmartRefreshLayout).U)) {
                    (target as SmartRefreshLayout).q(PullState.PullUpCanceled)
                    changeState(PullState.None)
                } else {
                    (target as SmartRefreshLayout).setViceState(PullState.PullUpCanceled)
                }
            }
            5 -> {
                if (!(target as SmartRefreshLayout).L0.opening && (target as SmartRefreshLayout).n((target as SmartRefreshLayout).B)) {
                    (target as SmartRefreshLayout).q(PullState.ReleaseToRefresh)
                } else {
                    (target as SmartRefreshLayout).setViceState(PullState.ReleaseToRefresh)
                }
            }
            6 -> {
                if ((target as SmartRefreshLayout).n((target as SmartRefreshLayout).C) && !(target as SmartRefreshLayout).L0.opening && !(target as SmartRefreshLayout).L0.finishing && (!(target as SmartRefreshLayout).T || !(target as SmartRefreshLayout).H || !(target as SmartRefreshLayout).U)) {
                    (target as SmartRefreshLayout).q(PullState.ReleaseToLoad)
                } else {
                    (target as SmartRefreshLayout).setViceState(PullState.ReleaseToLoad)
                }
            }
            7 -> {
                if (!(target as SmartRefreshLayout).L0.opening && (target as SmartRefreshLayout).n((target as SmartRefreshLayout).B)) {
                    (target as SmartRefreshLayout).q(PullState.ReleaseToTwoLevel)
                } else {
                    (target as SmartRefreshLayout).setViceState(PullState.ReleaseToTwoLevel)
                }
            }
            9 -> {
                if (!(target as SmartRefreshLayout).L0.opening && (target as SmartRefreshLayout).n((target as SmartRefreshLayout).B)) {
                    (target as SmartRefreshLayout).q(PullState.RefreshReleased)
                } else {
                    (target as SmartRefreshLayout).setViceState(PullState.RefreshReleased)
                }
            }
            10 -> {
                // Load release checks n(C) and L0.opening only, without the T/H/U condition used
                // by the other footer states.
                if (!(target as SmartRefreshLayout).L0.opening && (target as SmartRefreshLayout).n((target as SmartRefreshLayout).C)) {
                    (target as SmartRefreshLayout).q(PullState.LoadReleased)
                } else {
                    (target as SmartRefreshLayout).setViceState(PullState.LoadReleased)
                }
            }
            // Ordinals 11 and 12 skip q and go through the layout's own setters with true.
            11 -> {
                (target as SmartRefreshLayout).setStateRefreshing(true)
            }
            12 -> {
                (target as SmartRefreshLayout).setStateLoading(true)
            }
            else -> {
                (target as SmartRefreshLayout).q(state)
            }
        }
    }

    /**
     * Builds the spinner animation by calling the layout's g with the start offset, 0 and the
     * layout's z and f. changeState ignores the returned animator.
     */
    fun animateSpinner(start: Int): ValueAnimator {
        return (target as SmartRefreshLayout).g(start, 0, (target as SmartRefreshLayout).z, (target as SmartRefreshLayout).f)
    }

    /**
     * Moves the content to offset y, which is positive for a header pull and negative for a footer
     * pull. The offset is then passed on in order: pull state, content view, header, footer. It
     * returns early when y equals the current b and neither component supports horizontal drag.
     * Horizontal-drag components are the exception because their drag is reported even when y
     * doesn't change.
     */
    fun moveContent(y: Int, isDragging: Boolean) {
        if ((target as SmartRefreshLayout).b == y && ((target as SmartRefreshLayout).F0 == null || !((target as SmartRefreshLayout).F0 as BaseComponent).isSupportHorizontalDrag()) && ((target as SmartRefreshLayout).G0 == null || !((target as SmartRefreshLayout).G0 as BaseComponent).isSupportHorizontalDrag())) {
            return
        }

        // The previous offset is kept before b is overwritten. Later steps compare it with y to
        // tell whether the content is crossing or returning to zero.
        val oldTranslationY = (target as SmartRefreshLayout).b
        (target as SmartRefreshLayout).b = y

        // State changes happen only while dragging, with M0 dragging or opening. The chain is
        // checked in order: y = -300 against a footer threshold of 250 with T false gives
        // ReleaseToLoad, while y = -100 gives PullUpToLoad.
        if (isDragging && ((target as SmartRefreshLayout).M0.dragging || (target as SmartRefreshLayout).M0.opening)) {
            // Thresholds below 10 are read as multiples of the header or footer height, larger
            // ones as absolute values. C0 = 2.5 with u0 = 100 gives 250, while C0 = 300 stays 300.
            val headerExtendHeight = if ((target as SmartRefreshLayout).C0 < 10) (target as SmartRefreshLayout).C0 * (target as SmartRefreshLayout).u0 else (target as SmartRefreshLayout).C0
            val footerExtendHeight = if ((target as SmartRefreshLayout).D0 < 10) (target as SmartRefreshLayout).D0 * (target as SmartRefreshLayout).w0 else (target as SmartRefreshLayout).D0

            // 是否超出刷新高度
            if (y > headerExtendHeight) {
                // Pulling past the header threshold asks for ReleaseToRefresh, unless the layout
                // is already in ReleaseToTwoLevel, which is then left in place.
                if ((target as SmartRefreshLayout).L0 !== PullState.ReleaseToTwoLevel) {
                    (target as SmartRefreshLayout).K0.changeState(PullState.ReleaseToRefresh)
                }
            } else if (-y > footerExtendHeight && !(target as SmartRefreshLayout).T) {
                (target as SmartRefreshLayout).K0.changeState(PullState.ReleaseToLoad)
            } else if (y < 0 && !(target as SmartRefreshLayout).T) {
                (target as SmartRefreshLayout).K0.changeState(PullState.PullUpToLoad)
            } else if (y > 0) {
                (target as SmartRefreshLayout).K0.changeState(PullState.PullDownToRefresh)
            }
        }
        // 移动内容
        if ((target as SmartRefreshLayout).H0 != null) {
            // Works out the content offset. A positive y moves the content only when o(F, F0)
            // allows it. Otherwise the offset is pinned at 0, and a redraw is requested only when
            // returning from a negative offset. The y <= 0 pass does the same for the footer with
            // o(G, G0), and y = 0 enters both passes.
            var requestInvalidate: Boolean
            var _offset: Int
            if (y >= 0) {
                if ((target as SmartRefreshLayout).o((target as SmartRefreshLayout).F, (target as SmartRefreshLayout).F0)) {
                    _offset = y
                    requestInvalidate = true
                } else if (oldTranslationY >= 0) {
                    _offset = 0
                    requestInvalidate = false
                } else {
                    _offset = 0
                    requestInvalidate = true
                }
            } else {
                _offset = 0
                requestInvalidate = false
            }
            if (y <= 0) {
                if ((target as SmartRefreshLayout).o((target as SmartRefreshLayout).G, (target as SmartRefreshLayout).G0)) {
                    _offset = y
                    requestInvalidate = true
                } else if (oldTranslationY > 0) {
                    _offset = 0
                    requestInvalidate = true
                }
            }
            // The content view is moved only when one of the passes requested it, using the
            // layout's s and t.
            if (requestInvalidate) {
                (target as SmartRefreshLayout).H0.moveSpinner(_offset, (target as SmartRefreshLayout).s, (target as SmartRefreshLayout).t)
                // With T, U and H all set, a TRANSLATE footer and n(C) true, the footer follows
                // the content. coerceAtLeast(0) keeps it from shifting upward.
                if ((target as SmartRefreshLayout).T && (target as SmartRefreshLayout).U && (target as SmartRefreshLayout).H) {
                    if ((target as SmartRefreshLayout).G0 != null && (target as SmartRefreshLayout).G0.spinnerStyle === SpinnerMode.TRANSLATE && (target as SmartRefreshLayout).n((target as SmartRefreshLayout).C)) {
                        (target as SmartRefreshLayout).G0.getView().translationY = _offset.coerceAtLeast(0).toFloat()
                    }
                }
                // A FIXED_BEHIND component, or a nonzero O0/P0 set through setSpinnerOffset, makes
                // the layout redraw itself when the content moves on that component's side of
                // zero.
                val headerFixedBehind = ((target as SmartRefreshLayout).D && (target as SmartRefreshLayout).F0 != null && (target as SmartRefreshLayout).F0.spinnerStyle === SpinnerMode.FIXED_BEHIND) || (target as SmartRefreshLayout).O0 != 0
                val footerFixedBehind = ((target as SmartRefreshLayout).E && (target as SmartRefreshLayout).G0 != null && (target as SmartRefreshLayout).G0.spinnerStyle === SpinnerMode.FIXED_BEHIND) || (target as SmartRefreshLayout).P0 != 0
                if (headerFixedBehind && (_offset >= 0 || oldTranslationY > 0) || footerFixedBehind && (_offset <= 0 || oldTranslationY < 0)) {
                    (target as SmartRefreshLayout).invalidate()
                }
            }
        }
        // 更新Header
        if ((y >= 0 || oldTranslationY > 0) && (target as SmartRefreshLayout).F0 != null) {
            // The header is updated when y is non-negative or the content is returning from a
            // positive offset, so it also sees the final move to 0. percent compares the pull with
            // the C0 threshold: y = 125 against 250 gives 0.5. headerExtendHeight applies the same
            // below-10 rule to A0.
            val _X = y.coerceAtLeast(0)
            val headerHeight = (target as SmartRefreshLayout).u0
            val headerExtendHeight = (if ((target as SmartRefreshLayout).A0 < 10) (target as SmartRefreshLayout).A0 * headerHeight else (target as SmartRefreshLayout).A0).toInt()
            val percent = _X * 1f / (if ((target as SmartRefreshLayout).C0 < 10) (target as SmartRefreshLayout).C0 * headerHeight else (target as SmartRefreshLayout).C0)
            // The header moves only when n(B) holds, or when the layout is in RefreshFinish
            // outside a drag.
            if ((target as SmartRefreshLayout).n((target as SmartRefreshLayout).B) || ((target as SmartRefreshLayout).L0 === PullState.RefreshFinish && !isDragging)) {
                // Positioning and onMoving run only if b actually changed. TRANSLATE headers shift
                // by translationY. Scalable headers are remeasured to the exposed height minus
                // their vertical margins and laid out from the top margin plus y0.
                if (oldTranslationY != (target as SmartRefreshLayout).b) {
                    if ((target as SmartRefreshLayout).F0.spinnerStyle === SpinnerMode.TRANSLATE) {
                        (target as SmartRefreshLayout).F0.getView().translationY = (target as SmartRefreshLayout).b.toFloat()
                        if ((target as SmartRefreshLayout).O0 != 0 && (target as SmartRefreshLayout).I0 != null && !(target as SmartRefreshLayout).o((target as SmartRefreshLayout).F, (target as SmartRefreshLayout).F0)) {
                            (target as SmartRefreshLayout).invalidate()
                        }
                    } else if ((target as SmartRefreshLayout).F0.spinnerStyle.scalable) {
                        val headerView = (target as SmartRefreshLayout).F0.getView()
                        val lp = headerView.layoutParams
                        // Params without margins fall back to SmartRefreshLayout.Y0, so margin
                        // reads still work.
                        val mlp = if (lp is ViewGroup.MarginLayoutParams) lp else SmartRefreshLayout.Y0
                        // The height is clamped at zero: b = 10 with top and bottom margins of 8
                        // and 6 measures to 0 rather than -4.
                        headerView.measure(
                            View.MeasureSpec.makeMeasureSpec(headerView.measuredWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(((target as SmartRefreshLayout).b - mlp.bottomMargin - mlp.topMargin).coerceAtLeast(0), View.MeasureSpec.EXACTLY)
                        )
                        val left = mlp.leftMargin

                        val top = mlp.topMargin + (target as SmartRefreshLayout).y0
                        headerView.layout(left, top, left + headerView.measuredWidth, top + headerView.measuredHeight)
                    }
                    (target as SmartRefreshLayout).F0.onMoving(isDragging, percent, _X, headerHeight, headerExtendHeight)
                }
                // Horizontal drag is reported during any drag, even when b didn't change. rate is
                // j over the width, with a zero width replaced by 1, so j = 180 on a width of 720
                // gives 0.25.
                if (isDragging && ((target as SmartRefreshLayout).F0 as BaseComponent).isSupportHorizontalDrag()) {
                    val offset: Int = (target as SmartRefreshLayout).j.toInt()
                    val width = (target as SmartRefreshLayout).width
                    val rate = (target as SmartRefreshLayout).j / (if (width == 0) 1 else width)
                    ((target as SmartRefreshLayout).F0 as BaseComponent).onHorizontalDrag(rate, offset, width)
                }
            }
        }
        // 更新footer
        if ((y <= 0 || oldTranslationY < 0) && (target as SmartRefreshLayout).G0 != null) {
            // Mirrors the header update for negative offsets. _X is the pull as a positive number,
            // so y = -40 gives 40, and percent uses the D0 threshold with the same below-10 rule.
            val _X = -y.coerceAtMost(0)
            val footerHeight = (target as SmartRefreshLayout).w0
            val footerExtendHeight = (if ((target as SmartRefreshLayout).B0 < 10) (target as SmartRefreshLayout).B0 * footerHeight else (target as SmartRefreshLayout).B0).toInt()
            val percent = _X * 1f / (if ((target as SmartRefreshLayout).D0 < 10) (target as SmartRefreshLayout).D0 * footerHeight else (target as SmartRefreshLayout).D0)
            if ((target as SmartRefreshLayout).n((target as SmartRefreshLayout).C) || ((target as SmartRefreshLayout).L0 === PullState.LoadFinish && !isDragging)) {
                if (oldTranslationY != (target as SmartRefreshLayout).b) {
                    if ((target as SmartRefreshLayout).G0.spinnerStyle === SpinnerMode.TRANSLATE) {
                        (target as SmartRefreshLayout).G0.getView().translationY = (target as SmartRefreshLayout).b.toFloat()
                        if ((target as SmartRefreshLayout).P0 != 0 && (target as SmartRefreshLayout).I0 != null && !(target as SmartRefreshLayout).o((target as SmartRefreshLayout).G, (target as SmartRefreshLayout).G0)) {
                            (target as SmartRefreshLayout).invalidate()
                        }
                    } else if ((target as SmartRefreshLayout).G0.spinnerStyle.scalable) {
                        val footerView = (target as SmartRefreshLayout).G0.getView()
                        val lp = footerView.getLayoutParams()
                        val mlp = if (lp is ViewGroup.MarginLayoutParams) lp else SmartRefreshLayout.Y0
                        footerView.measure(
                            View.MeasureSpec.makeMeasureSpec(footerView.measuredWidth, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec((-(target as SmartRefreshLayout).b - mlp.bottomMargin - mlp.topMargin).coerceAtLeast(0), View.MeasureSpec.EXACTLY)
                        )
                        val left = mlp.leftMargin
                        // The footer's bottom edge sits at the layout's measured height plus its
                        // top margin minus z0, and the footer extends upward from there by its
                        // measured height.
                        val _b2 = (target as SmartRefreshLayout).measuredHeight + mlp.topMargin - (target as SmartRefreshLayout).z0
                        footerView.layout(left, _b2 - footerView.measuredHeight, left + footerView.measuredWidth, _b2)
                    }
                    ((target as SmartRefreshLayout).G0 as BaseComponent).onMoving(isDragging, percent, _X, footerHeight, footerExtendHeight)
                }
                if (isDragging && ((target as SmartRefreshLayout).G0 as BaseComponent).isSupportHorizontalDrag()) {
                    val offset: Int = (target as SmartRefreshLayout).j.toInt()
                    val width = (target as SmartRefreshLayout).width
                    val rate = (target as SmartRefreshLayout).j / (if (width == 0) 1 else width)
                    ((target as SmartRefreshLayout).G0 as BaseComponent).onHorizontalDrag(rate, offset, width)
                }
            }
        }
    }

    /**
     * Records a nonzero offset for the header in O0 or for the footer in P0, which moveContent
     * checks when deciding on redraws. The Paint in I0 is created once, on the first nonzero
     * offset. A component that is neither F0 nor F0's counterpart G0 changes nothing.
     */
    fun setSpinnerOffset(component: BaseComponent, offset: Int) {
        if ((target as SmartRefreshLayout).I0 == null && offset != 0) {
            (target as SmartRefreshLayout).I0 = Paint()
        }
        if (component.equals((target as SmartRefreshLayout).F0)) {
            (target as SmartRefreshLayout).O0 = offset
        } else if (component.equals((target as SmartRefreshLayout).G0)) {
            (target as SmartRefreshLayout).P0 = offset
        }
    }

    /**
     * Puts an entry back into the deque in target only while it holds fewer than MAX_POOL_SIZE
     * entries. Any entry beyond that is dropped.
     */
    fun addToPool(entry: PoolEntry?) {
        @Suppress("UNCHECKED_CAST")
        if ((target as ArrayDeque<Any?>).size < MAX_POOL_SIZE) {
            (target as ArrayDeque<Any?>).offer(entry)
        }
    }

    /**
     * Builds an empty EnumMap for a JSON reader. target must be the declared Type: a
     * ParameterizedType whose first argument is a Class. For example, EnumMap<Color, String> gives
     * a map keyed by Color. A raw type, or a key that is a type variable, throws JsonIOException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }

        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }

        // The cast to Class<Nothing> only satisfies EnumMap's enum bound at compile time.
        return EnumMap<Nothing, Any?>(elementType as Class<Nothing>)
    }

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            // Stores the insets as the layout's y only when it fits system windows, otherwise
            // null. It requests a layout only when that value changed, so repeated identical
            // insets do no work.
            5 -> {
                val layout = target as CollapsingToolbarLayout
                val newInsets: WindowInsetsCompat? = if (ViewCompat.getFitsSystemWindows(layout)) compat else null
                if (!ObjectsCompat.equals(layout.y, newInsets)) {
                    layout.y = newInsets
                    layout.requestLayout()
                }
                return compat.consumeSystemWindowInsets()
            }
            else -> {
                // Copies the four system-window insets into the Rect b, created on first use, and
                // passes the insets to a. Drawing is skipped when there are no insets or a is
                // null.
                val layout = target as ScrimInsetsFrameLayout
                if (layout.b == null) {
                    layout.b = Rect()
                }
                layout.b!!.set(compat.systemWindowInsetLeft, compat.systemWindowInsetTop, compat.systemWindowInsetRight, compat.systemWindowInsetBottom)
                layout.a(compat)
                layout.setWillNotDraw(!compat.hasSystemWindowInsets() || layout.a == null)
                ViewCompat.postInvalidateOnAnimation(layout)
                // Both branches return the insets with the system-window part consumed.
                return compat.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * Marks preview as started before starting the render. The all flag is not checked, so a
     * partial grant starts it too.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        val activity: FaceBeautyBaseActivity = target as FaceBeautyActivity
        activity.cameraStarted = true
        activity.renderer.resume()
    }

    /**
     * Any denial, permanent or not, only shows a toast, and the preview is left unstarted.
     */
    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        ToastUtil.show("没有相机权限，无法预览")
    }

    /**
     * A failed load is logged and the manifest is refreshed with true. DONT_RETRY is returned so
     * this load is not repeated.
     */
    override fun onLoadError(loadable: dataSpec, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorPolicy {
        val source = (target as TaggedDispatcher).target as DashSource
        MediaSupport.logError("DashMediaSource", "Failed to resolve time offset.", error)
        source.refreshManifest(true)
        return DefaultLoadErrorPolicy.DONT_RETRY
    }

    override fun onLoadStarted(loadable: dataSpec, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    /**
     * The initialized flag is read under MediaSupport.LOCK. If it isn't set yet, the completion is
     * handled like onLoadError, with an IOException wrapping ConcurrentModificationException.
     * Otherwise the dispatcher applies its time offset.
     */
    override fun onLoadCompleted(loadable: dataSpec, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val dispatcher = target as TaggedDispatcher
        val initialized = synchronized(MediaSupport.LOCK) {
            MediaSupport.initialized
        }
        if (!initialized) {
            val error = IOException(ConcurrentModificationException())
            val source = dispatcher.target as DashSource
            MediaSupport.logError("DashMediaSource", "Failed to resolve time offset.", error)
            source.refreshManifest(true)
            return
        }
        (dispatcher.target as DashSource).applyTimeOffset()
    }

    /**
     * Parses the token result. Code 600001 is only logged, and code 600000 starts the server
     * login. Any parse or request failure is printed and swallowed.
     */
    override fun onTokenSuccess(tokeninfo: String?) {
        try {
            val info = TokenRet.fromJson(tokeninfo)

            if ("600001".equals(info.code)) {
                Log.i((target as LoginActivity).TAG, "唤起授权页成功：$tokeninfo")
            }
            if ("600000".equals(info.code)) {
                Log.i((target as LoginActivity).TAG, "获取token成功")
                // The login request passes "2", the token and the filtered device id, with
                // LoginRequestCallback tag 1. After that, the auth listener is detached.
                val token = info.token

                // A 16-character id is replaced by null, while a null id stays null.
                val deviceId = DensityUtil.getDeviceId(target as LoginActivity)
                // only a 32-character id is sent along
                val queryNo = if (deviceId != null && deviceId.length != 32) null else deviceId

                (target as LoginActivity).getDataFromServer(ApiClient.getInstance().getService().login("2", null, null, token, queryNo), LoginRequestCallback((target as LoginActivity), 1))

                (target as LoginActivity).authHelper.setAuthListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the failure, then quits the login page and detaches the listener. The parse sits in its
     * own try, so these two steps run even when the error text can't be parsed.
     */
    override fun onTokenFailed(error: String?) {
        m_2.z("获取token失败：", error, (target as LoginActivity).TAG)
        try {
            "700000".equals(TokenRet.fromJson(error).code)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        (target as LoginActivity).authHelper.quitLoginPage()
        (target as LoginActivity).authHelper.setAuthListener(null)
    }

    /**
     * No action is taken for this choice.
     */
    override fun sel_button_1() {
        val currentType = type
    }

    /**
     * Confirm choice. Type 15 blocks targetUserId through addBlack with HomePageRequestCallback
     * tag 6. Type 16 deletes the HomeTrends2Activity trend, which must be non-null. Any other type
     * deletes the TrendsDetailActivity trend with tag 3.
     */
    override fun sel_button_2() {
        when (type) {
            15 -> {
                (target as HomePageActivity).getDataFromServer(ApiClient.getInstance().getService().addBlack(null, (target as HomePageActivity).targetUserId), HomePageRequestCallback((target as HomePageActivity), 6))
            }
            16 -> {
                val trends: Trends? = (target as HomeTrends2Activity).trends
                val service = ApiClient.getInstance().getService()
                val call = service.deleteTrend(trends!!.trend_id)
                (target as HomeTrends2Activity).getDataFromServer(call, DataCallback((target as HomeTrends2Activity), 0))
            }
            else -> {
                (target as TrendsDetailActivity).getDataFromServer(ApiClient.getInstance().getService().deleteTrend((target as TrendsDetailActivity).trend.trend_id), TrendsDetailRequestCallback((target as TrendsDetailActivity), 3))
            }
        }
    }

    companion object {
        /**
         * Initial capacity of the pool deque and the size at which addToPool stops accepting
         * entries.
         */
        private const val MAX_POOL_SIZE = 20

        /**
         * Set once by getInstance and then returned to every caller.
         */
        @JvmField
        var instance: MultiTargetHandler? = null

        @JvmField
        var defaultInstance: MultiTargetHandler? = null

        /**
         * Uses the internal cacheDir when external storage is not mounted and is removable, or
         * when there is no external cache dir. Otherwise it uses the external cache dir. && binds
         * before ||. A separator and HttpCache are appended, so /data/cache becomes
         * /data/cache/HttpCache.
         */
        @JvmStatic
        fun getCacheDirectory(context: Context): File {
            val path = if ("mounted" != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable() || context.externalCacheDir == null) context.cacheDir.path else context.externalCacheDir!!.path
            return File(StringHelper.appendTo(TextHelper.builderOf(path), File.separator, "HttpCache"))
        }

        /**
         * Synchronized lazy singleton. The first call with a non-null context builds the instance,
         * while a null context before that returns null. An IOException while opening the cache
         * still stores the handler, and later calls return it without retrying the open.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): MultiTargetHandler? {
            if (instance == null && context != null) {
                val handler = MultiTargetHandler(0, false)
                try {
                    val cache = handler.target as DiskCache?
                    if (cache != null) {
                        cache.close()
                        handler.target = null
                    }
                    var versionCode: Int
                    try {
                        // The version code is passed to DiskCache.open. A missing package falls
                        // back to 1.
                        versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        versionCode = 1
                    }
                    handler.target = DiskCache.open(getCacheDirectory(context), versionCode, 52428800L)
                } catch (e: IOException) {
                    // the handler is kept without a disk cache
                }
                instance = handler
            }
            return instance
        }

        /**
         * Hex-encodes the MD5 of the string's UTF-8 bytes. Each byte is masked with 0xff to drop
         * sign extension, and single-digit hex is zero-padded. Byte -6 becomes 250, "fa", and byte
         * 10 becomes "0a". The 16 digest bytes always give 32 lowercase characters.
         */
        @JvmStatic
        fun md5(s: String): String {
            var digest: MessageDigest? = null
            try {
                digest = MessageDigest.getInstance("MD5")
                digest.reset()
                digest.update(s.toByteArray(charset("UTF-8")))
            } catch (e: NoSuchAlgorithmException) {
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            val bytes = digest!!.digest()
            val buffer = StringBuffer()
            for (i in bytes.indices) {
                if (Integer.toHexString(bytes[i].toInt() and 0xff).length == 1) {
                    buffer.append("0")
                    buffer.append(Integer.toHexString(bytes[i].toInt() and 0xff))
                } else {
                    buffer.append(Integer.toHexString(bytes[i].toInt() and 0xff))
                }
            }
            return buffer.toString()
        }
    }
}
