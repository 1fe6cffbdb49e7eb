/*
 * Packs several small state reads into one function object so derivedStateOf can be given a plain
 * instance. caseIndex picks the check and reverse flips the swipe direction it watches. Cases 0
 * and 2 give an alpha, case 1 gives a Boolean, and any other case changes focus on a compose view.
 * The result is typed Any, so callers must cast it.
 */
package swipe

import androidx.compose.ui.platform.AndroidComposeView
import app.pullrefresh.PullRefreshState

/** Evaluates one of several checks on [target], selected by [caseIndex]. */
internal class StateCheckLambda(
    val caseIndex: Int,
    val target: Any,
    val reverse: Boolean,
) : () -> Any {
    override fun invoke(): Any =
        when (caseIndex) {
            0 -> {
                (target as PullRefreshState).run {
                    // Forward swipes have positive offsets and reverse swipes negative ones, so an
                    // offset of 12 gives 1 going forward and 0 in reverse, and nothing in between.
                    if (!reverse &&
                        swipeOffset >
                        0.0f || reverse &&
                        swipeOffset <
                        0.0f
                    ) {
                        1.0f
                    } else {
                        0.0f
                    }
                }
            }
            1 -> {
                (target as PullRefreshState).run {
                    if (reverse) {
                        // Stays true during an active reverse swipe, and afterwards while the
                        // offset is still negative.
                        isReverseSwipeInProgress || swipeOffset < 0.0f
                    } else {
                        isSwipeInProgress || swipeOffset > 0.0f
                    }
                }
            }
            2 -> {
                (target as PullRefreshState).run {
                    if (!reverse &&
                        swipeOffset >
                        0.0f || reverse &&
                        swipeOffset <
                        0.0f
                    ) {
                        1.0f
                    } else {
                        0.0f
                    }
                }
            }
            else -> {
                (target as AndroidComposeView).run {
                    if (reverse) {
                        clearFocus()
                    } else {
                        requestFocus()
                    }
                }
                Unit
            }
        }
}
