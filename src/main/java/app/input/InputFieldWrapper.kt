/*
 * Keeps every InputField argument, including both change-flag words, so the runtime can replay the
 * call later with a new Composer. It computes nothing itself and only forwards.
 */
package app.input

import androidx.compose.runtime.Composer
import w0.m1_2.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import app.components.InputField
import app.invite.click.i_2
import androidx.compose.foundation.text.KeyboardOptions

// Recomposition entry that calls InputField again with the captured arguments
class InputFieldWrapper(
    private val label: String,
    private val onChange: i_2,
    private val placeholder: String,
    private val icon: Painter,
    private val modifier: Modifier,
    private val width: Float,
    private val height: Float,
    private val textStyle: TextStyle,
    private val labelStyle: TextStyle,
    private val colors: KeyboardOptions,
    private val changed: Int,
    private val changedAux: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composerParam: Composer,
        changedParam: Int
    ) {
        // The lowest bit of the stored changed word is set first, which Compose reads as a forced
        // recomposition, so InputField is not skipped. changedAux is only passed through
        // updateChangedFlags.
        InputField(
            label, onChange, placeholder, icon, modifier, width, height, textStyle,
            labelStyle, colors, composerParam, updateChangedFlags(changed or 1),
            updateChangedFlags(changedAux)
        )
    }
}
