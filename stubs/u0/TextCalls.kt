/*
 * Stand-in plumbing for Material 3's Text as the app's compiled-Compose code calls it (u0.d0_2.a):
 * the arguments in their compiled forms (packed Color and TextUnit longs, the overflow's int, the
 * app's TextStyle k2.a0) and the compiler's default mask (bit n set: parameter n takes its
 * default; the style's default is the app's LocalTextStyle, u0.d0_2.a), handed on to the served
 * Material 3 Text.
 */
package u0

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import w0.ComposeCalls

object TextCalls {

    /** A TextUnit from its packed long (unit type in the upper bits, the float's bits in the lower). */
    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and (0xFFL shl 32)) {
            1L shl 32 -> value.sp
            2L shl 32 -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A TextOverflow from its int (1 clip, 2 ellipsis, 3 visible, 4 start ellipsis, 5 middle ellipsis). */
    @JvmStatic
    fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: k2.a0?,
        composer: w0.o_2,
        defaults: Int,
    ) {
        fun given(bit: Int) = (defaults and (1 shl bit)) == 0
        val appStyle = if (given(16) && style != null) style else (composer as w0.s_2).k(d0_2.a) as k2.a0?
        @Suppress("UNCHECKED_CAST")
        val layout = onTextLayout as ((TextLayoutResult) -> Any?)?
        val mod = if (given(1) && modifier != null) modifier else Modifier
        ComposeCalls.run(composer) {
            Text(
                text = text,
                modifier = mod,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle as FontStyle? else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign as TextAlign? else null,
                lineHeight = if (given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) overflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15) && layout != null) { r -> layout(r) } else null,
                style = k2.TextStyles.real(appStyle),
            )
        }
    }
}
