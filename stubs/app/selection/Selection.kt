/*
 * Stand-in for Compose Foundation's text-field selection (TextFieldSelectionManager and
 * SelectionAdjustment; internal to Compose) under the renamed names that the app's merged code
 * uses (app.selection): the manager keeps the field's text and selection, maps a pointer
 * position to a text offset through the field's layout, and widens a selection by the click
 * adjustment (none for one click, a word for two, a paragraph for more).
 */
package app.selection

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.AnnotatedString

/** How a selection made by clicks is widened. */
enum class SelectionAdjustment { None, Word, Paragraph }

object ClickAdjustments {
    @JvmField
    val forSingleClick = SelectionAdjustment.None

    @JvmField
    val forDoubleClick = SelectionAdjustment.Word

    @JvmField
    val forMultiClick = SelectionAdjustment.Paragraph
}

/** The text field's text and selection (start and end offsets). */
class SelectionValue(
    @JvmField val annotatedText: AnnotatedString,
    @JvmField val selectionStart: Int = 0,
    @JvmField val selectionEnd: Int = selectionStart,
)

/** The text field's laid-out text: the offset nearest to a packed position. */
fun interface SelectionLayout {
    fun offsetAt(position: Long): Int
}

/** The text field's state: its current layout, or null before the first layout. */
fun interface SelectionLayoutState {
    fun layoutResult(): SelectionLayout?
}

class TextSelectionManager(
    value: SelectionValue,
    @JvmField var onValueChange: (SelectionValue) -> Unit = {},
) {
    private var value: SelectionValue = value

    @JvmField
    var state: SelectionLayoutState? = null

    @JvmField
    var focusRequester: FocusRequester? = null

    @JvmField
    var dragStartPosition: Long = 0L

    @JvmField
    var dragStartOffset: Int = -1

    /** Whether the selection toolbar and handles are shown. */
    var inSelectionMode: Boolean = false
        private set

    fun currentValue(): SelectionValue = value

    fun enterSelectionMode(show: Boolean) {
        inSelectionMode = show
    }

    fun setValue(newValue: SelectionValue) {
        value = newValue
        onValueChange(newValue)
    }

    companion object {
        /**
         * Moves the selection to the offset at position: a new selection when isStartOfSelection,
         * else its end (or start, for the start handle) follows the position; then widened by
         * adjustment. Returns the new value, or the old one when there is no layout.
         */
        @JvmStatic
        fun updateSelection(
            manager: TextSelectionManager,
            value: SelectionValue,
            position: Long,
            isStartOfSelection: Boolean,
            isTouchBased: Boolean,
            adjustment: SelectionAdjustment,
            isStartHandle: Boolean,
        ): SelectionValue {
            val layout = manager.state?.layoutResult() ?: return value
            val text = value.annotatedText.text
            val offset = layout.offsetAt(position).coerceIn(0, text.length)
            var start: Int
            var end: Int
            if (isStartOfSelection) {
                start = offset
                end = offset
                manager.dragStartOffset = offset
            } else if (isStartHandle) {
                start = offset
                end = value.selectionEnd
            } else {
                start = value.selectionStart
                end = offset
            }
            when (adjustment) {
                SelectionAdjustment.None -> {}
                SelectionAdjustment.Word -> {
                    start = boundary(text, minOf(start, end), -1) { it.isLetterOrDigit() }
                    end = boundary(text, maxOf(start, end), 1) { it.isLetterOrDigit() }
                }
                SelectionAdjustment.Paragraph -> {
                    start = boundary(text, minOf(start, end), -1) { it != '\n' }
                    end = boundary(text, maxOf(start, end), 1) { it != '\n' }
                }
            }
            val newValue = SelectionValue(value.annotatedText, start, end)
            manager.setValue(newValue)
            return newValue
        }

        private fun boundary(text: String, from: Int, step: Int, inside: (Char) -> Boolean): Int {
            var index = from
            if (step < 0) {
                while (index > 0 && inside(text[index - 1])) index--
            } else {
                while (index < text.length && inside(text[index])) index++
            }
            return index
        }
    }
}
