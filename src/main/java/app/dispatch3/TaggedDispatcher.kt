/*
 * Routes many unrelated callback interfaces to one stored object, `target`, with the integer
 * `kind` choosing the branch where one interface method serves several targets. Constructors fix
 * `kind` and usually `target`; each override casts `target` to the one type it expects, so an
 * instance only works for callbacks that match its target. `call`, `loadMore` and `refresh` switch
 * on `kind` and fall through to a default branch for any value they don't list. The media-source
 * methods describe a fixed layout with one entry. The remaining overrides act directly on the cast
 * target, and no state is shared between instances.
 */
package app.dispatch3

import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.Preconditions
import app.api.ApiClient
import app.callback.CallbackDispatcher
import app.callback2.UpdateListener
import app.dialog.ChargePackDialog2
import app.fu.types.CameraFacing
import app.fu.types.RotationMode
import app.ui.click.DialogChoiceListener
import app.ui3.CallHistoryFragment
import app.ui3.CommentStore
import app.ui3.FirstPageFragment
import app.ui3.GridListFragment
import app.ui3.HomeFragment
import app.ui3.InteractsListFragment
import app.ui3.MineFragment
import app.ui3.ProfileSettingsFragment
import app.ui3.ServiceListFragment
import app.ui3.TrendsListCallback
import app.ui3.TrendsListFragment
import app.ui3.VideoTrendsFragment
import app.upload.CheckChangeListener
import app.upload.Options
import audio.AudioDeviceCallback2
import binding.CharmRuleDialogBinding
import chunk.ChunkRequest
import chunk.ChunkSourceState
import clock.Log2
import com.bumptech.glide.manager.r_2
import com.dx.ttchat.BaseDialogFragment
import com.dx.ttchat.model.MyInfo
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.widget.AlphaVideoGLSurfaceView
import com.tencent.mmkv.MMKV
import errorpolicy.LoadErrorPolicy
import frame.FrameRequestBuilder
import frame.ImageBuffer
import frame.TextureBuffer
import opengl.GlUtil
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import keys.KeyParams
import listener.ActionListener
import loader.CallSessionInfo
import loader.CallSettings
import loader.CallUiMessageRunnable
import manifest.MediaSource
import playback.AutoCallCheckListener
import playback.PlaybackCursor
import preview.ContentPayload
import refresh.RefreshLayout
import refreshlistener.Listener
import rx.functions.Action1
import seek.SeekState
import surface.ProgressListener
import text.TextTarget
import wrapper.PreviewRenderer

/**
 * Each override assumes one concrete type for `target`. A mismatched call throws
 * ClassCastException, and a null target throws NullPointerException wherever the cast is non-null
 * or followed by `!!`.
 */
class TaggedDispatcher : Action1<Any?>, Listener, DialogChoiceListener, ActionListener, UpdateListener, CheckChangeListener, AutoCallCheckListener, ProgressListener, CallSessionInfo, AudioDeviceCallback2 {
    /**
     * Fixed at construction and read only by `call`, `loadMore`, `refresh` and `toString`.
     */
    val kind: Int
    /**
     * Set by the constructors; afterwards only `recycle` assigns it, and only while it is still
     * null.
     */
    @JvmField var target: Any? = null
    /**
     * Checks run in this order: null params, then any null entry, then the entry count against
     * keyCount, then each entry's length against keyLength. For example, keyCount 2 with three
     * non-null arrays fails with "wrong publicKey size" before any length is checked.
     */
    constructor(params: KeyParams?, k: Array<ByteArray?>) {
        kind = 24

        if (params == null) {
            throw NullPointerException("params == null")
        }

        // Null entries are rejected in a first full pass, so the `!!` in the length loop below
        // cannot throw.
        for (i1 in k.indices) {
            if (k[i1] == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (k.size != params.keyCount) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (i1 in k.indices) {
            // With keyLength 32, an entry of 31 bytes throws "wrong publicKey format".
            if (k[i1]!!.size != params.keyLength) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // The result of `c_2.d` on the validated array becomes the target, and `kind` stays 24.
        target = com.valmeza.etas.utils.c_2.d(k)
    }
    /**
     * General form that lets the caller pick both the branch value and the object it acts on.
     */
    constructor(target: Any?, kind: Int) {
        this@TaggedDispatcher.kind = kind
        this@TaggedDispatcher.target = target
    }
    /**
     * Leaves `target` null, so every override that casts it fails unless `recycle` fills it first.
     */
    constructor(kind: Int) {
        this@TaggedDispatcher.kind = kind
    }
    /**
     * Starts with a new AtomicInteger at zero; no method in this class reads it.
     */
    constructor() {
        kind = 19
        target = AtomicInteger()
    }

    /**
     * `checkNotNull` throws NullPointerException with the given message for a null view; otherwise
     * the view is wrapped in a TextTarget.
     */
    constructor(textView: TextView) {
        kind = 25

        Preconditions.checkNotNull(textView, "textView cannot be null")
        target = TextTarget(textView)
    }

    /**
     * Target must be an AlphaVideoGLSurfaceView. The new surface replaces the old one, and then
     * two controller messages are sent.
     */
    override fun onSurfaceAvailable(surface: Surface) {
        val view = target as AlphaVideoGLSurfaceView
        val mSurface = view.mSurface
        // The previous surface is released before it is overwritten, so the view never keeps two
        // surfaces.
        if (mSurface != null) {
            mSurface.release()
        }
        view.mSurface = surface
        view.b = true
        // Each controller call is null-checked separately. The message built with code 8 and the
        // surface is sent before the one built with code 5 and null.
        val playerController = view.mPlayerController
        if (playerController != null) {
            val controller = playerController as PlayerController
            controller.k(PlayerController.d(8, surface))
        }
        val playerController1 = view.mPlayerController
        if (playerController1 != null) {
            (playerController1 as PlayerController).k(PlayerController.d(5, null))
        }
    }

    /**
     * `kind` values 3 to 6 have their own branches. Every other value treats `o` as MyInfo and
     * `target` as ProfileSettingsFragment.
     */
    override fun call(o: Any?) {
        when (kind) {
            3 -> {
                // `o` is ignored here; the list is refreshed only once the fragment's adapter
                // exists.
                val callHistoryFragment = target as CallHistoryFragment
                if (callHistoryFragment.adapter != null) {
                    CallHistoryFragment.refreshList(callHistoryFragment)
                }
                return
            }
            4 -> {
                // `o` must be an Int. 0 makes the badge INVISIBLE, which keeps its layout space,
                // and any other value such as 3 makes it VISIBLE.
                val `val` = o as Int
                val homeFragment = target as HomeFragment?
                if (`val` == 0) {
                    (homeFragment!!.binding.filterButton as View).setVisibility(View.INVISIBLE)
                } else {
                    (homeFragment!!.binding.filterButton as View).setVisibility(View.VISIBLE)
                }
                return
            }
            5 -> {
                // `o` is ignored; the adapter is notified only if one is set.
                val mineFragment = target as MineFragment?
                val adapter = mineFragment!!.adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
                return
            }
            6 -> {
                // Reloads only when `o` equals the fragment's listType. With listType 2, `o` = 2
                // resets page to 1 and requests "refresh", while `o` = 1 does nothing.
                val `val` = o as Int
                val frag = target as FirstPageFragment?
                if (`val` == frag!!.listType) {
                    frag!!.page = 1
                    frag.requestList("refresh")
                }
                return
            }
        }
        // The fragment's info is stored before `bindProfile`, and the refresh indicator is
        // finished only after binding.
        val info = o as MyInfo
        val frag = target as ProfileSettingsFragment
        frag.myInfo = info
        frag.bindProfile()
        frag.binding.refreshLayout.finishRefresh()
    }

    /**
     * Only `kind` 2 and 18 have fixed names; all others use the default Object string.
     */
    override fun toString(): String {
        when (kind) {
            2 -> return "HelperFactory"
            18 -> return "UriModelManager"
        }
        return super.toString()
    }
    /**
     * For kinds 7, 8 and 11 and the default trends branch, page is incremented before loading, so
     * page 3 becomes 4 and "loadmore" fetches page 4. Kind 10 calls `requestData` without touching
     * any page, the same as in `refresh`.
     */
    override fun loadMore(refreshLayout: RefreshLayout?) {
        when (kind) {
            7 -> {
                val serviceFrag = target as ServiceListFragment
                serviceFrag.page = serviceFrag.page + 1
                serviceFrag.loadData("loadmore")
                return
            }
            8 -> {
                val interactsListFragment = target as InteractsListFragment
                interactsListFragment.page = interactsListFragment.page + 1
                interactsListFragment.loadData("loadmore")
                return
            }
            10 -> {
                val gridListFragment = target as GridListFragment
                gridListFragment.requestData()
                return
            }
            11 -> {
                val commentStore = target as CommentStore
                commentStore.page = commentStore.page + 1
                commentStore.loadComments("loadmore")
                return
            }
        }
        val trendsFrag = target as TrendsListFragment
        trendsFrag.page = trendsFrag.page + 1
        trendsFrag.loadTrends("loadmore")
    }

    /**
     * Always reports ready.
     */
    override fun isReady(): Boolean {
        return true
    }

    /**
     * Returns `target` whatever the position. Together with the methods below, it describes one
     * entry at index 0 that spans the whole duration.
     */
    override fun getSource(playbackPositionMs: Long): MediaSource? {
        return target as MediaSource
    }

    override fun getStartTime(index: Long): Long {
        return 0L
    }

    /**
     * The single entry's duration is the whole total, for example 60000 for a total of 60000.
     */
    override fun getDuration(index: Long, totalDuration: Long): Long {
        return totalDuration
    }

    /**
     * Every time maps to index 0.
     */
    override fun getIndex(time: Long, totalDuration: Long): Long {
        return 0L
    }

    /**
     * Long.MIN_VALUE + 1, the same value `syncTimeOffset` uses when the clock offset is not known.
     */
    override fun getNextAvailableTime(totalDuration: Long, now: Long): Long {
        return -9223372036854775807L
    }

    override fun getFirstAvailableIndex(totalDuration: Long, now: Long): Long {
        return 0L
    }

    /**
     * Always one entry, even when totalDuration is zero.
     */
    override fun getCount(totalDuration: Long): Long {
        return 1L
    }

    override fun getFirstIndex(): Long {
        return 0L
    }

    /**
     * One entry is reported available at any time `now`.
     */
    override fun getAvailableCount(totalDuration: Long, now: Long): Long {
        return 1L
    }

    override fun sel_button_1() {
    }

    /**
     * Requests the trend by the fragment's `trends.trend_id` and hands the result to a
     * TrendsListCallback built with the fragment and 1.
     */
    override fun sel_button_2() {
        val trendsFragment = target as VideoTrendsFragment
        trendsFragment.getDataFromServer(ApiClient.getInstance().getService().requestTrend(trendsFragment.trends.trend_id), TrendsListCallback(trendsFragment, 1))
    }

    /**
     * selIndex 0 reports code 3 and selIndex 1 reports code 2. Any other index reports nothing.
     */
    override fun notifyError(err: String?) {
        val dialog = target as ChargePackDialog2
        if (dialog.selIndex == 0) {
            dialog.myApplication!!.note_third_error(3, err, "")
        } else if (dialog.selIndex == 1) {
            dialog.myApplication!!.note_third_error(2, err, "")
        }
    }

    /**
     * `currentUser!!` is read before anything is written, so a missing user throws before the flag
     * is saved or the dialog closes.
     */
    override fun notifyComplete() {
        val mmkv = MMKV.defaultMMKV()
        val dialog: BaseDialogFragment = target as ChargePackDialog2
        // With user_id 42 the key is "charge_pack_ok_42".
        mmkv.encode("charge_pack_ok_" + dialog.currentUser!!.user_id, true)

        // The dialog is dismissed before the two events are posted, to subjects 1 and 0 in that
        // order.
        dialog.dismiss()
        CallbackDispatcher.getInstance().postToSubjects(1, "event_recharge_ok")
        CallbackDispatcher.getInstance().postToSubjects(0, "event_charge_pack_dialog_pay_ok")
    }

    override fun notifyClose() {
        target as ChargePackDialog2
    }

    /**
     * Mirrors `loadMore`, but resets page to 1 instead of incrementing it, and passes "refresh".
     */
    override fun refresh(refreshLayout: RefreshLayout?) {
        when (kind) {
            7 -> {
                val serviceFrag = target as ServiceListFragment
                serviceFrag.page = 1
                serviceFrag.loadData("refresh")
                return
            }
            8 -> {
                val interactsListFragment = target as InteractsListFragment
                interactsListFragment.page = 1
                interactsListFragment.loadData("refresh")
                return
            }
            10 -> {
                val gridListFragment = target as GridListFragment
                gridListFragment.requestData()
                return
            }
            11 -> {
                val commentListFragment = target as CommentStore
                commentListFragment.page = 1
                commentListFragment.loadComments("refresh")
                return
            }
        }
        val frag = target as TrendsListFragment
        frag.page = 1
        frag.loadTrends("refresh")
    }

    /**
     * Target must be a PlaybackCursor.
     */
    fun syncTimeOffset() {
        val cursor = target as PlaybackCursor
        // Use the synced clock offset if one is known, otherwise the unset marker
        val offset = synchronized(Log2.lock) {
            // Reading both fields under `Log2.lock` keeps `initialized` and `offsetMs` consistent
            // with each other.
            if (Log2.initialized) Log2.offsetMs else -9223372036854775807L
        }
        // The offset is stored before `update(true)` so the update sees the new value.
        cursor.timeOffsetMs = offset
        cursor.update(true)
    }

    override fun onUpdate(content: ContentPayload) {
        val previewRenderer = target as PreviewRenderer?
        synchronized(previewRenderer!!.frameLock) {
            // The MVP matrix is rebuilt only when the incoming frame size differs from the stored
            // preview size, so repeated frames of one size skip the work.
            if (previewRenderer.previewWidth != content.width || previewRenderer.previewHeight != content.height) {
                previewRenderer.previewWidth = content.width
                previewRenderer.previewHeight = content.height
                val orthoWidth = previewRenderer.sourceWidth
                val orthoHeight = previewRenderer.sourceHeight
                // Preview width and height are passed swapped. A first 720x1280 frame stores
                // previewWidth 720 and previewHeight 1280, then crops the source size to a target
                // of 1280 by 720.
                val targetWidth = previewRenderer.previewHeight
                val targetHeight = previewRenderer.previewWidth
                previewRenderer.mvpMatrix = GlUtil.changeMvpMatrixCrop(orthoWidth.toFloat(), orthoHeight.toFloat(), targetWidth.toFloat(), targetHeight.toFloat())
                GlUtil.changeMvpMatrixCrop(90.0f, 160.0f, previewRenderer.previewHeight.toFloat(), previewRenderer.previewWidth.toFloat())
            }
            // Frame info and the request below are updated on every frame, even when the size is
            // unchanged.
            previewRenderer.frameInfo.facing = content.facing
            previewRenderer.frameInfo.height = content.height
            previewRenderer.frameInfo.width = content.width
            // Built from the preview size just updated above, so it always matches this frame.
            val frameBuilder = FrameRequestBuilder(previewRenderer.previewWidth, previewRenderer.previewHeight)
            frameBuilder.image = ImageBuffer(previewRenderer.imageHandle, content.data)
            frameBuilder.texture = TextureBuffer(
                previewRenderer.textureWidth,
                previewRenderer.textureHeight
            )
            frameBuilder.renderParams.sourceIndex = content.index
            frameBuilder.renderParams.cameraId = previewRenderer.cameraId
            frameBuilder.renderParams.inputType = previewRenderer.inputType
            frameBuilder.renderParams.facing = content.facing
            // For the front camera, a set `textureMatrix` is used as is. Otherwise
            // `cameraTextureMatrix` is copied into a new array, so later changes to `frameMatrix`
            // leave the source array unchanged.
            if (content.facing == CameraFacing.CAMERA_FRONT) {
                val textureMatrix = previewRenderer.textureMatrix
                if(textureMatrix != null) {
                    previewRenderer.frameMatrix = textureMatrix
                } else {
                    val matrix = FloatArray(previewRenderer.cameraTextureMatrix.size)
                    System.arraycopy(previewRenderer.cameraTextureMatrix, 0, matrix, 0, previewRenderer.cameraTextureMatrix.size)
                    previewRenderer.frameMatrix =matrix
                }

                val rotation = RotationMode.CCROT90_FLIPHORIZONTAL;

                // Rotation and flip both receive the same RotationMode.
                frameBuilder.renderParams.rotation = rotation
                frameBuilder.renderParams.flip = rotation
            } else {
                // The back camera always gets a fresh copy of `cameraTextureMatrixBack` and
                // CCROT270.
                val matrix = FloatArray(previewRenderer.cameraTextureMatrixBack.size)
                System.arraycopy(
                    previewRenderer.cameraTextureMatrixBack,
                    0,
                    matrix,
                    0,
                    previewRenderer.cameraTextureMatrixBack.size
                )
                previewRenderer.frameMatrix = matrix
                val rotation = RotationMode.CCROT270

                frameBuilder.renderParams.rotation = rotation
                frameBuilder.renderParams.flip = rotation
            }


            // The request is stored before `frameReady` is set, and both happen under `frameLock`,
            // so a reader holding the lock never sees a ready flag without its request.
            previewRenderer.frameRequest = frameBuilder
            previewRenderer.frameReady = true
        }
        // The render request is made after the lock is released.
        if (previewRenderer!!.surfaceView != null) {
            previewRenderer.surfaceView!!.requestRender()
        }
    }

    /**
     * Clears every field of the binding. Only the first binding recycled while `target` is null is
     * kept; later ones are cleared but not stored.
     */
    fun recycle(glPreview: CharmRuleDialogBinding) {
        glPreview.title = null
        glPreview.subtitle = null
        glPreview.content = null
        glPreview.footer = null
        (glPreview.options as Options).clear()
        glPreview.note = null
        glPreview.hint = null
        (glPreview.requestManager as r_2?)!!.g(null, null)
        glPreview.tag = null
        // Keep the first recycled instance for reuse
        if (target as CharmRuleDialogBinding? == null) {
            target = glPreview
        }
    }

    override fun onLoadStarted(
        source: CallSettings?,
        startTimeMs: Long,
        durationMs: Long,
        released: Boolean
    ) {
        val request = source as ChunkRequest?
    }

    /**
     * Returns `CallUiMessageRunnable.DEFAULT_ERROR_POLICY` whatever the error or errorCount;
     * target must be a non-null ChunkSourceState.
     */
    override fun onLoadError(
        source: CallSettings?,
        startTimeMs: Long,
        durationMs: Long,
        error: IOException?,
        errorCount: Int
    ): LoadErrorPolicy? {
        val request = source as ChunkRequest?
        val policy: LoadErrorPolicy
        val sourceState = target as ChunkSourceState?
        if (sourceState!!.ended) {
            policy = CallUiMessageRunnable.DEFAULT_ERROR_POLICY
        } else {
            val bridge = sourceState!!.bridge
            policy = CallUiMessageRunnable.DEFAULT_ERROR_POLICY
        }
        return policy
    }

    override fun onLoadCompleted(source: CallSettings?, startTimeMs: Long, durationMs: Long) {
        val chunk = source as ChunkRequest?
    }

    /**
     * The flag argument is ignored. `options.flags` becomes 1 only when the state is both ready
     * and seeking; otherwise options are left unchanged.
     */
    override fun applyFlag(flag: String?, options: Options) {
        val state = target as SeekState?
        if (state!!.ready && state.seeking) {
            options.flags = 1
        }
    }

    /**
     * Padding on both sides is the button's `collapsedPadding`.
     */
    override fun getPaddingStart(): Int {
        val fab = target as ExtendedFloatingActionButton
        return fab!!.collapsedPadding
    }

    override fun getPaddingEnd(): Int {
        val fab = target as ExtendedFloatingActionButton
        return fab!!.collapsedPadding
    }

    /**
     * Width and height both equal `collapsedSize`, so the collapsed button is square.
     */
    override fun getWidth(): Int {
        val fab = target as ExtendedFloatingActionButton
        return fab!!.collapsedSize
    }

    override fun getHeight(): Int {
        val fab = target as ExtendedFloatingActionButton
        return fab!!.collapsedSize
    }

    /**
     * A `collapsedSize` of 56 gives layout params of 56 by 56.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(fab!!.collapsedSize, fab!!.collapsedSize)
    }

}
