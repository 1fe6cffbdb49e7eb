/*
 * Turns a view's layout parameters, laid-out size and padding into a Size, and suspends until a
 * pre-draw pass while the view cannot be measured yet. resolveSize first tries measureViewSize.
 * Only when that gives null does it register a pre-draw listener that holds the continuation, plus
 * a cancellation handler built from the same observer and listener.
 */
package view.size

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.layout.v0_2
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Resolves a [Size] from a [View]'s layout parameters, measured size and padding, waiting for the
 * next pre-draw pass while the view cannot be measured yet.
 *
 * @param view The view to read the dimensions from.
 */
class ViewSizeResolver(val view: View) : SizeResolver {
    override suspend fun resolveSize(): Size {
        // Returns without suspending when both sides already resolve.
        measureViewSize()?.let { return it }

        return suspendCancellableCoroutine { cont ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener =
                PreDrawSizeListener(this, viewTreeObserver, cont)

            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            cont.invokeOnCancellation(v0_2(this, viewTreeObserver, preDrawListener, 11))
        }
    }

    fun measureViewSize(): Size? {
        // Width is resolved before height, and either side failing makes the whole size null.
        val widthDimen =
            resolveDimension(
                layoutDimen = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
                viewDimen = view.width,
                paddingDimen = view.paddingLeft + view.paddingRight,
            ) ?: return null

        val heightDimen =
            resolveDimension(
                layoutDimen = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
                viewDimen = view.height,
                paddingDimen = view.paddingTop + view.paddingBottom,
            ) ?: return null

        return Size(widthDimen, heightDimen)
    }

    override fun equals(other: Any?): Boolean = this === other || other is ViewSizeResolver && view == other.view

    // Padding is always subtracted from the resolved dimensions.
    override fun hashCode(): Int = 31 * view.hashCode() + true.hashCode()

    companion object {
        @JvmStatic
        fun resolveDimension(
            layoutDimen: Int,
            viewDimen: Int,
            paddingDimen: Int,
        ): com.bumptech.glide.d_2? {
            // Wrap content leaves the side undefined, whatever the view's measured size is.
            if (layoutDimen == ViewGroup.LayoutParams.WRAP_CONTENT) return UndefinedDimension
            val insetLayoutDimen = layoutDimen - paddingDimen
            // An explicit size wins, so 100 with 20 of padding gives 80. MATCH_PARENT is -1, so it
            // always falls through to the measured size.
            if (insetLayoutDimen > 0) return Dimension(insetLayoutDimen)
            val insetViewDimen = viewDimen - paddingDimen
            // With match parent, a measured 300 and padding of 20 give 280. A view not yet laid
            // out has width 0, which gives -20, so null is returned and the caller waits.
            if (insetViewDimen > 0) return Dimension(insetViewDimen)
            return null
        }
    }
}
