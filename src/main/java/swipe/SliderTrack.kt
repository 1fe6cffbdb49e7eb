/*
 * The refresh indicator as the app's support code calls it (swipe.SliderComponents.SliderTrack, the
 * footer indicator of app.support2's footerIndicator): RefreshIndicator of this package, with the
 * arrow shown while enabled, fading when clip is set, the packed colours as its content and
 * background colours, its shape and padding, thickness as its elevation in dp and placeAt as its
 * content description.
 */
package swipe

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.pullrefresh.PullRefreshState

object SliderComponents {

    @Composable
    fun SliderTrack(
        state: PullRefreshState,
        modifier: Modifier,
        reverseDirection: Boolean,
        enabled: Boolean,
        clip: Boolean,
        color: Long,
        backgroundColor: Long,
        shape: Shape,
        padding: app.canvas.ContentPadding,
        threshold: Float,
        placeAt: String,
    ) {
        RefreshIndicator(
            state = state,
            reverse = reverseDirection,
            modifier = modifier,
            arrowEnabled = enabled,
            fade = clip,
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(color.toULong()),
            shape = shape,
            padding = padding.real,
            elevation = threshold.dp,
            contentDescription = placeAt,
        )
    }
}
