/* Stand-in for emoji2-compose's load callback under the renamed name the app uses: sets the state
 * to true once EmojiCompat has loaded (false if it failed); the holder is only kept. */
package s2

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.i_2

class LoadCallback(private val state: MutableState<Boolean>, val holder: Any?) : i_2.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }

    override fun onFailed(throwable: Throwable?) {
        state.value = false
    }
}
