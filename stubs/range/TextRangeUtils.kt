/*
 * Stand-in for Compose UI text's TextRange.min and max under the renamed name that the app's
 * merged code uses (range.TextRangeUtils): the smaller and larger end of a selection.
 */
package range

import androidx.compose.ui.text.TextRange

object TextRangeUtils {
    @JvmStatic
    fun min(range: TextRange): Int = range.min

    @JvmStatic
    fun max(range: TextRange): Int = range.max
}
