/* Stand-in for emoji2-compose's ready state of an already loaded EmojiCompat under the renamed name
 * the app uses: a State that always holds the given value. */
package s2

import androidx.compose.runtime.State

class FixedBoolean(override val value: Boolean) : State<Boolean>
