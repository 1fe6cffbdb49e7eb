/*
 * Stand-in for a Compose Boolean state holder under the renamed name that the app's code uses
 * (runtime.ChargeDialogCallback): getValue and setValue read and write snapshot state, so the
 * composables that read it recompose when it changes.
 */
package runtime

import androidx.compose.runtime.mutableStateOf

class ChargeDialogCallback(initial: Boolean = false) {

    private val state = mutableStateOf(initial)

    fun getValue(): Boolean = state.value

    fun setValue(value: Boolean) {
        state.value = value
    }
}
