/*
 * Draws a cross-fade between the states of a Compose Transition, keeping every state that is still
 * fading in or out on screen at once. The Transition extension holds two remembered structures.
 * currentItems lists the states to draw, and lastVisibleChild maps each of those states to a
 * composable that animates its own alpha. When the target is new, the list gains or replaces an
 * entry and all the composables are rebuilt. Once the transition settles, everything except the
 * target is dropped. The two entry points only wrap a raw target value in updateTransition and
 * call that extension.
 */
package app.flower.exchange

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.fastForEach
import kotlin.DeprecationLevel
import kotlin.Unit

object CrossfadeUtils {
    @Deprecated(
        message = "Crossfade API now has a new label parameter added.",
        level = DeprecationLevel.HIDDEN,
    )
    @JvmStatic
    @Composable
    fun <T> Crossfade(
        targetState: T,
        modifier: Modifier = Modifier,
        animationSpec: FiniteAnimationSpec<Float> = tween(),
        content: @Composable (T) -> Unit,
    ) {
        // updateTransition turns each change of targetState into a transition. Because this
        // overload is HIDDEN, Kotlin source cannot call it, but it stays in the compiled class.
        val transition = updateTransition(targetState)
        transition.Crossfade(modifier, animationSpec, content = content)
    }

    @JvmStatic
    @Composable
    fun <T> Transition<T>.Crossfade(
        modifier: Modifier = Modifier,
        animationSpec: FiniteAnimationSpec<Float> = tween(),
        contentKey: (targetState: T) -> Any? = { it },
        content: @Composable (T) -> Unit,
    ) {
        // Seeded with currentState and kept across recompositions. Being a SnapshotStateList, any
        // add, set or remove triggers recomposition.
        val currentItems = remember {
            SnapshotStateList<T>().apply {
                add(currentState)
            }
        }
        // Holds one composable per state in currentItems. If targetState is present as a key, the
        // cached composables are already current and are not rebuilt.
        val lastVisibleChild = remember { mutableMapOf<T, @Composable () -> Unit>() }
        // Once the transition has settled, only the target item stays
        if (currentState == targetState &&
            (currentItems.size != 1 || currentItems[0] != targetState)
        ) {
            // Example: while fading from A to B the list is [A, B]. Once the transition settles on
            // B, A is removed and the map is cleared, so the block below rebuilds a composable for
            // B alone.
            currentItems.removeAll { it != targetState }
            lastVisibleChild.clear()
        }
        if (!lastVisibleChild.containsKey(targetState)) {
            // Replace the item with the same content key, or append the new target
            val replacementIndex = currentItems.indexOfFirst { contentKey(it) == contentKey(targetState) }
            if (replacementIndex == -1) {
                currentItems.add(targetState)
            } else {
                currentItems[replacementIndex] = targetState
            }
            // Every composable is rebuilt because each captures its own stateForContent. With
            // items [A, B] and target B, A's alpha animates from 1 to 0 and B's from 0 to 1.
            lastVisibleChild.clear()
            currentItems.fastForEach { stateForContent ->
                lastVisibleChild[stateForContent] = {
                    val alpha by animateFloat(transitionSpec = { animationSpec }) {
                        if (it == stateForContent) 1f else 0f
                    }
                    Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                        content(stateForContent)
                    }
                }
            }
        }

        // Items are drawn in list order in one Box, so later states are stacked on top. key()
        // keeps each item's composition when earlier items are removed.
        Box(modifier) {
            currentItems.fastForEach {
                key(contentKey(it)) {
                    lastVisibleChild[it]?.invoke()
                }
            }
        }
    }

    @Suppress("ComposableNaming")
    @JvmStatic
    @Composable
    fun CrossfadeBoolean(
        targetState: Boolean,
        modifier: Modifier = Modifier,
        animationSpec: FiniteAnimationSpec<Float>,
        label: String,
        content: @Composable (Boolean) -> Unit,
    ) {
        // Behaves like the hidden overload, except the label names the transition.
        val transition = updateTransition(targetState, label)
        transition.Crossfade(modifier, animationSpec, content = content)
    }
}
