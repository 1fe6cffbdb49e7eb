/*
 * Draws the greet/chat button content as a row with a 16 dp icon followed by a label. While the
 * shared state is true it shows the chat label in a fixed color. Otherwise it shows the greet
 * label in the color passed in.
 */
package app.chatui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util7.AppUtils
import runtime.ChargeDialogCallback

internal class ChatButtonContent(private val color: Color, private val enabledState: ChargeDialogCallback) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon, the text and the text color all read the same state, so they switch
            // together when it flips and the row recomposes.
            val iconId = if (enabledState.getValue()) 2131231609 else 2131231612
            Image(
                painter = AppUtils.rememberResourcePainter(iconId),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Text(
                text = if (enabledState.getValue()) "聊一聊" else "打招呼",
                color = if (enabledState.getValue()) androidx.compose.ui.graphics.Color(4291521010) else color,
                fontSize = 13.sp,
                modifier = Modifier.padding(start = 2.dp)
            )
        }
    }
}
