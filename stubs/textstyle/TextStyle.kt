/*
 * Stand-in for Compose's TextStyle as the app's copy of UltraSwipeRefresh's header indicator uses it
 * (textstyle.TextStyle): the served ui-text library's style (real); DEFAULT is TextStyle.Default;
 * copy(style, color, fontSize, ..., mask) is TextStyle.copy with the compiler's default mask (bit 0
 * set: the colour stays; bit 1 set: the font size stays; the indicator gives only these two).
 */
package textstyle

import androidx.compose.ui.graphics.Color

class TextStyle(@JvmField val real: androidx.compose.ui.text.TextStyle) {
    companion object {
        @JvmField
        val DEFAULT = TextStyle(androidx.compose.ui.text.TextStyle.Default)

        @JvmStatic
        fun copy(
            style: TextStyle,
            color: Long,
            fontSize: Long,
            fontWeight: Any?,
            fontStyle: Any?,
            letterSpacing: Long,
            lineHeight: Long,
            textAlign: Any?,
            textDecoration: Any?,
            mask: Int,
        ): TextStyle {
            var s = style.real
            if ((mask and 1) == 0) s = s.copy(color = Color(color.toULong()))
            if ((mask and 2) == 0) s = s.copy(fontSize = u0.TextCalls.textUnit(fontSize))
            return TextStyle(s)
        }
    }
}
