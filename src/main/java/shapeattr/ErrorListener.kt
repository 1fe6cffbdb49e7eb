/*
 * The shape-drawable attribute indexes of a shape view (shadow, size, radii, shape type, ring, solid and stroke colours and gradients).
 * Each property is the index of one attribute in the view's styleable array, so a shape view reads
 * its attributes through whichever implementation matches its own styleable.
 */
package shapeattr

interface ErrorListener {
    val shadowColorAttr: Int
    val shadowOffsetXAttr: Int
    val shadowOffsetYAttr: Int
    val shadowSizeAttr: Int
    val heightAttr: Int
    val widthAttr: Int
    val radiusAttr: Int
    val radiusInTopLeftAttr: Int
    val radiusInTopRightAttr: Int
    val radiusInBottomRightAttr: Int
    val radiusInBottomLeftAttr: Int
    val shapeTypeAttr: Int
    val ringThicknessSizeAttr: Int
    val ringThicknessRatioAttr: Int
    val ringInnerRadiusSizeAttr: Int
    val ringInnerRadiusRatioAttr: Int
    val lineGravityAttr: Int
    val solidColorAttr: Int
    val solidCheckedColorAttr: Int
    val solidSelectedColorAttr: Int
    val solidDisabledColorAttr: Int
    val solidFocusedColorAttr: Int
    val solidPressedColorAttr: Int
    val solidGradientOrientationAttr: Int
    val solidGradientStartColorAttr: Int
    val solidGradientCenterColorAttr: Int
    val solidGradientCenterXAttr: Int
    val solidGradientCenterYAttr: Int
    val solidGradientEndColorAttr: Int
    val solidGradientRadiusAttr: Int
    val solidGradientTypeAttr: Int
    val strokeSizeAttr: Int
    val strokeColorAttr: Int
    val strokeCheckedColorAttr: Int
    val strokeSelectedColorAttr: Int
    val strokeDisabledColorAttr: Int
    val strokeFocusedColorAttr: Int
    val strokePressedColorAttr: Int
    val strokeDashSizeAttr: Int
    val strokeDashGapAttr: Int
    val strokeGradientOrientationAttr: Int
    val strokeGradientStartColorAttr: Int
    val strokeGradientCenterColorAttr: Int
    val strokeGradientColorAttr: Int
    val radiusInTopStartAttr: Int
    val radiusInTopEndAttr: Int
    val radiusInBottomEndAttr: Int
    val radiusInBottomStartAttr: Int
}
