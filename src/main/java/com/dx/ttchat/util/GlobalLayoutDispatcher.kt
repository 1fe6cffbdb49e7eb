/*
 * One ViewTreeObserver layout listener serves many screens: kind picks a branch, and that branch
 * casts target to the type it expects. The cast is unchecked, so a mismatched kind and target
 * throws ClassCastException on the first layout pass. Several branches detect a soft keyboard by
 * how far the visible or root height has shrunk. The others truncate expandable text, scale a
 * photo to screen width, or keep popups in step with their anchor view.
 */
package com.dx.ttchat.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.dx.ttchat.activity.PhotoWallActivity
import com.dx.ttchat.activity.ReportActivity
import com.dx.ttchat.activity.SendTrendsActivity
import com.dx.ttchat.activity.TrendsDetailActivity
import com.dx.ttchat.activity.account.WithdrawalActivity
import com.dx.ttchat.view.EmojiView
import com.dx.ttchat.view.ExpandTextView
import com.google.android.material.navigation.NavigationView

/**
 * Shared global-layout listener; [kind] selects which behaviour runs on [target].
 */
class GlobalLayoutDispatcher(
    val target: Any,
    val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * No branch matches kind 9, so it reaches the else branch, which expects an xl.j_2. Any other
     * unmatched kind does the same.
     */
    constructor(engine: xl.j_2) : this(engine, 9)

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val b1 = target as KeyboardHeightHelper
                val rect = Rect()
                val contentView = b1.contentView as View
                contentView.getWindowVisibleDisplayFrame(rect)
                // The result is compared with lastVisibleHeight, so repeated layout passes with an
                // unchanged height do nothing.
                val visibleHeight = rect.bottom - rect.top + b1.statusBarHeight
                if (visibleHeight != b1.lastVisibleHeight) {
                    val rootHeight = contentView.rootView.height
                    val threshold = rootHeight / 4
                    val listener = b1.callback as KeyboardListener?
                    val params = b1.layoutParams as FrameLayout.LayoutParams
                    // The keyboard counts as shown when more than a quarter of the root is hidden.
                    // For example, a root of 2000 and a visible height of 1200 give 800 > 500, so
                    // it is shown.
                    if (rootHeight - visibleHeight > threshold) {
                        params.height = rootHeight - 1
                        if (listener != null) {
                            WithdrawalActivity.setCardTopMargin(listener.owner as WithdrawalActivity, true)
                        }
                    } else {
                        params.height = rootHeight
                        if (listener != null) {
                            WithdrawalActivity.setCardTopMargin(listener.owner as WithdrawalActivity, false)
                        }
                    }
                    // requestLayout applies the new params height. lastVisibleHeight is recorded
                    // only afterwards.
                    contentView.requestLayout()
                    b1.lastVisibleHeight = visibleHeight
                }
            }
            1 -> {
                val b1 = target as NavigationView
                val location: IntArray = b1.i
                b1.getLocationOnScreen(location)
                // isTop is true only when the view's top edge sits at screen y 0.
                val isTop = location[1] == 0
                val g1 = b1.g
                // Padding changes only when isTop flips. The top padding g1.w applies only while
                // g1.b has no children and the view is at the top.
                if (g1.u != isTop) {
                    g1.u = isTop
                    val topPadding =
                        if (g1.b.childCount == 0 && g1.u) g1.w else 0
                    val a1 = g1.a
                    a1.setPadding(0, topPadding, 0, a1.paddingBottom)
                }
                b1.setDrawTopInsetForeground(isTop && b1.l)
                var context: Context? = b1.context
                // The loop unwraps ContextWrapper layers until it reaches an Activity. If no
                // Activity is found, the bottom inset setting is left unchanged.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        break
                    }
                    context = context.baseContext
                }
                val activity = context as? Activity
                activity?.let {
                    val activityContentView = it.findViewById<View>(android.R.id.content)
                    // The bottom foreground is drawn only when the view fills the content height,
                    // the navigation bar colour has non-zero alpha, and b1.m is set.
                    val isBottom = activityContentView!!.height == b1.height
                    val firstTransparentBottomNavigationBar =
                        Color.alpha(it.window.navigationBarColor) != 0
                    b1.setDrawBottomInsetForeground(isBottom && firstTransparentBottomNavigationBar && b1.m)
                }
            }
            2 -> {
                val b1 = target as ExpandTextView
                // done latches after the first truncation, so the layout triggered by setting the
                // shortened text does not truncate it again.
                if (b1.done) {
                    return
                }
                val width = (b1.views.text as TextView).width
                val newLines = (b1.views.text as TextView).maxLines
                val lines = (b1.views.text as TextView).lineCount
                // getLineEnd(newLines - 2) below needs maxLines to be at least 2.
                if (lines > newLines) {
                    val layout = (b1.views.text as TextView).layout
                    var text = layout.text.toString()
                    val pos0 = layout.getLineEnd(newLines - 2)
                    val pos1 = layout.getLineEnd(newLines - 1)
                    // lineLast starts one character past the end of the second-to-last allowed
                    // line and runs to the end of the last allowed line.
                    val lineLast = text.substring(pos0 + 1, pos1)
                    b1.done = true
                    var size = lineLast.length
                    // For a last line of 8 or more characters, lengths from size - 1 down to 6 are
                    // measured until one fits beside row. For 12 characters, it tries 11, 10 and
                    // so on down to 6. If none fit, the full text is kept before the ellipsis.
                    if (size >= 8) {
                        size--
                        val mRemain = width - (b1.views.row as LinearLayout).width
                        while (size > 5) {
                            val target = lineLast.substring(0, size)
                            val mPaint = (b1.views.text as TextView).paint
                            val tSize = mPaint.measureText(target)
                            if (tSize < mRemain) {
                                text = text.substring(0, pos0 + size + 1)
                                break
                            } else {
                                size--
                            }
                        }
                    } else {
                        // A short last line is kept whole, cut at the end of the last allowed
                        // line.
                        text = text.substring(0, pos1)
                    }
                    (b1.views.text as TextView).setText("$text...")
                    (b1.views.text as TextView).visibility = View.VISIBLE
                    (b1.views.moreLabel as TextView).visibility = View.GONE
                    (b1.views.row as LinearLayout).visibility = View.VISIBLE
                } else {
                    (b1.views.text as TextView).visibility = View.VISIBLE
                    (b1.views.row as LinearLayout).visibility = View.INVISIBLE
                }
            }
            3 -> {
                val b1 = target as PhotoWallActivity
                (b1.binding.photo as ImageView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val v = b1.binding.photo as ImageView
                val imgD: Drawable = v.drawable ?: return
                val imgWidth = imgD.intrinsicWidth
                val imgHeight = imgD.intrinsicHeight

                val screenWidth = b1.resources.displayMetrics.widthPixels

                // Compute how much to scale the width
                val scaleFactor = screenWidth.toFloat() / imgWidth.toFloat()

                // Scale the ImageView's matrix
                val matrix = Matrix()
                matrix.postScale(scaleFactor, scaleFactor)
                v.imageMatrix = matrix

                // Set the ImageView's height to match the scaled image
                val params = v.layoutParams
                params.height = (imgHeight * scaleFactor).toInt()
                // viewportHeight is stored before auto-scroll starts.
                b1.viewportHeight = params.height
                v.layoutParams = params
                PhotoWallActivity.startAutoScroll(b1)
            }
            4 -> {
                val b1 = target as ReportActivity
                val sizeOfV = (b1.binding.boundsRect as ConstraintLayout).height
                b1.log_w("onGlobalLayout h=$sizeOfV")
                // pendingUploads serves as the baseline height. Compared with a current height of
                // 1500, a value of 2000 gives 500 > 375, so the scroll view jumps to y = 2000.
                val initialHeight = b1.pendingUploads
                if (initialHeight - sizeOfV > sizeOfV / 4) {
                    (b1.binding.scrollView as NestedScrollView).scrollTo(0, initialHeight)
                }
            }
            5 -> {
                val b1 = target as SendTrendsActivity
                val sizeOfV = (b1.binding.avatarButton as ConstraintLayout).height
                // This uses the same quarter-height shrink test with sendCount as the baseline.
                // When it passes, the emoji panel is hidden and the button image is reset.
                if (b1.sendCount - sizeOfV > sizeOfV / 4) {
                    (b1.binding.footerView as EmojiView).visibility = View.GONE
                    (b1.binding.iconImage as ImageView).setImageResource(2131232384)
                }
            }
            6 -> {
                val b1 = target as TrendsDetailActivity
                val sizeOfV = b1.binding.rootView.height
                b1.log_w("onGlobalLayout h=$sizeOfV")
                // This uses the same shrink test with pageIndex as the baseline.
                if (b1.pageIndex - sizeOfV > sizeOfV / 4) {
                    b1.binding.emojiView.visibility = View.GONE
                    b1.binding.imageView3.setImageResource(2131232384)
                }
            }
            7 -> {
                val b1 = target as x.e_2
                // This acts only when b1.a() is true and the first item's a.x is false. Every item
                // is shown while o is visible; otherwise the whole group is dismissed.
                if (b1.a()) {
                    val list = b1.h
                    if (list.size > 0 && !(list[0] as x.d_2).a.x) {
                        val displayV = b1.o
                        if (displayV != null && displayV.isShown) {
                            for (item in list) {
                                (item as x.d_2).a.show()
                            }
                        } else {
                            b1.dismiss()
                        }
                    }
                }
            }
            8 -> {
                val b1 = target as x.e0_2
                if (b1.a()) {
                    val popup = b1.h
                    // This is the single-popup form of the previous branch, using m as the anchor.
                    if (!popup.x) {
                        val anchorView = b1.m
                        if (anchorView != null && anchorView.isShown) {
                            popup.show()
                        } else {
                            b1.dismiss()
                        }
                    }
                }
            }
            else -> {
                val b1 = target as xl.j_2
                // The current width and height of c are passed to k with false on every layout
                // pass.
                val width = b1.c.width.toFloat()
                b1.k(width, b1.c.height.toFloat(), false)
            }
        }
    }
}
