/*
 * Stand-in for Compose UI's AndroidComposeView (androidx.compose.ui:ui for Android; the served
 * desktop artifacts have none): the owner view of a composition as the app's merged classes reach
 * it. It holds the semantics tree of its content (a SemanticsTree over NodeLayouts), a snapshot
 * observer whose change notices run on the view's handler, the pending hover-exit event (E0/y0),
 * and measures and lays out its children on request (q).
 */
package androidx.compose.ui.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import semantics.A11yConfig
import semantics.NodeLayout
import semantics.SemanticsTree

class AndroidComposeView(context: Context) : ViewGroup(context) {
    /** Set while a hover-exit event waits to be sent (y0 holds it). */
    @JvmField
    var E0: Boolean = false

    /** The last motion event received; a pending hover exit is sent from here. */
    @JvmField
    var y0: MotionEvent? = null

    private val semanticsOwner = SemanticsTree(NodeLayout(-1, A11yConfig()))

    private val mainHandler = Handler(Looper.getMainLooper())

    private val snapshotObserver = SnapshotStateObserver { command ->
        if (Looper.myLooper() == Looper.getMainLooper()) command() else mainHandler.post { command() }
    }

    /** The accessibility delegate, made on first use and set on the view. */
    val accessibilityDelegateCompat: AndroidComposeViewAccessibilityDelegateCompat by lazy {
        AndroidComposeViewAccessibilityDelegateCompat(this)
    }

    fun getSemanticsOwner(): SemanticsTree = semanticsOwner

    fun getSnapshotObserver(): SnapshotStateObserver = snapshotObserver

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        snapshotObserver.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        snapshotObserver.stop()
        snapshotObserver.clear()
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        // The last event is kept; an exit marks itself pending until it has been sent (B).
        y0 = MotionEvent.obtain(event)
        E0 = event.actionMasked == MotionEvent.ACTION_HOVER_EXIT
        return B(event)
    }

    /** Sends a motion event to the content. */
    fun B(event: MotionEvent): Boolean = super.dispatchHoverEvent(event)

    /** Measures and lays out the content if a layout is pending. */
    fun q(sendPointerUpdate: Boolean) {
        if (!isLayoutRequested || width == 0 || height == 0) return
        measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var w = 0
        var h = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            w = maxOf(w, child.measuredWidth)
            h = maxOf(h, child.measuredHeight)
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }
}
