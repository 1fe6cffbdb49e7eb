/*
 * Routes Animator lifecycle events to many unrelated targets through one AnimatorListenerAdapter
 * and picks the reaction from the kind given at construction. target is cast inside each branch,
 * so it must match what that kind expects. A kind with no branch for an event falls through to the
 * adapter's empty default. Kind 0 keeps the animators list of PermissionGrantCallback in step with
 * running animations by removing entries on both cancel and end. Kind 13 forwards start, cancel
 * and end to AnimationHooks.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.BounceInterpolator

import androidx.appcompat.app.r0_2
import androidx.appcompat.widget.ActionBarOverlayLayout
import androidx.core.view.ViewCompat
import androidx.transition.Transition

import com.dx.ttchat.view.smartrefresh.CommonHeader
import com.valmeza.etas.activity.FaceAuthActivity
import com.valmeza.etas.views.FaceAuthSuccessView
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.textfield.n_2
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import auth.AuthResultHandler
import header.HeaderAnimation
import loadmore.LoadMoreFinisher
import media.MediaPublisher
import motion.AnimationHooks
import progress.IndicatorAnimator
import refreshstate.LayoutState
import task.CallbackTask

import xyz.doikki.videocontroller.component.GestureView

class AnimatorCallback(
    val target: Any?,
    val kind: Int,
) : AnimatorListenerAdapter() {

    /**
     * 移除列表监听
     *
     * @param animator 移除监听器的动画
     */
    fun removeAnimator(
        animator: Animator,
    ) {
        // Detaches this listener first, so this animator no longer calls it, then drops the
        // animator from the list. When the last tracked animator is gone, the state controller is
        // set to 0.
        animator.removeListener(this)
        val value = target as PermissionGrantCallback
        value.animators.remove(animator)
        if (value.animators.isEmpty()) {
            value.stateController.setState(0)
        }
    }

    final override fun onAnimationCancel(animator: Animator?) {
        when (kind) {
            0 -> {
                removeAnimator(animator!!)
            }

            1 -> {
                // Cancel and end both reset w and k, so an interrupted animation leaves the layout
                // the same as a finished one.
                val value = target as ActionBarOverlayLayout
                value.w = null
                value.k = false
            }

            13 -> {
                val binder = target as AnimationHooks
                binder.onCancel()
            }

            else -> super.onAnimationCancel(animator)
        }
    }

    /**
     * 在动画结束时调用
     *
     * @param animation 已结束的动画
     */
    final override fun onAnimationEnd(animation: Animator?) {
        when (kind) {
            0 -> {
                removeAnimator(animation!!)
            }

            1 -> {
                val value = target as ActionBarOverlayLayout
                value.w = null
                value.k = false
            }

            2 -> {
                val value = target as r0_2
                // Clears b_4 only while it still holds this animation, so a newer animator stored
                // there in the meantime is kept.
                if (value.b_4 === animation) {
                    value.b_4 = null
                }
            }

            3 -> {
                val value = target as n_2
                value.c.isChecked = value.k
                value.q.start()
            }

            5 -> {
                super.onAnimationEnd(animation)
                // Hides the target view and shows the header's f view. An Animatable drawable
                // animates itself. Otherwise f is rotated 27000 degrees over 100000 ms, which is
                // 75 turns in 100 seconds.
                val value = target as HeaderAnimation
                (value.target as View).setVisibility(View.GONE)
                (value.payload as CommonHeader).f
                    .setVisibility(View.VISIBLE)
                val drawable: Drawable? =
                    (value.payload as CommonHeader).f
                        .getDrawable()
                if (drawable is Animatable) {
                    (drawable as Animatable).start()
                } else {
                    (value.payload as CommonHeader).f
                        .animate()
                        .rotation(27000.0F)
                        .setDuration(100000)
                }
            }

            6 -> {
                // Skips the work when a non-null animation had zero duration, while a null
                // animation still runs it. The layout returns to LayoutState.None only when b is 0
                // and the state is not None, finishing or opening. Otherwise, if L0 differs from
                // M0, the vice state is set to L0.
                if (animation == null || animation.duration != 0L) {
                    val value = target as SmartRefreshLayout
                    value.X0 = null
                    if (value.b == 0 && value.L0 != LayoutState.None && !value.L0.finishing && !value.L0.opening) {
                        value.q(LayoutState.None)
                    } else if (value.L0 != value.M0) {
                        value.setViceState(value.L0)
                    }
                }
            }

            7 -> {
                // Uses the same zero-duration guard as kind 6. It clears Q0 and calls t(true) only
                // when noMoreData is set, and a layout still in LoadFinish is moved to None.
                if (animation == null || animation.duration != 0L) {
                    val value = target as CallbackTask
                    val binder = value.action as LoadMoreFinisher
                    binder.layout.Q0 = false
                    if (binder.noMoreData) {
                        binder.layout.t(true)
                    }
                    if (binder.layout.L0 == LayoutState.LoadFinish) {
                        binder.layout.q(LayoutState.None)
                    }
                }
            }

            8 -> {
                // Ends the three stored animators and any view animation before anything else, so
                // they do not run alongside the new one. Only when n is present does it set the
                // paint color, start a MediaPublisher and play a 1000 ms bounce that scales both
                // axes 1 to 1.1 to 1 together.
                val value = target as FaceAuthSuccessView
                if (value.k != null) {
                    value.k!!.end()
                }
                if (value.l != null) {
                    value.l!!.end()
                }
                if (value.m != null) {
                    value.m!!.end()
                }
                value.clearAnimation()
                if (value.n != null) {
                    (value.n!!.primary as FaceAuthActivity).successView.setPaintColor(-0xff0100)
                    val activity = (value.n!!.secondary as AuthResultHandler).activity
                    val mediaPlayer = MediaPublisher(
                        activity,
                        1,
                    )
                    mediaPlayer.start()
                    val anim1 = ObjectAnimator.ofFloat(
                        value,
                        "scaleX",
                        1.0F,
                        1.1F,
                        1.0F,
                    )
                    val anim2 = ObjectAnimator.ofFloat(
                        value,
                        "scaleY",
                        1.0F,
                        1.1F,
                        1.0F,
                    )
                    AnimatorSet().let {
                        it.setDuration(1000)
                        it.setInterpolator(BounceInterpolator())
                        it.playTogether(anim1, anim2)
                        it.start()
                    }
                }
            }

            9 -> {
                ViewCompat.setClipBounds(
                    target as View?,
                    null,
                )
            }

            // Calls m() and then detaches this listener, so the animator no longer reports to this
            // transition if it runs again.
            10 -> {
                (target as Transition).m()
                animation!!.removeListener(this)
            }

            11 -> {
                // Kinds 11 and 12 null the behavior's stored field only when the animation ends,
                // because their cancel falls through to the no-op default.
                val value = target as ExpandableTransformationBehavior
                value.b = null
            }

            12 -> {
                val value = target as HideBottomViewOnScrollBehavior<*>
                value.d = null
            }

            13 -> {
                val binder = target as AnimationHooks
                binder.onEnd()
            }

            14 -> {
                super.onAnimationEnd(animation)
                // Kind 14 hides the e view of GestureView when the animation ends.
                val value = target as GestureView
                value.findViewById<View>(xyz.doikki.videocontroller.R.id.center_container).setVisibility(View.GONE)
            }

            else -> super.onAnimationEnd(animation)
        }
    }

    /**
     * 在每次动画迭代时调用
     *
     * @param animation 重复的动画
     */
    final override fun onAnimationRepeat(animation: Animator?) {
        when (kind) {
            4 -> {
                super.onAnimationRepeat(animation)
                val value = target as IndicatorAnimator
                // Each repeat moves to the next indicator color and wraps with the modulo, so with
                // 3 colors the index runs 0, 1, 2, 0. It then raises colorChanged. An empty color
                // list makes the modulo throw an ArithmeticException.
                value.colorIndex =
                    (value.colorIndex + 1) %
                    value.spec.indicatorColors.size
                value.colorChanged = true
            }

            else -> super.onAnimationRepeat(animation)
        }
    }

    /**
     * 当动画开始时调用
     *
     * @param animation 已开始的动画
     */
    final override fun onAnimationStart(animation: Animator?) {
        when (kind) {
            13 -> {
                // Only kind 13 reacts to start and passes the animation on to
                // AnimationHooks.onStart.
                val binder = target as AnimationHooks
                binder.onStart(animation)
            }

            else -> super.onAnimationStart(animation)
        }
    }
}
