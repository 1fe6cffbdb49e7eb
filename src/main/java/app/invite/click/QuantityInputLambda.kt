/*
 * Stores the quantity field's text into the selected tab's slot of the shared amounts list.
 */
package app.invite.click

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

class QuantityInputLambda(
    val amounts: SnapshotStateList<Int>,
    val selectedIndex: MutableIntState
) : (String) -> Unit {
    // Empty input resets the amount to -1; otherwise only positive whole numbers are taken.
    override fun invoke(input: String) {
        // Text matching neither branch, such as "0" or "12a", leaves the slot unchanged.
        when {
            input == "" -> amounts[selectedIndex.intValue] = -1
            Regex("^[1-9][0-9]*$").matches(input) || input == "" -> input.toIntOrNull()?.let { amounts[selectedIndex.intValue] = it }
        }
    }
}
