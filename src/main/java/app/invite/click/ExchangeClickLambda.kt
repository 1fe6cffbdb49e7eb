/*
 * Hands the selected tab index and its stored amount to exchangeHandler when clicked.
 */
package app.invite.click

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ExchangeClickLambda(
    val amounts: SnapshotStateList<Int>,
    val exchangeHandler: ExchangeHandler,
    val selectedIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // An empty field sends -1 unchecked.
        exchangeHandler.invoke(selectedIndex.intValue, amounts[selectedIndex.intValue])
    }
}
