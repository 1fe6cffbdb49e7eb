/*
 * The confirmation dialog for exchanging flowers into a product (candy beans or membership): the
 * exchange card of FlowerExchangeContent (variant 1) with the given title, shown in a dialog.
 * Tapping outside or back calls onDismiss, like the card's cancel text.
 */
package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.flower.exchange.FlowerExchangeContent
import com.dx.ttchat.model.FlowerProduct

@Composable
fun ExchangeDialog(
    product: FlowerProduct,
    title: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        FlowerExchangeContent(1, onDismiss, onConfirm, title, product)
    }
}
