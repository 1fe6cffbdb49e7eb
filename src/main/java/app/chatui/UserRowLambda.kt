/*
 * Composable callback that redraws one user's UI, chosen by kind. Kind 0 redraws the follow
 * button, and anything else redraws the user's whole item.
 */
package app.chatui

import androidx.compose.runtime.Composable
import com.dx.ttchat.model.FUser

// Restarts the follow button or the user item; flags are the caller's changed bits
internal class UserRowLambda(
    private val owner: FirstPageFragment,
    private val user: FUser,
    private val flags: Int,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> owner.followButton(user)
            else -> owner.userItem(user)
        }
    }
}
