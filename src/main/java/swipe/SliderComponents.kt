/*
 * Builds a swipe-to-refresh indicator. RefreshIndicator reads a PullRefreshState and places a
 * sized, translated IndicatorSurface at the top centre of a full-width padded box, and the surface
 * draws the indicator content. Visibility and elevation come from StateCheckLambda checks wrapped
 * in derivedStateOf, so they recompose only when their result flips. Translation is read inside a
 * graphics layer block. In reverse, negative offsets are negated so the same positive-offset logic
 * applies.
 */
package swipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pullrefresh.PullRefreshState

/** Dimensions used by [RefreshIndicator]. */
val DefaultIndicatorSizes: SwipeIndicatorSizes =
    SwipeIndicatorSizes(40.dp, 7.5.dp, 2.5.dp, 10.dp, 5.dp)

private val LargeIndicatorSizes: SwipeIndicatorSizes =
    SwipeIndicatorSizes(56.dp, 11.dp, 3.dp, 12.dp, 6.dp)

/**
 * Draws [content] on a shadowed background of [color], clipped to [shape].
 */
@Composable
fun IndicatorSurface(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    // The shadow is applied before the clip so the clip does not cut it off.
    // propagateMinConstraints makes the content fill the surface's minimum size.
    Box(
        modifier =
            modifier
                .shadow(elevation, shape, false, DefaultShadowColor, DefaultShadowColor)
                .then(Modifier)
                .background(color, shape)
                .clip(shape)
                .semantics(mergeDescendants = false) {}
                .pointerInput(Unit) {},
        propagateMinConstraints = true,
    ) {
        content()
    }
}

/**
 * Indicator for [state]; [reverse] selects the opposite swipe direction. It is shown only while
 * swiped in that direction and is elevated only while a swipe is in progress there.
 */
@Composable
fun RefreshIndicator(
    state: PullRefreshState,
    reverse: Boolean,
    modifier: Modifier,
    arrowEnabled: Boolean,
    fade: Boolean,
    backgroundColor: Color,
    contentColor: Color,
    shape: Shape,
    padding: PaddingValues,
    elevation: Dp,
    contentDescription: String,
) {
    // Keyed on reverse and state, so a change in either rebuilds the check. The indicator is
    // raised only during a swipe in its direction, or while the offset stays on that side.
    val showElevation =
        remember(reverse, state) {
            derivedStateOf(StateCheckLambda(1, state, reverse))
        }
    val sizes = DefaultIndicatorSizes
    val density = LocalDensity.current
    val controlSize = sizes.controlSize
    // The control size in whole pixels, so 40 dp at density 2.75 gives 110.
    val indicatorSizePx = with(density) { controlSize.roundToPx() }
    // In reverse, the offset and distance are negated so that a reverse pull, whose offset is
    // negative, is passed on as a positive value.
    val slingshot =
        if (reverse) {
            com.valmeza.etas.utils.c_2.s(-state.swipeOffset, -state.reverseRefreshDistance.floatValue, indicatorSizePx)
        } else {
            com.valmeza.etas.utils.c_2.s(state.swipeOffset, state.refreshDistance.floatValue, indicatorSizePx)
        }
    val indicatorAlpha =
        remember(reverse, state) {
            derivedStateOf(StateCheckLambda(0, state, reverse))
        }
    Box(
        modifier = modifier.fillMaxWidth().padding(padding),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Alpha is only ever 1 or 0, so the indicator appears and disappears without fading.
        val sizedModifier = Modifier.alpha((indicatorAlpha.value as Number).toFloat()).size(controlSize)
        // The offset is read inside the layer block, so moving it updates the translation at draw
        // time without recomposing. An offset of -30 in reverse gives a translation of 30.
        val layerBlock =
            remember<GraphicsLayerScope.() -> Unit>(false, reverse, state) {
                { translationY = if (reverse) -state.swipeOffset else state.swipeOffset }
            }
        IndicatorSurface(
            modifier = sizedModifier.graphicsLayer(layerBlock),
            shape = shape,
            color = backgroundColor,
            elevation = if (showElevation.value as Boolean) elevation else 0.dp,
        ) {
            IndicatorContent(sizes, contentColor, reverse, fade, state, arrowEnabled, slingshot, contentDescription)
        }
    }
}
