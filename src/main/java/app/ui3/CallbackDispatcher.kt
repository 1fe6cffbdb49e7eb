/*
 * Routes many unrelated callback interfaces through one class whose behaviour depends on the kind
 * field and on the object held in target. The constructors set kind and either create target or
 * store it, and each overridden method casts target to the one type it serves, so calling a method
 * on an instance built for another type fails with a cast exception. Groups of methods act on a
 * drawing context, on a scrolling danmaku view, on loads of a DASH manifest and its timing source,
 * on fragment refresh and paging, on a recharge dialog, and on identity verification requests
 * built from maps. The verification methods share one piece of state: d stores a NetworkEnv in
 * target, and the request methods later read it and copy its host and keys into static fields of
 * PopNetHelper before each request.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.widget.RelativeLayout
import androidx.core.os.HandlerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.CallbackDispatcher as DispatcherBus
import app.device.AppDelegate
import app.dialog.RechargeDialog
import app.dispatch2.MultiCallback
import app.input.DanMuKuCallback
import app.listener.MainActivityCallback
import app.listener.MainActivityListener
import app.listener.MainLocationCallback
import app.ui.adapter.UserAndBannerAdapter
import toast.ToastUtil
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alipay.face.network.PopNetHelper
import com.alipay.zoloz.toyger.SgomInfoManager
import com.dtf.face.config.AndroidClientConfig
import com.dtf.face.config.OSSConfig
import com.dtf.face.log.RecordService
import com.dtf.face.network.APICallback
import com.dtf.face.network.model.NetworkEnv
import com.dtf.face.network.model.OCRInfo
import com.dtf.face.utils.LogUtils
import com.dx.ttchat.activity.MainActivity
import com.dx.ttchat.alphaplayer.TestActivity
import com.dx.ttchat.model.DanMuData
import com.dx.ttchat.model.FUser
import com.dx.ttchat.view.DanMuKuView
import com.hjq.permissions.OnPermissionCallback
import com.huawei.hms.location.LocationRequest
import com.tencent.mmkv.MMKV
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Method
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.min
import listener.ActionListener
import rx.functions.Action1
import x0.ArgumentBuffer

class CallbackDispatcher : km.d_2, DanMuKuCallback, Action1<Any?>, OnPermissionCallback, om.b_2, ActionListener, jg.f0_2, u9.b_2, com.ss.ugc.android.alpha_player.IPlayerAction {
    /**
     * Selects the branch taken by call, i and l, and decides which object the single-argument
     * constructor creates for target; it never changes after construction.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object the callbacks act on. It is mutable because d replaces it with a NetworkEnv
     * taken from a map.
     */
    @JvmField
    var target: Any? = null

    /** The camera preview that target holds for the rotation check (androidx.activity.b_2 kind 25). */
    val preview: Any?
        get() = target

    /**
     * Wraps an existing object, so the caller must pick a kind that matches the branches that will
     * be invoked for that object.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 20 leaves target null, and kinds 24 and 25 create fresh containers, the SparseArray
        // starting with room for 10 entries. Every other kind gets an asynchronous Handler on the
        // main looper.
        target = when (kind) {
            20 -> null
            24 -> ArgumentBuffer()
            25 -> SparseArray<Any>(10)
            else -> HandlerCompat.createAsync(Looper.getMainLooper())
        }
    }

    /**
     * Stores only the UUID as target and fixes kind to 26.
     */
    constructor(uuid: UUID, flags: Int, data: ByteArray?) {
        kind = 26
        target = uuid
    }

    constructor(threadFactory: xn.a_2) {
        kind = 27
        // With no core threads, an unbounded maximum and a SynchronousQueue, each submitted task
        // goes to an idle thread or starts a new one at once. Threads left idle for 60 seconds
        // end, so the pool shrinks to zero when unused.
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    /**
     * Shrinks the size held by the cr.h context by the four insets, then calls g on its canvas
     * with the left and top insets.
     */
    override fun a(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as cr.h
        val canvas = drawContext.h()
        // The new width is the old width minus left plus right, and the height is reduced the same
        // way: a 100 by 80 area with insets 10, 5, 20 and 15 becomes 70 by 60.
        val newSize = com.valmeza.etas.utils.b_2.b(
            n1.f_2.d(drawContext.j()) - (right + left),
            n1.f_2.b(drawContext.j()) - (bottom + top)
        )
        // Insets wider or taller than the current area give a negative side and are rejected
        // before u is called, so a failed call leaves the size untouched.
        if (!(n1.f_2.d(newSize) >= 0.0f) || !(n1.f_2.b(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.u(newSize)
        canvas.g(left, top)
    }

    override fun b() {}

    /**
     * Passes the pivot's coordinates to g, calls p with degrees, then passes the negated
     * coordinates to g. The two g calls therefore bracket the p call, and the packed Long pivot is
     * read back through n1.c_2.d and e.
     */
    override fun c(pivot: Long, degrees: Float) {
        val canvas = (target as cr.h).h()
        canvas.g(n1.c_2.d(pivot), n1.c_2.e(pivot))
        canvas.p(degrees)
        canvas.g(-n1.c_2.d(pivot), -n1.c_2.e(pivot))
    }

    /**
     * Uses the same bracketing as c, with a call to a with scaleX and scaleY in place of p.
     */
    override fun m(pivot: Long, scaleX: Float, scaleY: Float) {
        val canvas = (target as cr.h).h()
        canvas.g(n1.c_2.d(pivot), n1.c_2.e(pivot))
        canvas.a(scaleX, scaleY)
        canvas.g(-n1.c_2.d(pivot), -n1.c_2.e(pivot))
    }

    override fun o(left: Float, top: Float) {
        (target as cr.h).h().g(left, top)
    }

    /**
     * Moves each danmaku child left by the distance accumulated since the previous call, removes
     * at most one child that has left the view, and refills the top and bottom rows. The final
     * postInvalidateOnAnimation is reached on every path and requests another frame, so the view
     * passed in must not be null.
     */
    override fun onDanMuKu(danmuKuView: DanMuKuView?) {
        val fragment = target as FirstPageFragment2
        // Nothing moves until scrollIndex passes minLeftMargin and 500 ms have passed since
        // lastResumeTime, but a frame is still requested.
        if (fragment.scrollIndex > fragment.minLeftMargin) {
            val now = SystemClock.elapsedRealtime()
            if (now - fragment.lastResumeTime >= 500L) {
                val lastTick = fragment.lastTickTime
                // The first call only records a baseline time. A gap of more than 1000 ms also
                // just resets the baseline, so a long pause does not make every item jump by the
                // whole pause.
                if (lastTick == 0L) {
                    fragment.lastTickTime = now
                } else {
                    val elapsed = (now - lastTick).toInt()
                    if (elapsed > 1000) {
                        fragment.lastTickTime = now
                    } else {
                        // Movement comes from the total accumulated time rather than from each
                        // frame's time, so rounding loses no fractions. With speedFactor 0.1,
                        // queueIndex going from 1000 to 1016 gives 101.6 + 0.5 truncated to 102,
                        // and if scrollOffset was 100 the items move 2 pixels.
                        fragment.queueIndex += elapsed
                        val offset = (fragment.queueIndex * fragment.speedFactor + 0.5f).toInt()
                        val delta = offset - fragment.scrollOffset
                        fragment.scrollOffset = offset
                        fragment.lastTickTime = now
                        val childCount = (fragment.binding.danmuView as DanMuKuView).childCount
                        var outIndex = -1
                        var topRowRight = 0
                        var bottomRowRight = 0
                        // Besides moving children, this loop records the largest start position in
                        // each row, so new items can be placed after the last one.
                        for (index in 0 until childCount) {
                            val child = (fragment.binding.danmuView as DanMuKuView).getChildAt(index)
                            val data = child.getTag(2131296278) as DanMuData
                            val layoutParams = child.layoutParams as RelativeLayout.LayoutParams
                            var leftMargin: Int
                            var virtualX: Int
                            val topMargin: Int
                            // 100000 marks an item without a virtual position
                            if (data.isStop_move) {
                                leftMargin = layoutParams.leftMargin
                                val storedX = data.virtualX
                                if (storedX == 100000) {
                                    virtualX = layoutParams.leftMargin - delta
                                    topMargin = layoutParams.topMargin
                                    data.virtualX = virtualX
                                } else {
                                    virtualX = storedX - delta
                                    // A stopped item's stored virtualX stops updating once it is
                                    // more than one item width past the left edge, while the local
                                    // value still moves for this frame's bookkeeping.
                                    if (virtualX > 0 - fragment.itemWidth) {
                                        data.virtualX = virtualX
                                    }
                                    topMargin = layoutParams.topMargin
                                }
                            } else {
                                // Moving items shift both the layout margin and, when it is set,
                                // virtualX by the same delta, and the params are written back to
                                // the child.
                                virtualX = data.virtualX
                                if (virtualX != 100000) {
                                    virtualX -= delta
                                    data.virtualX = virtualX
                                }
                                leftMargin = layoutParams.leftMargin - delta
                                topMargin = layoutParams.topMargin
                                layoutParams.leftMargin = leftMargin
                                child.layoutParams = layoutParams
                            }
                            // An item more than one item width left of the view is marked for
                            // removal. If several qualify, the last index wins and only that one
                            // is removed this frame.
                            if (leftMargin < 0 - fragment.itemWidth) {
                                outIndex = index
                            }
                            // For the row bookkeeping, a set virtualX replaces the margin, so
                            // stopped items still reserve the place they would have reached.
                            if (virtualX != 100000) {
                                leftMargin = virtualX
                            }
                            // A topMargin of 0 means the top row, and any other value counts as
                            // the bottom row.
                            if (topMargin == 0) {
                                if (leftMargin > topRowRight) {
                                    topRowRight = leftMargin
                                }
                            } else if (leftMargin > bottomRowRight) {
                                bottomRowRight = leftMargin
                            }
                        }

                        // Calls a on the removed child's Lottie view when it has one, then returns
                        // the child to viewPool.
                        if (outIndex >= 0) {
                            val child = (fragment.binding.danmuView as DanMuKuView).getChildAt(outIndex)
                            val animationView = child.findViewById<LottieAnimationView>(2131296395)
                            if (animationView != null) {
                                animationView.cancelAnimation()
                            }
                            (fragment.binding.danmuView as DanMuKuView).removeViewAt(outIndex)
                            fragment.viewPool.release(child)
                        }

                        // childCount is still the count from before the removal. A row is refilled
                        // only when its rightmost start lies between 0 and maxLeftMargin, and the
                        // new item is placed one item width further right. laneCount is
                        // pre-incremented, so each new item gets a new number.
                        if (childCount > 0 && topRowRight > 0 && topRowRight < fragment.maxLeftMargin) {
                            fragment.addDanmaku(++fragment.laneCount, 0, topRowRight + fragment.itemWidth)
                        }

                        if (childCount > 0 && bottomRowRight > 0 && bottomRowRight < fragment.maxLeftMargin) {
                            fragment.addDanmaku(++fragment.laneCount, 1, bottomRowRight + fragment.itemWidth)
                        }
                    }
                }
            }
        }
        danmuKuView!!.postInvalidateOnAnimation()
    }

    /**
     * Decides how a failed manifest load continues, reports the error to source.q, and returns the
     * decision.
     */
    override fun p(loadable: jg.h0_2?, elapsedRealtimeMs: Long, loadDurationMs: Long, e: IOException?, errorCount: Int): cf.e_2 {
        val parsingLoadable = loadable as jg.n0_2
        val source = target as sf.f_2
        val idCounter = pf.j_2.b
        val loadTaskId = parsingLoadable.a
        val dataSource = parsingLoadable.d
        val uri = dataSource.c
        val responseHeaders = dataSource.d
        val loadEventInfo = pf.j_2(responseHeaders)
        // Retry with a growing delay unless the error is fatal
        var retryDelayMs = -9223372036854775807L
        // The four exception types listed never retry. Any other error walks its cause chain: a
        // jg.n_2 with code 2008 anywhere stops retrying, and only a chain with no such cause
        // reaches the delay.
        if (e !is le.f1_2 && e !is FileNotFoundException && e !is jg.a0 && e !is jg.j0_2) {
            var cause: Throwable? = e
            while (true) {
                if (cause == null) {
                    // The delay grows by one second per earlier error and is capped at 5000 ms:
                    // errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 or more gives 5000 ms.
                    retryDelayMs = min((errorCount - 1) * 1000, 5000).toLong()
                    break
                }
                if (cause is jg.n_2 && cause.a == 2008) {
                    break
                }
                cause = cause.cause
            }
        }
        // If the sentinel is still present, no retry was chosen, and the shared jg.k0_2.f is
        // returned instead of a delayed action.
        val action: cf.e_2 = if (retryDelayMs == -9223372036854775807L) {
            jg.k0_2.f
        } else {
            cf.e_2(retryDelayMs, 0, false)
        }
        val z = !action.a()
        source.q.i(loadEventInfo, parsingLoadable.c, e, z)
        return action
    }

    /**
     * Handles a loaded manifest. It reports completion, reconciles the manifest with the previous
     * one, and on the first load of a dynamic manifest resolves the clock offset before
     * source.s(true) processes it.
     */
    override fun q(loadable: jg.h0_2?, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val parsingLoadable = loadable as jg.n0_2
        val source = target as sf.f_2
        val idCounter = pf.j_2.b
        val loadTaskId = parsingLoadable.a
        val dataSource = parsingLoadable.d
        val uri = dataSource.c
        val responseHeaders = dataSource.d
        val loadEventInfo = pf.j_2(responseHeaders)
        source.q.f(loadEventInfo, parsingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
        val manifest = parsingLoadable.f as tf.c_2
        val oldManifest = source.H
        // The new manifest may start later than the old one, so this counts the old periods that
        // begin before the new first period. Old starts of 0, 10 and 20 with a new first start of
        // 10 give 1.
        val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.m.size
        val newFirstPeriodStart = manifest.b(0).b
        var removedPeriodCount = 0
        while (removedPeriodCount < oldPeriodCount && source.H.b(removedPeriodCount).b < newFirstPeriodStart) {
            removedPeriodCount++
        }
        if (manifest.d) {
            var isStale = true
            // If more old periods remain than the new manifest has, the update is older than the
            // manifest already held and is treated as stale.
            if (oldPeriodCount - removedPeriodCount > manifest.m.size) {
                kg.a_2.M("DashMediaSource", "Loaded out of sync manifest")
            } else {
                val expiredTime = source.N
                // The manifest is accepted when source.N is unset or when the new manifest's h
                // value times 1000 exceeds N, and accepting it resets the stale counter M.
                if (expiredTime == -9223372036854775807L || manifest.h * 1000L > expiredTime) {
                    source.M = 0
                    isStale = false
                } else {
                    kg.a_2.M("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.h + ", " + source.N)
                }
            }
            if (isStale) {
                // M is compared before it increments, and the delay uses the incremented value.
                // With M at 2 and a limit above 2, M becomes 3 and source.v is posted after 2000
                // ms, with the delay capped at 5000 ms. Once the limit is reached, source.C is set
                // instead and the manifest is dropped.
                if (source.M++ < source.n.u(parsingLoadable.c)) {
                    source.D.postDelayed(source.v, min((source.M - 1) * 1000, 5000).toLong())
                    return
                }
                source.C = h6.a_2()
                return
            }
        }
        source.H = manifest
        val z = source.I
        source.I = manifest.d and z
        source.J = elapsedRealtimeMs - loadDurationMs
        source.K = elapsedRealtimeMs
        // The reference check under source.t's lock updates F only if no other code replaced it
        // while this load ran. The new value is the manifest's own location, or the URI actually
        // loaded when the manifest gives none.
        synchronized(source.t) {
            if (parsingLoadable.b.a === source.F) {
                val location = source.H.k
                source.F = location ?: parsingLoadable.d.c
            }
        }
        // Only the first manifest resolves timing. A dynamic one with a UTC timing element is
        // handled by scheme, one without goes to source.q(), and a static one goes straight to
        // source.s(true).
        if (oldPeriodCount == 0) {
            val current = source.H
            if (current.d) {
                val timing = current.i
                if (timing != null) {
                    // The URNs are the DASH UTC timing schemes. Direct schemes carry the time in
                    // the value itself, the two http schemes each start a load of the value as a
                    // URI and differ only in the fourth argument, and ntp goes to source.q().
                    val scheme = timing.b as String?
                    if (kg.v_2.a(scheme, "urn:mpeg:dash:utc:direct:2014") || kg.v_2.a(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                        try {
                            // L is the parsed server time minus K, the local time at which this
                            // load finished. A parse failure is logged and processing continues
                            // with L unchanged.
                            source.L = kg.v_2.H(timing.c as String?) - source.K
                            source.s(true)
                        } catch (e: le.f1_2) {
                            kg.a_2.r("DashMediaSource", "Failed to resolve time offset.", e)
                            source.s(true)
                        }
                        return
                    } else if (kg.v_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2014") || kg.v_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                        // The result of this load arrives later through MultiCallback, so this
                        // branch returns without processing the manifest, and q.k reports the load
                        // start.
                        val timingLoadable = jg.n0_2(source.z, Uri.parse(timing.c as String?), 5, sf.e_2())
                        val loadCallback = MultiCallback(source, 24)
                        source.A.f(timingLoadable, loadCallback, 1)
                        val timingEventInfo = pf.j_2(timingLoadable.b)
                        source.q.k(timingEventInfo, timingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
                        return
                    } else if (kg.v_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") || kg.v_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                        val timingLoadable = jg.n0_2(source.z, Uri.parse(timing.c as String?), 5, AppDelegate(29))
                        val loadCallback = MultiCallback(source, 24)
                        source.A.f(timingLoadable, loadCallback, 1)
                        val timingEventInfo = pf.j_2(timingLoadable.b)
                        source.q.k(timingEventInfo, timingLoadable.c, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
                        return
                    } else if (kg.v_2.a(scheme, "urn:mpeg:dash:utc:ntp:2014") || kg.v_2.a(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                        source.q()
                        return
                    } else {
                        kg.a_2.r("DashMediaSource", "Failed to resolve time offset.", IOException("Unsupported UTC timing scheme"))
                        source.s(true)
                        return
                    }
                }
                source.q()
                return
            }
            source.s(true)
            return
        }
        // For later manifests, O grows by the number of periods that dropped off the front,
        // keeping a running count of removed periods.
        source.O += removedPeriodCount
        source.s(true)
    }

    /**
     * A cancelled or released load is passed to source.r, and the other arguments are not used.
     */
    override fun j(loadable: jg.h0_2?, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        val source = target as sf.f_2
        source.r(loadable as jg.n0_2)
    }

    /**
     * Each kind casts target to a different fragment, and any kind other than 2, 3, 4 and 6
     * expects a TrendsListFragment.
     */
    override fun call(obj: Any?) {
        when (kind) {
            2 -> {
                val fragment = target as HomeListFragment
                val gridMode = (fragment.activity as MainActivity).isGridMode()
                // Work is done only when the activity's grid mode differs from the one last
                // applied, so repeated events change nothing.
                if (gridMode != fragment.gridMode) {
                    fragment.gridMode = gridMode
                    if (gridMode) {
                        fragment.setupGrid()
                    } else {
                        // Layout managers and adapters are created on first use and kept on the
                        // fragment, so later switches reuse the same objects.
                        if (fragment.linearLayoutManager == null) {
                            val layoutManager = LinearLayoutManager(fragment.activity)
                            fragment.linearLayoutManager = layoutManager
                            layoutManager.orientation = RecyclerView.VERTICAL
                        }
                        (fragment.binding.primary as RecyclerView).layoutManager = fragment.linearLayoutManager
                    }
                    val isGrid = fragment.gridMode
                    val topUpListener = fragment.topUpListener
                    val gridSwitchListener = fragment.gridSwitchListener
                    if (isGrid) {
                        if (fragment.gridAdapter == null) {
                            fragment.gridAdapter = UserAndBannerAdapter(
                                fragment, fragment.dataList, fragment.items, 1
                            ).apply {
                                itemClickListener = gridSwitchListener
                                bannerSelectListener = topUpListener
                                forceRebind = true
                            }
                        }
                        // setVisibleLimit(0) is called on every switch. Both adapters share items,
                        // dataList and the same two listeners, and afterwards the list is laid out
                        // again and c0(0) is called.
                        fragment.gridAdapter!!.setVisibleLimit(0)
                        (fragment.binding.primary as RecyclerView).adapter = fragment.gridAdapter
                    } else {
                        if (fragment.adapter == null) {
                            fragment.adapter = UserAndBannerAdapter(
                                fragment, fragment.dataList, fragment.items, 0
                            ).apply {
                                itemClickListener = gridSwitchListener
                                bannerSelectListener = topUpListener
                                compact = true
                            }
                        }
                        fragment.adapter!!.setVisibleLimit(0)
                        (fragment.binding.primary as RecyclerView).adapter = fragment.adapter
                    }
                    (fragment.binding.primary as RecyclerView).requestLayout()
                    (fragment.binding.primary as RecyclerView).c0(0)
                }
            }

            // obj is a user id: the string "0" clears the free flag on every free user, and any
            // other id clears it only on the matching user. Empty ids or lists do nothing, and the
            // adapter is refreshed only when a flag changed.
            3 -> {
                val userId = obj as String?
                val fragment = target as FirstPageFragment
                if (!fragment.isStringEmpty(userId) && !fragment.isListEmpty(fragment.items)) {
                    var changed = false
                    for (user in fragment.items as ArrayList<FUser>) {
                        if (user.getIs_free() == 1 && (userId == "0" || userId == user.getId())) {
                            user.setIs_free(0)
                            changed = true
                        }
                    }
                    if (changed) {
                        FirstPageFragment.refreshList(fragment)
                    }
                }
            }

            // The list is refreshed only once its adapter exists.
            4 -> {
                val fragment = target as GuardListFragment
                if (fragment.adapter != null) {
                    GuardListFragment.updateList(fragment)
                }
            }

            6 -> {
                ProfileSettingsFragment.showGuideTag(target as ProfileSettingsFragment)
            }

            else -> {
                val fragment = target as TrendsListFragment
                if (!fragment.loading) {
                    fragment.loadTrends("refresh")
                }
            }
        }
    }

    /**
     * Load-more advances page before the request is issued with the "loadmore" tag, so the request
     * targets the new page number.
     */
    override fun i(refreshLayout: im.d_2?) {
        when (kind) {
            0 -> {
                val fragment = target as PagedFragment
                fragment.page++
                fragment.loadPage("loadmore")
            }

            5 -> {
                val fragment = target as InteractsFragment
                fragment.page++
                fragment.loadData("loadmore")
            }

            else -> {
                val fragment = target as TypedListFragment
                fragment.page++
                fragment.loadData("loadmore")
            }
        }
    }

    /**
     * Pull-to-refresh restarts paging at page 1, so the next i call requests page 2.
     */
    override fun l(refreshLayout: im.d_2?) {
        when (kind) {
            0 -> {
                val fragment = target as PagedFragment
                fragment.page = 1
                fragment.loadPage("refresh")
            }

            5 -> {
                val fragment = target as InteractsFragment
                fragment.page = 1
                fragment.loadData("refresh")
            }

            else -> {
                val fragment = target as TypedListFragment
                fragment.page = 1
                fragment.loadData("refresh")
            }
        }
    }

    /**
     * Uploads fileContent under fileName using the endpoint, credentials and bucket of an
     * OSSConfig found in the map. The method returns true whenever the upload call was made,
     * whatever its outcome, and the result's flag b selects onSuccess or onError with message c.
     */
    override fun k(map: HashMap<String, Any?>?, networkCallback: APICallback?): Boolean {
        // With no ossConfig key, the error reaches the callback only if one is given, and both
        // paths return false.
        if (!map!!.containsKey("ossConfig")) {
            if (networkCallback != null) {
                networkCallback.onError(null, "NULL", null)
                return false
            }
        } else {
            val obj = map["ossConfig"]
            if (obj is OSSConfig) {
                val fileName = map["fileName"] as String?
                val fileContent = map["fileContent"] as ByteArray?
                val result = a.b_2.m(obj.OssEndPoint, obj.AccessKeyId, obj.AccessKeySecret, obj.SecurityToken, obj.BucketName, fileName, fileContent)
                if (networkCallback != null) {
                    if (result.b) {
                        networkCallback.onSuccess(null)
                    } else {
                        networkCallback.onError(null, result.c as String?, null)
                    }
                }
                return true
            }
            // A value of any other type also fails with "NULL" and returns false.
            if (networkCallback != null) {
                networkCallback.onError(null, "NULL", null)
            }
        }
        return false
    }

    /**
     * Without permission, the pager is set up with false and recommendations still load.
     */
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        val fragment = target as TrendsHomeFragment
        TrendsHomeFragment.setupPager(fragment, false)
        fragment.loadRecommend(false)
    }

    /**
     * Coordinates saved in MMKV decide the pager setup. When either is 0.0, which is also what
     * decodeDouble gives for a missing key, setupPager receives true, and a one-shot location
     * request starts in every case.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        val mmkv = MMKV.defaultMMKV()
        val longitude = mmkv.decodeDouble("longitude")
        val latitude = mmkv.decodeDouble("latitude")
        val fragment = target as TrendsHomeFragment
        if (longitude != 0.0 && latitude != 0.0) {
            TrendsHomeFragment.setupPager(fragment, false)
        } else {
            TrendsHomeFragment.setupPager(fragment, true)
        }
        val activity = fragment.activity as MainActivity
        activity.log_w("location start_location")
        // Asks for one update including an address, delivered on the main looper. The callback is
        // stored on the activity, and cancel and failure go to the activity's own listeners.
        val request = LocationRequest()
        request.setPriority(104)
        request.setNumUpdates(1)
        request.setNeedAddress(true)
        val locationCallback = MainLocationCallback(activity)
        activity.locationCallback = locationCallback
        activity.fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            .addOnCanceledListener(MainActivityCallback(activity, 1))
            .addOnFailureListener(MainActivityListener(activity, 1))
        fragment.loadRecommend(false)
    }

    /**
     * Must run before f, h, g and n, because it replaces target with the map's NetworkEnv. A value
     * of any other type leaves target as it was.
     */
    override fun d(context: Context?, map: HashMap<String, Any?>?) {
        val value = map!!["networkEnv"]
        if (value != null && value is NetworkEnv) {
            target = value
        }
    }

    /**
     * These three methods only write a debug line through the TestActivity target.
     */
    override fun onVideoSizeChanged(width: Int, height: Int, scaleType: com.ss.ugc.android.alpha_player.model.ScaleType?) {
        val message = "call onVideoSizeChanged(), videoWidth = $width, videoHeight = $height, scaleType = $scaleType"
        (target as TestActivity).log_d(message)
    }

    override fun startAction() {
        (target as TestActivity).log_d("call startAction()")
    }

    override fun endAction() {
        (target as TestActivity).log_d("call endAction")
    }

    /**
     * Posts "event_recharge_ok" to the subject numbered by payload, or to 0 when payload is empty.
     * A non-numeric payload throws NumberFormatException before the toast and dismiss run.
     */
    override fun notifyComplete() {
        val dialog = target as RechargeDialog
        if (dialog.isStringEmpty(dialog.payload)) {
            DispatcherBus.getInstance().postToSubjects(0, "event_recharge_ok")
        } else {
            DispatcherBus.getInstance().postToSubjects(
                dialog.payload.toInt(),
                "event_recharge_ok"
            )
        }
        ToastUtil.show("充值成功")
        dialog.dismiss()
    }

    override fun notifyClose() {
        ToastUtil.show("取消支付")
    }

    /**
     * pageIndex 0 reports code 3 and pageIndex 1 reports code 2 along with the error text, while
     * other pages only show the toast.
     */
    override fun notifyError(str: String?) {
        val dialog = target as RechargeDialog
        ToastUtil.show("支付失败")
        val pageIndex = dialog.pageIndex
        if (pageIndex == 0) {
            dialog.getMyApplication().note_third_error(3, str, "")
            return
        }
        if (pageIndex == 1) {
            dialog.getMyApplication().note_third_error(2, str, "")
        }
    }

    /**
     * Uploads a list of comma-separated log lines. Each line is saved locally when logging is on,
     * then the list is sent as JSON in an UploadDeviceInfos request, and the method returns true
     * once the request is handed to PopNetHelper.
     */
    override fun f(map: Map<String, Any?>?, networkCallback: APICallback?): Boolean {
        val list = map!!["logs"] as List<*>?
        try {
            if (LogUtils.needLog()) {
                try {
                    // Field 15 of each split line is the save key, so a line with fewer than 16
                    // fields throws. The throwable is recorded and the remaining lines are
                    // skipped, but the upload still proceeds.
                    for (log in list as List<String>) {
                        LogUtils.save(q9.a_2.g().a_6, log.split(",").dropLastWhile { it.isEmpty() }[15], log)
                    }
                } catch (th: Throwable) {
                    RecordService.getInstance().recordException(th)
                }
            }
        } catch (th2: Throwable) {
        }
        val form = cn.fly.tools.utils.k_2.j("BizType", "ALIYUN_CLOUD_AUTH", "AppVersion", "2020-11-12")
        var uploadInfos = ""
        // If serialisation fails, UploadInfos is sent as an empty string.
        try {
            uploadInfos = JSON.toJSONString(list)
        } catch (th3: Throwable) {
        }
        form.put("UploadInfos", uploadInfos)
        val networkEnv = target as NetworkEnv
        // PopNetHelper keeps the host, key and secret in static fields, so they are set from this
        // instance's NetworkEnv right before each request.
        PopNetHelper.c = networkEnv.safHost
        PopNetHelper.a = networkEnv.appKey
        PopNetHelper.b = networkEnv.appSecret
        PopNetHelper.f(networkEnv, "UploadDeviceInfos", "2020-11-12", form, h7.a_2(networkCallback, map))
        return true
    }

    /**
     * Starts device initialisation for the certify id, returning true without sending anything
     * when target holds no NetworkEnv.
     */
    override fun h(map: Map<String, Any?>?, networkCallback: APICallback?): Boolean {
        val certifyId = map!!["zimId"] as String?
        val metaInfo = map["metaInfo"] as String?
        val deviceToken = map["deviceToken"] as String?
        val hashMap = HashMap<String, Any?>()
        if ((target as NetworkEnv?) == null) {
            return true
        }
        // DeviceToken is sent only when non-empty, while CertifyId and MetaInfo are sent even if
        // null.
        if (!TextUtils.isEmpty(deviceToken)) {
            hashMap.put("DeviceToken", deviceToken)
        }
        hashMap.put("CertifyId", certifyId)
        hashMap.put("MetaInfo", metaInfo)
        val networkEnv = target as NetworkEnv
        PopNetHelper.c = networkEnv.safHost
        PopNetHelper.a = networkEnv.appKey
        PopNetHelper.b = networkEnv.appSecret
        val api: String
        // When PopNetHelper.e rejects the certify id, InitDeviceSecurity is used and AppVersion
        // 2021-07-01 is added. Otherwise InitDevice is sent without an AppVersion.
        if (!PopNetHelper.e(certifyId)) {
            hashMap.put("AppVersion", "2021-07-01")
            api = "InitDeviceSecurity"
        } else {
            api = "InitDevice"
        }
        // The start time goes to the response callback together with the certify id and API name.
        // A logging failure is ignored, so it cannot block the request.
        val currentTimeMillis = System.currentTimeMillis()
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(certifyId, api, hashMap.toString())
            }
        } catch (th: Throwable) {
        }
        PopNetHelper.f(target as NetworkEnv, api, "2019-03-07", hashMap, u9.c_2(currentTimeMillis, networkCallback, certifyId, api))
        return true
    }

    /**
     * Sends one ID card image for OCR. isFront must be present or the call throws, and it selects
     * the face side or the emblem side.
     */
    override fun g(map: HashMap<String, Any?>?, networkCallback: APICallback?): Boolean {
        val certifyId = map!!["zimId"] as String?
        val fileName = map["ossFileName"] as String?
        val isFront = map["isFront"] as Boolean?
        val bitmapBase64 = map["ocrBitmap64"] as String?
        val hashMap = HashMap<String, Any?>()
        // When a bitmap is given, it is sent as a JSON object mapping the file name to the
        // ocrBitmap64 text.
        if (bitmapBase64 != null) {
            val jSONObject = JSONObject()
            jSONObject.put(fileName, bitmapBase64)
            hashMap.put("base64Info", jSONObject.toJSONString())
        }
        // This AppVersion is overwritten in the security variant, so the map then carries
        // 2021-07-01 and the API OcrDeviceSecurity.
        hashMap.put("AppVersion", "2020-02-07")
        hashMap.put("CertifyId", certifyId)
        hashMap.put("FileName", fileName)
        if (isFront!!) {
            hashMap.put("Side", "OCR_ID_FACE")
        } else {
            hashMap.put("Side", "OCR_ID_NATIONAL_EMBLEM")
        }
        val networkEnv = target as NetworkEnv
        PopNetHelper.c = networkEnv.safHost
        PopNetHelper.a = networkEnv.appKey
        PopNetHelper.b = networkEnv.appSecret
        val api: String
        if (!PopNetHelper.e(certifyId)) {
            hashMap.put("AppVersion", "2021-07-01")
            api = "OcrDeviceSecurity"
        } else {
            api = "OcrDevice"
        }
        val currentTimeMillis = System.currentTimeMillis()
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(certifyId, api, hashMap.toString())
            }
        } catch (th: Throwable) {
        }
        PopNetHelper.f(
            target as NetworkEnv,
            api,
            "2019-03-07",
            hashMap,
            u9.e_2(currentTimeMillis, networkCallback, certifyId, api)
        )
        return true
    }

    /**
     * Submits the verification. After an optional reflective step, it builds CertifyId,
     * DeviceToken, CertifyData and an ExtInfo JSON from validateParams, adds stored images when
     * retrying after an upload error, and sends VerifyDevice or VerifyDeviceSecurity. It returns
     * false only for a null map.
     */
    override fun n(map: HashMap<String, Any?>?, networkCallback: APICallback?): Boolean {
        if (map == null) {
            return false
        }
        ba.a_2.c(-1773006078, null)
        val crashReporter = SgomInfoManager.sReportCrash
        val instance = ba.a_2.d
        // When ba.a_2.d and ba.a_2.f are both set, f is invoked on d. Any throwable is reported
        // through sReportCrash if a reporter exists, and verification continues.
        if (instance != null) {
            val method: Method? = ba.a_2.f
            if (method != null) {
                try {
                    method.invoke(instance)
                } catch (th: Throwable) {
                    if (crashReporter != null) {
                        crashReporter.onReport("securityDevcie", "lxError", Log.getStackTraceString(th))
                    }
                }
            }
        }
        val params = map["validateParams"] as v9.a_2
        val ossErrorRetry = map["ossErrorRetry"] as Boolean?
        val hashMap = HashMap<String, Any?>()
        hashMap.put("CertifyId", params.b)
        val deviceToken = params.s
        if (!TextUtils.isEmpty(deviceToken)) {
            hashMap.put("DeviceToken", deviceToken)
        }
        hashMap.put("CertifyData", params.u)
        // ExtInfo gathers optional fields: the confirmed name and number when OCR data exists, the
        // video name and MD5 when a video file name is set, and metaInfo when it is non-empty.
        val extInfo = JSONObject()
        val ocrInfo: OCRInfo? = params.p
        if (ocrInfo != null) {
            extInfo.put("confirmCertName", ocrInfo.name)
            extInfo.put("confirmCertNo", params.p.num)
        }
        if (!TextUtils.isEmpty(params.d)) {
            extInfo.put("videoFileName", params.d)
            extInfo.put("videoFileMd5", params.e)
        }
        val metaInfo = params.c
        if (!TextUtils.isEmpty(metaInfo)) {
            extInfo.put("metaInfo", metaInfo)
        }
        val androidClientConfig: AndroidClientConfig? = q9.a_2.g().c()
        // Rare-character names are read from the shared q9.a_2.g() instance and then blanked, so
        // each stored value goes into only one request.
        if (androidClientConfig != null && androidClientConfig.navi != null && androidClientConfig.navi.isNeedRareCharUi) {
            extInfo.put("cert_name", q9.a_2.g().B)
            q9.a_2.g().B = ""
            extInfo.put("cert_no", q9.a_2.g().C)
            q9.a_2.g().C = ""
        }
        // On a retry after an upload error, entries of type 0, 3 or 4 whose names end in .jpeg are
        // put in base64Info, keyed by name. base64Info is added whenever the file list is
        // non-empty, even if no entry matches.
        if (ossErrorRetry != null && ossErrorRetry) {
            val images = JSONObject()
            val files: ArrayList<*>? = w9.d_2.d.a
            if (files != null && !files.isEmpty()) {
                for (index in 0 until files.size) {
                    val type = (files[index] as w9.b_2).a
                    if (type == 0 || type == 3 || type == 4) {
                        val name = (files[index] as w9.b_2).c
                        if (name != null && name.endsWith(".jpeg")) {
                            images.put((files[index] as w9.b_2).c, zj.a_2.g((files[index] as w9.b_2).d))
                        }
                    }
                }
                hashMap.put("base64Info", images.toJSONString())
            }
        }
        hashMap.put("ExtInfo", extInfo.toJSONString())
        val networkEnv = target as NetworkEnv
        PopNetHelper.c = networkEnv.safHost
        PopNetHelper.a = networkEnv.appKey
        PopNetHelper.b = networkEnv.appSecret
        val api: String
        // The certify id picks the plain or the security API in the same way as in h and g.
        if (!PopNetHelper.e(params.b)) {
            hashMap.put("AppVersion", "2021-07-01")
            api = "VerifyDeviceSecurity"
        } else {
            api = "VerifyDevice"
        }
        val currentTimeMillis = System.currentTimeMillis()
        try {
            if (LogUtils.needLog()) {
                LogUtils.save(params.b, api, hashMap.toString())
            }
        } catch (th2: Throwable) {
        }
        PopNetHelper.f(
            target as NetworkEnv,
            api,
            "2019-03-07",
            hashMap,
            u9.d_2(currentTimeMillis, params, api, networkCallback)
        )
        return true
    }
}
