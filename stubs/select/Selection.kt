/*
 * Stand-in for Compose Foundation's multi-widget text selection (SelectionLayout, Selection and
 * its AnchorInfo, and the boundary functions; internal to Compose) under the renamed names that
 * the app's merged code uses (select): an anchor is a text offset in one selectable with the
 * text direction there; the selection info gives the moving and fixed offsets of a selection and
 * the text layout they are in; a range packs two offsets into a Long (start high, end low).
 */
package select

import androidx.compose.ui.text.style.ResolvedTextDirection

/** One end of a selection: direction, offset and the selectable it is in. */
class SelectionAnchor(
    @JvmField val direction: ResolvedTextDirection,
    @JvmField val offset: Int,
    @JvmField val selectableId: Long,
)

/** A selection from start to end; crossed when start comes after end. */
class SelectionRange(
    @JvmField val start: SelectionAnchor,
    @JvmField val end: SelectionAnchor,
    @JvmField val crossed: Boolean,
)

/** The laid-out text of a selectable. */
interface SelectionTextLayout {
    /** The line that holds offset. */
    fun lineAt(offset: Int): Int

    /** The packed range of the word (or other boundary unit) around offset. */
    fun boundaryAt(offset: Int): Long

    /** The text direction at offset. */
    fun directionAt(offset: Int): ResolvedTextDirection
}

/** A selection being made or changed in one selectable text. */
abstract class SelectionInfo(
    @JvmField val selectableId: Long,
    @JvmField val layout: SelectionTextLayout,
) {
    /** Offset of the selection's start. */
    abstract val startOffset: Int

    /** Offset of the selection's end. */
    abstract val endOffset: Int

    /** The moving end's offset before this change, -1 for none. */
    abstract val previousOffset: Int

    /** 1 when the start comes after the end (crossed), 0 when not, 2 when they meet. */
    abstract fun crossStatus(): Int

    /** An anchor at offset in this text. */
    fun anchorAt(offset: Int): SelectionAnchor = SelectionAnchor(layout.directionAt(offset), offset, selectableId)
}

/** Finds the packed boundary range around an offset (word, paragraph, ...). */
fun interface BoundaryFinder {
    fun find(info: SelectionInfo, offset: Int): Long
}
