/*
 * The decoration of app.media2.AppHelper's SearchField (its text field's decorationBox, called with
 * the inner text field, a w0 composer and the changed flags): in one row, the search icon at
 * iconSize, a gap of padding, then the field, under which the hint shows in labelStyle while the
 * value is empty.
 */
package textfield

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import w0.ComposeCalls

class SearchFieldDecoration(
    @JvmField val value: String,
    @JvmField val icon: Painter,
    @JvmField val iconSize: Float,
    @JvmField val padding: Float,
    @JvmField val hint: String,
    @JvmField val labelStyle: k2.a0?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val inner = innerTextField as Function2<Any?, Any?, Any?>
        val hintStyle = k2.TextStyles.real(labelStyle)
        ComposeCalls.run(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(icon, contentDescription = null, modifier = Modifier.size(iconSize.dp))
                Spacer(Modifier.width(padding.dp))
                Box(contentAlignment = Alignment.CenterStart) {
                    if (value.isEmpty()) {
                        BasicText(hint, style = hintStyle)
                    }
                    inner.invoke(ComposeCalls.wrap(currentComposer), 0)
                }
            }
        }
        return Unit
    }
}
