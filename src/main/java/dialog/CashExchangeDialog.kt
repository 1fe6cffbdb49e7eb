/*
 * The confirmation dialog for exchanging flowers into cash: the card of app.flower.ui's
 * FlowerExchangeContent in a dialog. Without a bound Alipay account its confirm button calls
 * onBindAccount; with one it calls onConfirm.
 */
package dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.flower.ui.FlowerExchangeContent
import com.dx.ttchat.model.FlowerProduct

@Composable
fun CashExchangeDialog(
    product: FlowerProduct,
    onDismiss: () -> Unit,
    onBindAccount: () -> Unit,
    onConfirm: () -> Unit,
    account: String?,
    name: String?,
) {
    Dialog(onDismissRequest = onDismiss) {
        val content = remember(product, account, name, onDismiss, onBindAccount, onConfirm) {
            FlowerExchangeContent(name, account, onDismiss, onBindAccount, onConfirm, product)
        }
        content()
    }
}
