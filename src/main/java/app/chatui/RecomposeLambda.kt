/*
 * Composable callback that redraws part of the first-page fragment for a given view model. Kind 0
 * redraws the fragment's whole content, and every other kind redraws only its customer list.
 */
package app.chatui

import androidx.compose.runtime.Composable

// Restarts one of the fragment's composables; flags are the caller's changed bits
internal class RecomposeLambda(
    private val owner: FirstPageFragment,
    private val state: FirstPageViewModel,
    private val flags: Int,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                owner.content(state)
            }

            else -> {
                owner.customerList(state)
            }
        }
    }
}
