/*
 * Supplies the decoration for a text field as an object that receives the field's inner text
 * composable. It lays out an optional icon before that composable and a placeholder behind it. The
 * label's emptiness alone picks which of the two appears, so they never show together.
 */
package app.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Implements the composable function type itself, so an instance can be passed wherever a
 * decoration lambda taking the inner field is expected.
 */
class InputFieldContent(
    private val label: String,
    private val icon: Painter,
    private val iconEndPadding: Float,
    private val height: Float,
    private val placeholder: String,
    private val textStyle: TextStyle
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon is only drawn for a non-empty label
            if (label.isNotEmpty()) {
                // The icon has no content description, and its height and end gap are the Float
                // fields read as dp.
                Image(
                    icon, null, Modifier
                        .padding(start = 0.dp, end = iconEndPadding.dp)
                        .height(height.dp)
                )
            }
            Box(Modifier) {
                // The placeholder is shown while the label is empty
                if (label.isEmpty()) {
                    Text(placeholder, style = textStyle)
                }
                // This comes after the placeholder, so the editable text is drawn over it inside
                // the Box.
                innerTextField()
            }
        }
    }
}
