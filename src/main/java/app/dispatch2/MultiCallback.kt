/*
 * Routes many unrelated callback interfaces to one object, picking its behaviour by casting the
 * stored target and, for a few shared interfaces, by the kind code. Each override casts target to
 * the type it expects, so an instance only works for the methods that match what it was built
 * with. A wrong pairing fails with a ClassCastException. The loader methods treat target as an
 * array of loaders and merge their positions into one composite loader. Other overrides pass
 * refresh, paging, upload, verification, network retry, preview, binder-service and danmaku
 * scrolling events on to fragments, dialogs, activities and sources.
 */
package app.dispatch2

import android.graphics.Bitmap
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.app.i_2
import androidx.emoji2.text.m_2
import app.bitmap.BitmapUtils
import app.cache.BitmapCache
import app.cache.MemoryCacheValue
import app.callback2.UpdateListener
import app.collection.LinkedCache
import app.control.ControlState
import app.core.TaggedHolder
import app.dash.DashSource
import app.dialog.BeautyDialog
import app.dialog.StringCallback
import app.dialog.VoiceNoteDialog2
import app.facenet.PopRequest
import app.ui3.CommentStore
import app.ui3.DanmuFragment
import app.ui3.FirstPageFragment
import app.ui3.GuardListFragment
import app.fragment.HideRunnable
import app.ui3.HomeListFragment
import app.ui3.HomeTopFragment
import app.ui3.InviteRankFragment
import app.ui3.MessageFragment
import app.ui3.TrendsListFragment
import app.ui3.VideoTrendsFragment
import app.input.DanMuKuCallback
import app.input.InputCallback
import app.loader.LoadInfo
import app.loader.SequencedLoader
import app.loadpolicy.LoadErrorPolicy
import app.log.Log2
import app.media2.CompletionListener
import app.oaidservice.OaidServiceProxy
import app.oaidservice.OaidServiceStub
import app.oaidservice.PermissionStateListener
import app.preview.ContentPayload
import app.preview.PreviewController
import app.previewhost.PreviewHost
import app.refresh.Listener
import app.refreshlayout.RefreshLayout
import app.scan.DecodeWorker
import app.task.TaskCallback
import toast.ToastUtil
import app.ui.click.CommonDialog
import app.upload.UploadResult
import app.uploaderror.ClientError
import app.uploaderror.ServiceError
import app.upstream.CallSessionInfo
import app.upstream.CallUiMessageRunnable
import app.upstream.LoadTask
import app.upstream.ParsedLoad
import coil.memory.MemoryCache
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSON
import com.alipay.face.network.PopNetHelper
import com.alipay.sdk.app.PayTask
import com.dtf.face.network.model.ZimResBase
import com.dx.ttchat.BaseActivity
import com.dx.ttchat.R
import com.dx.ttchat.activity.invite.MyInviteActivity
import com.dx.ttchat.activity.test.Test4Activity
import com.dx.ttchat.activity.young.YoungVerifyCodeActivity
import com.dx.ttchat.model.DanMuData
import com.dx.ttchat.model.Trends
import com.dx.ttchat.model.TrendsComment
import com.dx.ttchat.view.DanMuKuView
import com.google.zxing.client.android.R as ZxingR
import facadeverify.VerifyCallback
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import java.io.IOException
import java.util.Collections
import java.util.WeakHashMap
import kotlin.math.min
import rx.functions.Action1

/**
 * target is cast separately in every method. kind picks the branch only in call, onLoadMore and
 * onRefresh, and in each of these any code not listed falls to the else branch.
 */
class MultiCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    LifecycleListener,
    Action1<Any?>,
    StringCallback,
    UpdateListener,
    InputCallback,
    DanMuKuCallback,
    Listener,
    SequencedLoader,
    BitmapCache,
    ControlState,
    TaskCallback,
    CallSessionInfo,
    VerifyCallback,
    CompletionListener, View.OnClickListener {

    /** The beauty panel's VIP-option tap (BeautyDialog, kind 18): the same notice as onLeftButtonClick. */
    override fun onClick(v: View?) = onLeftButtonClick()

    /**
     * Builds its own target from the kind: 27 gets LinkedCache(5, 1.0f, false), 29 gets a set
     * backed by a WeakHashMap, so members drop out once nothing else references them, and any
     * other code gets a plain WeakHashMap.
     */
    constructor(kind: Int) : this(
        when (kind) {
            27 -> LinkedCache(5, 1.0f, false)
            29 -> Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
            else -> WeakHashMap<Any, Any>()
        },
        kind,
    )

    override fun dismissLoading2() {
        (this.target as PayTask).dismissLoading()
    }

    @Throws(RemoteException::class)
    override fun sendOaidCallbacks(service: Any?): Any? {
        val oaidService = service as PermissionStateListener? ?: return null
        val holder = this.target as WithdrawalHolder
        val idCallback = holder.idCallback
        val remote = (oaidService as OaidServiceProxy).remote
        // Parcels come from the pool and are recycled in finally, so they are returned even when
        // transact or readException throws.
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService")
            data.writeStrongBinder(idCallback)
            // transaction 2 registers the id callback
            if (!remote.transact(2, data, reply, 0)) {
                OaidServiceStub.code
            }
            // readException rethrows any exception the remote side wrote into the reply, so a
            // failed id registration stops before the limit callback is sent.
            reply.readException()
        } finally {
            reply.recycle()
            data.recycle()
        }
        // The second transaction uses the same token and layout, this time for the limit callback.
        val limitCallback = holder.limitCallback
        val limitData = Parcel.obtain()
        val limitReply = Parcel.obtain()
        try {
            limitData.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService")
            limitData.writeStrongBinder(limitCallback)
            // transaction 3 registers the limit callback
            if (!remote.transact(3, limitData, limitReply, 0)) {
                OaidServiceStub.code
            }
            limitReply.readException()
        } finally {
            limitReply.recycle()
            limitData.recycle()
        }
        return ""
    }

    /**
     * Shows a notice dialog with fixed texts, one button label, no second label and two fixed
     * colour values. Its button events go to the BeautyDialog's own listener.
     */
    override fun onLeftButtonClick() {
        val target = this.target as BeautyDialog
        CommonDialog(
            target.activity,
            "\u6e29\u99a8\u63d0\u793a",
            "\u6210\u4e3aVIP\u624d\u80fd\u4f7f\u7528\u9ad8\u7ea7\u7f8e\u989c\u7279\u6548\uff0c\u8c03\u8282\u66f4\u7ec6\u817b\uff0c\u89c6\u89c9\u6548\u679c\u66f4\u4f73\uff01",
            "\u6211\u77e5\u9053\u4e86",
            null,
            -7697782,
            -46004,
            target.scratch,
        ).show()
    }

    /**
     * Passes the seek to every loader in the array, in array order.
     */
    override fun seekAll(positionUs: Long) {
        for (loader in this.target as Array<SequencedLoader>) {
            loader.seekAll(positionUs)
        }
    }

    fun notifyPreviewFailed() {
        // The running check and the message send happen under the worker's lock, so they cannot
        // interleave with other code holding that lock. A worker that is no longer running sends
        // nothing.
        synchronized((this.target as DecodeWorker).lock) {
            val worker = this.target as DecodeWorker
            if (worker.running) {
                worker.resultHandler.obtainMessage(ZxingR.id.zxing_preview_failed).sendToTarget()
            }
        }
    }

    override fun onIndexChanged(index: Int) {
    }

    override fun putBitmap(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>?) {
        // The allocation size is computed here and passed with the key, bitmap and extras, so the
        // target does not have to measure the bitmap itself.
        val size = BitmapUtils.allocationSize(bitmap)
        (this.target as i_2).r(key, bitmap, extras, size)
    }

    override fun call(message: Any?) {
        val target = this.target
        // 1 reloads invite info, 6 toggles a red dot, 11 refreshes the unread badge, 12 reloads
        // comments, 13 merges a Trends into the trends list, and any other code merges one into
        // the video list.
        when (kind) {
            1 -> {
                MyInviteActivity.initMarker
                (target as MyInviteActivity).loadMyInviteInfo()
            }
            6 -> {
                val intValue = message as Int
                val fragment = target as HomeTopFragment
                // A value of 0 hides the dot with INVISIBLE, which keeps its layout space. Any
                // other value, including a negative one, shows it.
                if (intValue == 0) {
                    (fragment.binding.dot3 as View).visibility = View.INVISIBLE
                } else {
                    (fragment.binding.dot3 as View).visibility = View.VISIBLE
                }
            }
            11 -> (target as MessageFragment).updateUnreadBadge()
            12 -> {
                val store = target as CommentStore
                // A reply reloads the thread of its parent through getComment_id, while a
                // top-level comment uses its own id. Any message that is not a TrendsComment
                // reloads all comments.
                if (message is TrendsComment) {
                    store.loadReplies(if (message.isReply) message.getComment_id() else message.getId(), "refresh")
                } else {
                    store.loadComments("refresh")
                }
            }
            13 -> {
                val trends = message as Trends
                val fragment = target as TrendsListFragment
                // Only the first item with a matching trend id is updated. The adapter is notified
                // even when the list is empty or nothing matched.
                if (!fragment.isListEmpty(fragment.items)) {
                    for (item in fragment.items as ArrayList<Trends>) {
                        if (item.getTrend_id().equals(trends.getTrend_id())) {
                            item.setComment_count(trends.getComment_count())
                            item.setIs_like(trends.getIs_like())
                            item.setLike_count(trends.getLike_count())
                            break
                        }
                    }
                }
                fragment.adapter?.notifyDataSetChanged()
            }
            else -> {
                // Fallback for every unlisted kind, so the message must be a Trends and the target
                // a VideoTrendsFragment. Only the like state is copied, and updateList runs only
                // when the list is not empty.
                val trends2 = message as Trends
                val fragment = target as VideoTrendsFragment
                if (!fragment.isListEmpty(fragment.trendsList)) {
                    for (item in fragment.trendsList as ArrayList<Trends>) {
                        if (item.getTrend_id().equals(trends2.getTrend_id())) {
                            item.setIs_like(trends2.getIs_like())
                            item.setLike_count(trends2.getLike_count())
                            break
                        }
                    }
                    VideoTrendsFragment.updateList(fragment)
                }
            }
        }
    }

    override fun getNextLoadPositionUs(): Long {
        // Returns the smallest next load position among loaders that still report one. Example:
        // positions 5000, MIN_VALUE and 3000 give 3000. If every loader reports MIN_VALUE, or the
        // array is empty, MAX_VALUE survives and is mapped back to MIN_VALUE.
        var minTimestamp = Long.MAX_VALUE
        for (loader in this.target as Array<SequencedLoader>) {
            val loaderPositionUs = loader.getNextLoadPositionUs()
            if (loaderPositionUs != Long.MIN_VALUE) {
                minTimestamp = min(minTimestamp, loaderPositionUs)
            }
        }
        return if (minTimestamp == Long.MAX_VALUE) Long.MIN_VALUE else minTimestamp
    }

    override fun onSelected(message: String?) {
        val activity: BaseActivity = this.target as Test4Activity
        // Acts only when the logged-in user's mobile equals this fixed number. Otherwise the input
        // is ignored with no feedback.
        if ("19900000000" == activity.getLoginUser().getMobile()) {
            Test4Activity.ZERO_VALUE
            if (!activity.isNull(message)) {
                // Non-empty input made only of digits becomes the target id of a private
                // conversation and is sent a command message. Any other input shows an error
                // toast.
                if (message != null && message.length != 0) {
                    var allDigits = true
                    for (c in message.toCharArray()) {
                        if (!Character.isDigit(c)) {
                            allDigits = false
                            break
                        }
                    }
                    if (allDigits) {
                        val obtain = CommandMessage.obtain("upload_log", "aa")
                        IMCenter.getInstance().sendMessage(Message.obtain(message, Conversation.ConversationType.PRIVATE, obtain), null, null, null)
                        return
                    }
                }
                ToastUtil.show("\u8f93\u5165\u4e0d\u6b63\u786e")
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // kind 7, 8 and 9 pick the fragment, and any other code is treated as InviteRankFragment.
        // This mapping matches onRefresh. The page is incremented before the request, so the
        // request asks for the next page.
        when (kind) {
            7 -> {
                val target = this.target as HomeListFragment
                target.page++
                target.requestList("loadmore")
            }
            8 -> {
                val target = this.target as FirstPageFragment
                target.page++
                target.requestList("loadmore")
            }
            9 -> {
                val target = this.target as GuardListFragment
                target.page++
                target.loadData("loadmore")
            }
            else -> {
                val target = this.target as InviteRankFragment
                target.page++
                target.loadData("loadmore")
            }
        }
    }

    override fun isLoading(): Boolean {
        // Returns true as soon as any loader is loading. An empty array gives false.
        for (loader in this.target as Array<SequencedLoader>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Only the load is passed on. The timing values and the cancel flag are dropped.
     */
    override fun onLoadCanceled(loadTask: LoadTask, elapsedRealtimeMs: Long, totalLoadTimeMs: Long, wasCanceled: Boolean) {
        (this.target as DashSource).handleLoadCanceled(loadTask as ParsedLoad?)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets paging to page 1 with the same kind mapping as onLoadMore, so a later load more
        // asks for page 2.
        when (kind) {
            7 -> {
                val target = this.target as HomeListFragment
                target.page = 1
                target.requestList("refresh")
            }
            8 -> {
                val target = this.target as FirstPageFragment
                target.page = 1
                target.requestList("refresh")
            }
            9 -> {
                val target = this.target as GuardListFragment
                target.page = 1
                target.loadData("refresh")
            }
            else -> {
                val target = this.target as InviteRankFragment
                target.page = 1
                target.loadData("refresh")
            }
        }
    }

    override fun onResult(task: TaggedHolder) {
        // Stores the uploaded path on the dialog and then runs the follow-up on the activity's UI
        // thread. The activity must be non-null, or the !! throws.
        val result = task as UploadResult
        val voiceNoteDialog2 = this.target as VoiceNoteDialog2
        voiceNoteDialog2.extraPath = result.path
        voiceNoteDialog2.activity!!.runOnUiThread(HideRunnable(this, 12))
    }

    override fun getFromCache(key: MemoryCache.Key): MemoryCacheValue? {
        return null
    }

    override fun onFailure(task: TaggedHolder, clientError: ClientError?, serviceError: ServiceError?) {
        // Posts a runnable to the UI thread and resets the voice view. The reset is posted to the
        // UI thread as well, after that runnable.
        val voiceNoteDialog2 = this.target as VoiceNoteDialog2
        voiceNoteDialog2.activity!!.runOnUiThread(m_2(13))
        clientError?.message
        serviceError?.message
        voiceNoteDialog2.activity!!.runOnUiThread { voiceNoteDialog2.binding.progressView.stopRotation() }
    }

    override fun onComplete(code: String?) {
        // Saves the entered code and enables the confirm button. onDismiss disables it again.
        val activity = this.target as YoungVerifyCodeActivity
        activity.passcode = code
        (activity.binding.first as Button).isEnabled = true
    }

    override fun onError(code: Int, message: String?, extra: Any?) {
        // On a network error, the same action, version and payload are sent to the environment's
        // backup url. The original callback is passed along, so the retry's result reaches the
        // caller directly.
        val request = this.target as PopRequest
        val env = request.env
        val safBackupUrl = env.safBackupUrl
        val callback = request.callback
        PopNetHelper.b(safBackupUrl, request.action, request.version, request.payload, extra, callback, PopNetHelper.a(safBackupUrl, env))
    }

    override fun onSuccess(code: Int, response: String?, extra: Any?) {
        val request = this.target as PopRequest
        // Decides whether to deliver the response as it is or to send the request again through
        // the backup url.
        val callback = request.callback
        PopNetHelper.a
        var parsedCode: Int? = null
        // true when the request has to be repeated against the backup url
        val shouldNotifyError = run {
            try {
                // An empty response, or one that contains the unavailable code marker, forces the
                // retry without parsing.
                if (TextUtils.isEmpty(response) || response?.contains("\"Code\":\"ServiceUnavailable\"") == true) {
                    return@run true
                }
                try {
                    // A parse failure leaves parsedCode null, and a null code counts as success.
                    parsedCode = JSON.parseObject(response, ZimResBase::class.java)?.Code
                } catch (e: Throwable) {
                }
                // Retries only for codes of 500 or more, except 2003. Example: Code 503 retries,
                // while 2003 and 200 pass through.
                parsedCode != null && parsedCode!! >= 500 && 2003 != parsedCode
            } catch (e: Exception) {
                // If the checks themselves throw, the response is delivered unchanged and is not
                // retried.
                callback.onSuccess(code, response, extra)
                return
            }
        }
        if (shouldNotifyError) {
            val env = request.env
            val safBackupUrl = env.safBackupUrl
            PopNetHelper.b(safBackupUrl, request.action, request.version, request.payload, extra, callback, PopNetHelper.a(safBackupUrl, env))
            return
        }
        callback.onSuccess(code, response, extra)
    }

    override fun onLoadError(loadTask: LoadTask, elapsedRealtimeMs: Long, totalLoadTimeMs: Long, error: IOException?, errorCount: Int): LoadErrorPolicy {
        // Reports the failed time-offset load to listeners, logs it and processes the manifest
        // anyway. It then returns the noRetry policy.
        val loadable = loadTask as ParsedLoad
        val source = this.target as DashSource
        LoadInfo.idCounter
        val loadTaskId = loadable.loadTaskId
        val dataSource = loadable.dataSource
        val uri = dataSource.lastUri
        val headers = dataSource.lastHeaders
        val loadInfo = LoadInfo(headers)
        source.eventDispatcher.loadError(loadInfo, loadable.dataType, error, true)
        Log2.error("DashMediaSource", "Failed to resolve time offset.", error)
        source.processManifest(true)
        return CallUiMessageRunnable.noRetry
    }

    override fun onLoadCompleted(loadTask: LoadTask, elapsedRealtimeMs: Long, totalLoadTimeMs: Long) {
        // The clock offset is the loaded time minus local elapsed realtime at completion. Example:
        // a result of 10000 with elapsedRealtimeMs 4000 gives 6000. The result must be a Long, and
        // the manifest is then processed again.
        val loadable = loadTask as ParsedLoad
        val source = this.target as DashSource
        LoadInfo.idCounter
        val loadTaskId = loadable.loadTaskId
        val dataSource = loadable.dataSource
        val uri = dataSource.lastUri
        val headers = dataSource.lastHeaders
        val loadInfo = LoadInfo(headers)
        source.eventDispatcher.loadCompleted(loadInfo, loadable.dataType, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L)
        source.elapsedRealtimeOffsetMs = (loadable.result as Long) - elapsedRealtimeMs
        source.processManifest(true)
    }

    override fun continueLoading(positionUs: Long): Boolean {
        // Each round finds the earliest pending position and lets every loader at that position,
        // or at or before positionUs, continue loading. The loop stops when nothing is pending or
        // when a round makes no progress, so loaders that refuse to load cannot keep it spinning.
        // Returns true if any round made progress.
        var madeProgress = false
        while (true) {
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return madeProgress
            }
            var madeProgressThisIteration = false
            for (loader in this.target as Array<SequencedLoader>) {
                val loaderNextLoadPositionUs = loader.getNextLoadPositionUs()
                // Example: with positionUs 2000 and loaders at 1000, 3000 and MIN_VALUE, the
                // minimum is 1000. The first loader qualifies, the second fails both tests, and
                // the third is excluded by the MIN_VALUE check.
                if (loaderNextLoadPositionUs == nextLoadPositionUs || loaderNextLoadPositionUs != Long.MIN_VALUE && loaderNextLoadPositionUs <= positionUs) {
                    madeProgressThisIteration = madeProgressThisIteration or loader.continueLoading(positionUs)
                }
            }
            madeProgress = madeProgress or madeProgressThisIteration
            if (!madeProgressThisIteration) {
                return madeProgress
            }
        }
    }

    override fun onDanMuKu(danMuKuView: DanMuKuView) {
        // Runs once per frame. It moves rows by elapsed time, removes an off-screen item, feeds
        // new items into rows that have room, and always requests the next frame at the end.
        val fragment = this.target as DanmuFragment
        // No movement happens until more than leftBoundary items have been shown, or within 500 ms
        // after callEndStamp. The next frame is still requested.
        if (fragment.shownCount > fragment.leftBoundary) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (elapsedRealtime - fragment.callEndStamp >= 500L) {
                val lastShowTime = fragment.lastShowTime
                // On the first frame, or after a gap of more than 1000 ms, only the timestamp is
                // reset, so a long pause does not cause a large jump.
                if (lastShowTime == 0L) {
                    fragment.lastShowTime = elapsedRealtime
                } else {
                    val elapsed = (elapsedRealtime - lastShowTime).toInt()
                    if (elapsed > 1000) {
                        fragment.lastShowTime = elapsedRealtime
                    } else {
                        // Elapsed time builds up in pendingRow and is turned into whole pixels
                        // with rounding. shift holds only the pixels that are new since the last
                        // frame, so fractions are never lost. Example: pendingRow 250 at scale 0.1
                        // gives 25 pixels, and with 20 already scrolled, the items move 5.
                        fragment.pendingRow += elapsed
                        val scrolled = (fragment.pendingRow * fragment.pixelScale + 0.5f).toInt()
                        val shift = scrolled - fragment.pendingIndex
                        fragment.pendingIndex = scrolled
                        fragment.lastShowTime = elapsedRealtime
                        val childCount = (fragment.binding.subtitleView as DanMuKuView).childCount
                        var indexToRemove = -1
                        var maxLeftTopMargin = 0
                        var maxLeftBottomMargin = 0
                        for (index in 0 until childCount) {
                            val childAt = (fragment.binding.subtitleView as DanMuKuView).getChildAt(index)
                            val danMuData = childAt.getTag(R.id.item_voucher_main) as DanMuData
                            val layoutParams2 = childAt.layoutParams as RelativeLayout.LayoutParams
                            var leftMargin: Int
                            var virtualX: Int
                            val topMargin: Int
                            // 100000 marks an item without a virtual position
                            if (danMuData.isStop_move()) {
                                leftMargin = layoutParams2.leftMargin
                                val currentVirtualX = danMuData.getVirtualX()
                                if (currentVirtualX == 100000) {
                                    virtualX = layoutParams2.leftMargin - shift
                                    topMargin = layoutParams2.topMargin
                                    danMuData.setVirtualX(virtualX)
                                } else {
                                    virtualX = currentVirtualX - shift
                                    // A stopped item's virtual x stops updating once it is a full
                                    // item width past the left edge.
                                    if (virtualX > 0 - fragment.itemWidth) {
                                        danMuData.setVirtualX(virtualX)
                                    }
                                    topMargin = layoutParams2.topMargin
                                }
                            } else {
                                // Moving items shift their real margin, and their virtual x too
                                // when one is set.
                                virtualX = danMuData.getVirtualX()
                                if (virtualX != 100000) {
                                    virtualX -= shift
                                    danMuData.setVirtualX(virtualX)
                                }
                                leftMargin = layoutParams2.leftMargin - shift
                                topMargin = layoutParams2.topMargin
                                layoutParams2.leftMargin = leftMargin
                                childAt.layoutParams = layoutParams2
                            }
                            // Only the last off-screen index found is removed in this frame.
                            // Others wait for later frames.
                            if (leftMargin < 0 - fragment.itemWidth) {
                                indexToRemove = index
                            }
                            // A virtual x replaces the margin when finding each row's rightmost
                            // end, so stopped items still count where they would have been.
                            if (virtualX != 100000) {
                                leftMargin = virtualX
                            }
                            // A top margin of 0 means the first row. Any other top margin counts
                            // as the second row.
                            if (topMargin == 0) {
                                if (leftMargin > maxLeftTopMargin) {
                                    maxLeftTopMargin = leftMargin
                                }
                            } else if (leftMargin > maxLeftBottomMargin) {
                                maxLeftBottomMargin = leftMargin
                            }
                        }
                        if (indexToRemove >= 0) {
                            // The item's animation view is handled before the item is removed, and
                            // the view is then returned to the pool for reuse.
                            val childAt2 = (fragment.binding.subtitleView as DanMuKuView).getChildAt(indexToRemove)
                            (childAt2.findViewById<View>(R.id.lav_expression) as LottieAnimationView?)?.cancelAnimation()
                            (fragment.binding.subtitleView as DanMuKuView).removeViewAt(indexToRemove)
                            fragment.viewPool.release(childAt2)
                        }
                        // A row gets a new item, one item width after its rightmost end, only once
                        // that end has moved below maxLeftMargin. A row with no positive end gets
                        // nothing.
                        if (childCount > 0 && maxLeftTopMargin > 0 && maxLeftTopMargin < fragment.maxLeftMargin) {
                            fragment.rowCount++
                            fragment.addDanmuView(fragment.rowCount, 0, maxLeftTopMargin + fragment.itemWidth)
                        }
                        if (childCount > 0 && maxLeftBottomMargin > 0 && maxLeftBottomMargin < fragment.maxLeftMargin) {
                            fragment.rowCount++
                            fragment.addDanmuView(fragment.rowCount, 1, maxLeftBottomMargin + fragment.itemWidth)
                        }
                    }
                }
            }
        }
        danMuKuView.postInvalidateOnAnimation()
    }

    override fun asInterface(iBinder: IBinder?): Any? {
        OaidServiceStub.code
        // Returns null for a null binder. Returns the local implementation when the binder answers
        // to the descriptor with a PermissionStateListener, and otherwise wraps the binder in a
        // proxy.
        if (iBinder == null) {
            return null
        }
        val queryLocalInterface = iBinder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService")
        return if (queryLocalInterface != null && queryLocalInterface is PermissionStateListener) {
            queryLocalInterface
        } else {
            OaidServiceProxy().apply { remote = iBinder }
        }
    }

    override fun onDismiss() {
        ((this.target as YoungVerifyCodeActivity).binding.first as Button).isEnabled = false
    }

    override fun onUpdate(previewData: ContentPayload) {
        // The host's controller must be a PreviewController, and the payload goes unchanged to
        // that controller's listener.
        val controller = (this.target as PreviewHost).controller as PreviewController
        controller.listener.onUpdate(previewData)
    }

    override fun getBufferedPositionUs(): Long {
        // Uses the same minimum rule as getNextLoadPositionUs, so the composite counts as buffered
        // only as far as its least buffered active loader.
        var minTimestamp = Long.MAX_VALUE
        for (loader in this.target as Array<SequencedLoader>) {
            val bufferedPositionUs = loader.getBufferedPositionUs()
            if (bufferedPositionUs != Long.MIN_VALUE) {
                minTimestamp = min(minTimestamp, bufferedPositionUs)
            }
        }
        return if (minTimestamp == Long.MAX_VALUE) Long.MIN_VALUE else minTimestamp
    }

}
