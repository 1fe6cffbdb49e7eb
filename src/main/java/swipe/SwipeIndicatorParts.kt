/*
 * The swipe indicator's parts that its composables use: the pull state as the indicator reads it (the
 * swipe offset, the refresh distances forward and in reverse, whether a swipe is under way in either
 * direction), its sizes in Dp, and the spinner drawn inside it (an arc with an arrow head, trimmed and
 * turned by the slingshot).
 */
package swipe

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pullrefresh.PullRefreshState
import app.pullrefresh.isDragging

/** The offset of the pull: positive forward, negative in reverse. */
val PullRefreshState.swipeOffset: Float get() = offset

internal val PullRefreshState.refreshDistance: MutableFloatState get() = refreshTrigger

internal val PullRefreshState.reverseRefreshDistance: MutableFloatState get() = loadTrigger

internal val PullRefreshState.isSwipeInProgress: Boolean get() = isDragging.value && offset >= 0f

internal val PullRefreshState.isReverseSwipeInProgress: Boolean get() = isDragging.value && offset < 0f

/** The sizes given in Dp. */
fun SwipeIndicatorSizes(size: Dp, arcRadius: Dp, strokeWidth: Dp, arrowWidth: Dp, arrowHeight: Dp): SwipeIndicatorSizes =
    SwipeIndicatorSizes(size.value, arcRadius.value, strokeWidth.value, arrowWidth.value, arrowHeight.value)

/** The size of the indicator's surface. */
val SwipeIndicatorSizes.controlSize: Dp get() = size.dp

/**
 * The spinner: while refreshing a full-speed arc, else the arc trimmed by the slingshot with an arrow
 * head when arrowEnabled; with fade the arc's alpha follows the pull.
 */
@Composable
fun IndicatorContent(
    sizes: SwipeIndicatorSizes,
    contentColor: Color,
    reverse: Boolean,
    fade: Boolean,
    state: PullRefreshState,
    arrowEnabled: Boolean,
    slingshot: Slingshot,
    contentDescription: String,
) {
    val alpha = if (fade) (0.3f + 0.7f * slingshot.arrowScale).coerceIn(0f, 1f) else 1f
    Box(Modifier.fillMaxSize().semantics { this.contentDescription = contentDescription }) {
        Canvas(
            Modifier.fillMaxSize()
                .alpha(alpha)
                .rotate(slingshot.rotation * 360f * (if (reverse) -1f else 1f))
        ) {
            val stroke = sizes.strokeWidth.dp.toPx()
            val radius = sizes.arcRadius.dp.toPx()
            val topLeft = Offset(center.x - radius, center.y - radius)
            val sweep = ((slingshot.endTrim - slingshot.startTrim) * 360f).coerceAtLeast(1f)
            val start = slingshot.startTrim * 360f - 90f
            drawArc(contentColor, start, sweep, false, topLeft, Size(radius * 2, radius * 2), style = Stroke(stroke))
            if (arrowEnabled && slingshot.arrowScale > 0f) {
                val angle = Math.toRadians((start + sweep).toDouble())
                val tip = Offset(center.x + radius * Math.cos(angle).toFloat(), center.y + radius * Math.sin(angle).toFloat())
                val width = sizes.arrowWidth.dp.toPx() * slingshot.arrowScale
                val height = sizes.arrowHeight.dp.toPx() * slingshot.arrowScale
                val path = Path().apply {
                    moveTo(tip.x - width / 2f, tip.y)
                    lineTo(tip.x + width / 2f, tip.y)
                    lineTo(tip.x, tip.y + height)
                    close()
                }
                drawPath(path, contentColor)
            }
        }
    }
}
