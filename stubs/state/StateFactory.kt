/* Stand-in for Compose runtime's primitive state makers under the renamed name the app's merged code
 * uses (state.StateFactory): mutableIntStateOf and mutableFloatStateOf of the served runtime. */
package state

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

object StateFactory {
    @JvmStatic
    fun intState(value: Int): MutableIntState = mutableIntStateOf(value)

    @JvmStatic
    fun floatState(value: Float): MutableFloatState = mutableFloatStateOf(value)
}
