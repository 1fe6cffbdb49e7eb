/*
 * Stand-in for Compose UI's SubcomposeLayoutState node state under the renamed name that the app's
 * code uses (b2.a0): f tells whether the node's content is active (composed) or kept for reuse.
 */
package b2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class a0 {
    @JvmField
    val f: MutableState<Boolean> = mutableStateOf(true)
}
