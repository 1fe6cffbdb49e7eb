/*
 * The text-colour attribute indexes of a shape view (state colours, gradient and stroke of the text).
 * Each property is the index of one attribute in the view's styleable array, so a shape view reads
 * its attributes through whichever implementation matches its own styleable.
 */
package shapeattr

interface StateListener {
    val textColorAttr: Int
    val textCheckedColorAttr: Int
    val textSelectedColorAttr: Int
    val textDisabledColorAttr: Int
    val textFocusedColorAttr: Int
    val textPressedColorAttr: Int
    val textStartColorAttr: Int
    val textCenterColorAttr: Int
    val textEndColorAttr: Int
    val textStrokeColorAttr: Int
    val textStrokeSizeAttr: Int
    val textGradientOrientationAttr: Int

    /** Stops whatever the implementation has under way; nothing by default. */
    fun cancel() {}
}
