/*
 * One of the app's merged one-argument lambdas under its shrunk name (v0_2), acting by kind on the
 * three objects it holds. Kind 11 is the cancellation handler of view.size.ViewSizeResolver's wait:
 * it takes the pre-draw listener (c) off the view tree observer (b), or off the resolver's (a) view's
 * current observer when b is no longer alive.
 */
package androidx.compose.foundation.lazy.layout

import android.view.ViewTreeObserver
import view.size.ViewSizeResolver

class v0_2(val a: Any?, val b: Any?, val c: Any?, val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            11 -> {
                val observer = b as ViewTreeObserver
                val listener = c as ViewTreeObserver.OnPreDrawListener
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    (a as ViewSizeResolver).view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            else -> throw IllegalStateException("v0_2 kind $kind")
        }
    }
}
