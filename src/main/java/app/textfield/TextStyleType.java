/*
 * Which selection handle is being dragged: the cursor, the start or the end of the selection.
 */
package app.textfield;

public enum TextStyleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
