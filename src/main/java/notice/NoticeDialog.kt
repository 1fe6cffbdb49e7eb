/*
 * A notice dialog with a message and two buttons, cancel and go to real-name verification: the
 * real-name card of FlowerExchangeContent (its last variant), with the message centered.
 */
package notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.flower.exchange.FlowerExchangeContent

@Composable
fun NoticeDialog(
    text: AnnotatedString,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        FlowerExchangeContent(
            2,
            text,
            TextStyle(color = Color(0xFF333333), fontSize = 15.sp, textAlign = TextAlign.Center),
            onDismiss,
            onConfirm
        )
    }
}
