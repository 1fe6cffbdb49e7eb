/*
 * Forwards each animator frame to target.applyUpdate as a kind 0 ActionLambda carrying update and
 * animator.
 */
package animation

import android.animation.ValueAnimator

class UpdateListener(val target: PermissionGrantCallback, val update: AudioDeviceCallback2) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        target.applyUpdate(ActionLambda(0, update, animation))
    }
}
