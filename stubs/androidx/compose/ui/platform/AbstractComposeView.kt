/*
 * Stand-in for Jetpack Compose's AbstractComposeView (androidx.compose.ui:ui for Android; Google's
 * repository is not reachable here). The content is composed, measured, laid out and drawn by the
 * served Compose Multiplatform desktop ui: an ImageComposeScene (skiko) whose recomposer and
 * effects run on the Android main looper. Each frame is drawn into the scene's image, copied into
 * an android.graphics.Bitmap and drawn on the view's Canvas; touch events are handed to the scene
 * as pointer events. As on Android, the composition is made when the view is attached (and has a
 * size) and disposed when it is detached.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.scene.ComposeScenePointer
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import java.util.concurrent.atomic.AtomicBoolean

@OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private var scene: ImageComposeScene? = null
    private var sceneWidth = 0
    private var sceneHeight = 0
    private var frame: Bitmap? = null
    private var writeObserver: ObserverHandle? = null
    private var applyObserver: ObserverHandle? = null
    private val frameScheduled = AtomicBoolean(false)
    private var inFrame = false
    /** Frames run one after another only while the content keeps asking (animations); capped. */
    private var chainedFrames = 0

    /** Whether the scheduled frame must draw even if the content reports no change. */
    @Volatile
    private var forceFrame = false

    private val frameRunnable = Runnable {
        frameScheduled.set(false)
        val force = forceFrame
        forceFrame = false
        doFrame(onlyIfChanged = !force)
    }

    /** The composable content of this view. */
    @Composable
    abstract fun Content()

    /** Whether a composition currently exists. */
    val hasComposition: Boolean
        get() = scene != null

    /**
     * The semantics roots of the current composition (Android offers the same to tests through
     * ViewRootForTest): texts, click actions and bounds of what is shown. Empty before the first
     * frame.
     */
    val semanticsOwners: Collection<SemanticsOwner>
        get() = scene?.semanticsOwners ?: emptyList()

    /** Makes the composition now, if the view is attached and laid out. */
    fun createComposition() {
        if (scene == null) ensureScene()
        doFrame()
    }

    /** Disposes the composition; it is made again when the view is attached again. */
    fun disposeComposition() {
        writeObserver?.dispose(); writeObserver = null
        applyObserver?.dispose(); applyObserver = null
        handler.removeCallbacks(frameRunnable)
        frameScheduled.set(false)
        scene?.close()
        scene = null
        frame = null
    }

    /** Called by subclasses when their content changes. */
    protected fun onContentChanged() {
        // The content is read from snapshot state by Content(), so a frame recomposes it.
        if (scene == null && isAttachedToWindow) requestLayout()
        requestFrame(0)
    }

    @Composable
    private fun ProvideLocals() {
        CompositionLocalProvider(LocalContext provides context, LocalView provides this) {
            Content()
        }
    }

    private fun ensureScene(): ImageComposeScene? = ensureScene(width, height)

    /** The scene, made (or made larger) for a w x h view, with its constraints fixed to w x h. */
    private fun ensureScene(w: Int, h: Int): ImageComposeScene? {
        if (!isAttachedToWindow || w <= 0 || h <= 0) return null
        val current = scene
        if (current != null && w <= sceneWidth && h <= sceneHeight) {
            val c = Constraints.fixed(w, h)
            if (current.constraints != c) current.constraints = c
            return current
        }
        // A new image as large as the screen (or the view, if larger), so that later changes of
        // the view's size within it keep the composition.
        current?.close()
        val metrics = resources.displayMetrics
        sceneWidth = maxOf(w, metrics.widthPixels)
        sceneHeight = maxOf(h, metrics.heightPixels)
        val density = Density(metrics.density, resources.configuration.fontScale.takeIf { it > 0f } ?: 1f)
        val s = ImageComposeScene(sceneWidth, sceneHeight, density, AndroidUiDispatcher.Main) { ProvideLocals() }
        s.constraints = Constraints.fixed(w, h)
        scene = s
        if (writeObserver == null) {
            // state written anywhere may be read by this content: look at it in the next frame
            writeObserver = Snapshot.registerGlobalWriteObserver { if (!inFrame) requestFrame(0, force = false) }
            applyObserver = Snapshot.registerApplyObserver { _, _ -> if (!inFrame) requestFrame(0, force = false) }
        }
        return s
    }

    private fun requestFrame(delayMillis: Long, force: Boolean = true) {
        if (force) forceFrame = true
        if (delayMillis == 0L) chainedFrames = 0
        if (frameScheduled.compareAndSet(false, true)) {
            handler.postDelayed(frameRunnable, delayMillis)
        }
    }

    /**
     * Recomposes, lays out and draws the content into [frame]; with onlyIfChanged, only when the
     * content has something to recompose, lay out or draw.
     */
    private fun doFrame(onlyIfChanged: Boolean = false) {
        if (Looper.myLooper() != handler.looper) {
            requestFrame(0)
            return
        }
        val s = ensureScene() ?: return
        val w = width
        val h = height
        Snapshot.sendApplyNotifications()
        if (onlyIfChanged && frame != null && !s.hasInvalidations()) return
        inFrame = true
        try {
            val image = s.render(SystemClock.uptimeMillis() * 1_000_000L)
            val pixels = IntArray(w * h)
            image.toComposeImageBitmap().readPixels(pixels, 0, 0, w, h)
            image.close()
            val bitmap = frame?.takeIf { it.width == w && it.height == h && it.isMutable }
                ?: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            frame = bitmap
        } finally {
            inFrame = false
        }
        invalidate()
        if (s.hasInvalidations() && ++chainedFrames < MAX_CHAINED_FRAMES) {
            // the content asked for another frame (an animation or a pending effect)
            if (frameScheduled.compareAndSet(false, true)) handler.postDelayed(frameRunnable, FRAME_MILLIS)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestFrame(0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val metrics = resources.displayMetrics
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) metrics.widthPixels else MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = if (heightMode == MeasureSpec.UNSPECIFIED) metrics.heightPixels else MeasureSpec.getSize(heightMeasureSpec)
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(maxWidth, maxHeight)
            return
        }
        // wrap_content: the content's own size, within what the parent allows
        val content = measureContent(maxWidth, maxHeight)
        val w = if (widthMode == MeasureSpec.EXACTLY) maxWidth else minOf(content?.width ?: maxWidth, maxWidth)
        val h = if (heightMode == MeasureSpec.EXACTLY) maxHeight else minOf(content?.height ?: maxHeight, maxHeight)
        setMeasuredDimension(w, h)
    }

    /** The size the content takes when not constrained, or null when it can't tell (lazy lists). */
    private fun measureContent(maxWidth: Int, maxHeight: Int): androidx.compose.ui.unit.IntSize? {
        val s = ensureScene(maxOf(width, maxWidth), maxOf(height, maxHeight)) ?: return null
        return try {
            s.calculateContentSize()
        } catch (e: IllegalStateException) {
            null
        } finally {
            if (width > 0 && height > 0) s.constraints = Constraints.fixed(width, height)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (changed || scene == null) requestFrame(0)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        requestFrame(0)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val s = scene
        if (frame == null || (s != null && (frameScheduled.get() || s.hasInvalidations()))) {
            handler.removeCallbacks(frameRunnable)
            frameScheduled.set(false)
            doFrame()
        }
        frame?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        super.dispatchDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val s = scene ?: return super.onTouchEvent(event)
        val action = event.actionMasked
        val type = when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
            else -> PointerEventType.Move
        }
        val pointers = (0 until event.pointerCount).map { i ->
            val lifted = action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP ||
                (action == MotionEvent.ACTION_POINTER_UP && i == event.actionIndex)
            ComposeScenePointer(
                id = PointerId(event.getPointerId(i).toLong()),
                position = Offset(event.getX(i), event.getY(i)),
                pressed = !lifted,
                type = PointerType.Touch
            )
        }
        Snapshot.sendApplyNotifications()
        s.sendPointerEvent(type, pointers, timeMillis = event.eventTime)
        requestFrame(0)
        return true
    }

    override fun shouldDelayChildPressedState(): Boolean = false

    private companion object {
        const val FRAME_MILLIS = 16L
        const val MAX_CHAINED_FRAMES = 600
    }
}
