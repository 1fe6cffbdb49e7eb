/*
 * A one-line text field with a leading icon, called with an explicit composer and changed flags
 * (app.input.InputFieldWrapper is its restart lambda): in one row the icon at iconSize, a gap of
 * padding, then the field, under which the placeholder shows in labelStyle while the value is
 * empty. Each edit goes to onChange; the field shows the value it is given. The same field as
 * app.media2.AppHelper's SearchField, on the served runtime's types.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.input.InputFieldWrapper
import app.invite.click.i_2
import w0.ComposeCalls

fun InputField(
    value: String,
    onChange: i_2,
    placeholder: String,
    icon: Painter,
    modifier: Modifier,
    padding: Float,
    iconSize: Float,
    textStyle: TextStyle,
    labelStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    composer: Composer,
    changed: Int,
    changedAux: Int,
) {
    val restart = composer.startRestartGroup(332315117)
    ComposeCalls.run(restart) {
        BasicTextField(
            value = value,
            onValueChange = onChange,
            modifier = modifier,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            decorationBox = { innerTextField ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(icon, contentDescription = null, modifier = Modifier.size(iconSize.dp))
                    Spacer(Modifier.width(padding.dp))
                    Box(contentAlignment = Alignment.CenterStart) {
                        if (value.isEmpty()) {
                            BasicText(placeholder, style = labelStyle)
                        }
                        innerTextField()
                    }
                }
            },
        )
    }
    restart.endRestartGroup()?.updateScope(
        InputFieldWrapper(
            value, onChange, placeholder, icon, modifier, padding, iconSize, textStyle, labelStyle,
            keyboardOptions, changed, changedAux,
        )
    )
}
