/*
 * Resolves a square size from the current display metrics, using the longer side for both width
 * and height. Any resolver holding an equal context compares equal.
 */
package view.size

import android.content.Context
import kotlin.math.max

/**
 * A [SizeResolver] that uses the larger of the display's width and height, in pixels,
 * for both dimensions.
 */
class ContextSizeResolver(val context: Context) : SizeResolver {
    override suspend fun resolveSize(): Size {
        // Metrics are read on every call, so a display of 1080 by 2400 pixels yields a size of
        // 2400 by 2400.
        val displayMetrics = context.resources.displayMetrics
        val size =
            Dimension(
                max(
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels,
                ),
            )
        return Size(size, size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextSizeResolver) return false
        if (context != other.context) return false
        return true
    }

    override fun hashCode(): Int = context.hashCode()
}
