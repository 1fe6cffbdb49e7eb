/*
 * The button-drawable attribute indexes of a shape check box (one drawable per state).
 * Each property is the index of one attribute in the view's styleable array, so a shape view reads
 * its attributes through whichever implementation matches its own styleable.
 */
package shapeattr

interface EventListener {
    val buttonDrawableAttr: Int
    val buttonCheckedDrawableAttr: Int
    val buttonSelectedDrawableAttr: Int
    val buttonDisabledDrawableAttr: Int
    val buttonFocusedDrawableAttr: Int
    val buttonPressedDrawableAttr: Int
}
