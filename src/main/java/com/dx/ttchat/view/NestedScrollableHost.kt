/*
 * Decides, for each gesture, whether its single child or the nearest ViewPager2 ancestor handles a
 * drag, by steering requestDisallowInterceptTouchEvent on the parent chain. Nothing happens when
 * there is no such ancestor or the child cannot scroll either way along the pager's axis. It
 * always returns the FrameLayout default, so it never consumes events itself.
 */
package com.dx.ttchat.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Only the first child is checked.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private val parentViewPager: ViewPager2?
        /*判断父view是否为viewpager2*/
        get() {
            var v: View? = parent as? View
            /*不是viewpager2的父view就向上查询，最后判断上级view的类型*/
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private fun canScrollInDirection(direction: Float, orientation: Int): Boolean {
        // The sign is negated because a finger moving by a positive delta moves content toward the
        // start, which the canScroll methods treat as a negative direction. For example, a
        // direction of 30 checks canScrollHorizontally(-1).
        val sign = -sign(direction).toInt()
        return when (orientation) {
            // The values 0 and 1 match ViewPager2's horizontal and vertical orientation constants.
            0 -> child?.canScrollHorizontally(sign) ?: false
            1 -> child?.canScrollVertically(sign) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        parentViewPager?.let {
            val orientation = it.orientation
            if (canScrollInDirection(-1f, orientation) || canScrollInDirection(1f, orientation)) {
                if (ev.action == MotionEvent.ACTION_DOWN) {
                    lastX = ev.x
                    lastY = ev.y
                    // The request goes up through every ancestor, so the pager cannot steal the
                    // gesture before a move is judged.
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (ev.action == MotionEvent.ACTION_MOVE) {
                    val dx = ev.x - lastX
                    val dy = ev.y - lastY
                    val isVpHorizontal = orientation == 0
                    // The delta along the pager's axis is halved. For a horizontal pager with dx
                    // 30, dy 10 and touchSlop 8, absXDiff is 15 and absYDiff is 10, so the slop is
                    // passed. The drag is not across the axis, so canScrollInDirection(30)
                    // decides.
                    val absXDiff = abs(dx) * if (isVpHorizontal) 0.5f else 1f
                    val absYDiff = abs(dy) * if (isVpHorizontal) 1f else 0.5f

                    if (absXDiff > touchSlop || absYDiff > touchSlop) {
                        // A drag across the pager's axis is released to ancestors. Otherwise the
                        // child keeps the gesture while it can still scroll that way, and the
                        // pager takes over once it cannot.
                        if (isVpHorizontal == (absYDiff > absXDiff)) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else if (canScrollInDirection(if (isVpHorizontal) dx else dy, orientation)
                        ) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
