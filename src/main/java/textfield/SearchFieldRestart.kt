/*
 * Restart lambda of app.media2.AppHelper's SearchField: on recomposition it calls SearchField again
 * with the captured arguments and the captured changed flags (the first with the low bit set).
 */
package textfield

import input.ValueChangeHandler
import kotlin.jvm.internal.Lambda
import w0.m1_2

class SearchFieldRestart(
    @JvmField val value: String,
    @JvmField val onValueChange: ValueChangeHandler,
    @JvmField val hint: String,
    @JvmField val icon: androidx.compose.ui.graphics.painter.Painter,
    @JvmField val modifier: androidx.compose.ui.Modifier?,
    @JvmField val padding: Float,
    @JvmField val iconSize: Float,
    @JvmField val textStyle: k2.a0?,
    @JvmField val labelStyle: k2.a0?,
    @JvmField val keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        app.media2.AppHelper.SearchField(
            value, onValueChange, hint, icon, modifier, padding, iconSize, textStyle, labelStyle, keyboardOptions,
            first as w0.o_2, m1_2.updateChangedFlags(changed or 1), m1_2.updateChangedFlags(changed1),
        )
    }
}
