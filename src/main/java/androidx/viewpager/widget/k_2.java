/*
 * The styleable indexes of a ShapeView widget's attributes (com.hjq.shape): each getter names the
 * index in the widget's styleable array under which that shape attribute is read.
 */
package androidx.viewpager.widget;

public interface k_2 {
    int getShapeButtonCheckedDrawable();
    int getShapeButtonDisabledDrawable();
    int getShapeButtonDrawable();
    int getShapeButtonFocusedDrawable();
    int getShapeButtonPressedDrawable();
    int getShapeButtonSelectedDrawable();
    int getShapeHeight();
    int getShapeLineGravity();
    int getShapeRadius();
    int getShapeRadiusInBottomEnd();
    int getShapeRadiusInBottomLeft();
    int getShapeRadiusInBottomRight();
    int getShapeRadiusInBottomStart();
    int getShapeRadiusInTopEnd();
    int getShapeRadiusInTopLeft();
    int getShapeRadiusInTopRight();
    int getShapeRadiusInTopStart();
    int getShapeRingInnerRadiusRatio();
    int getShapeRingInnerRadiusSize();
    int getShapeRingThicknessRatio();
    int getShapeRingThicknessSize();
    int getShapeShadowColor();
    int getShapeShadowOffsetX();
    int getShapeShadowOffsetY();
    int getShapeShadowSize();
    int getShapeSolidCheckedColor();
    int getShapeSolidColor();
    int getShapeSolidDisabledColor();
    int getShapeSolidFocusedColor();
    int getShapeSolidGradientCenterColor();
    int getShapeSolidGradientCenterX();
    int getShapeSolidGradientCenterY();
    int getShapeSolidGradientEndColor();
    int getShapeSolidGradientOrientation();
    int getShapeSolidGradientRadius();
    int getShapeSolidGradientStartColor();
    int getShapeSolidGradientType();
    int getShapeSolidPressedColor();
    int getShapeSolidSelectedColor();
    int getShapeStrokeCheckedColor();
    int getShapeStrokeColor();
    int getShapeStrokeDashGap();
    int getShapeStrokeDashSize();
    int getShapeStrokeDisabledColor();
    int getShapeStrokeFocusedColor();
    int getShapeStrokeGradientCenterColor();
    int getShapeStrokeGradientColor();
    int getShapeStrokeGradientOrientation();
    int getShapeStrokeGradientStartColor();
    int getShapeStrokePressedColor();
    int getShapeStrokeSelectedColor();
    int getShapeStrokeSize();
    int getShapeTextCenterColor();
    int getShapeTextCheckedColor();
    int getShapeTextColor();
    int getShapeTextDisabledColor();
    int getShapeTextEndColor();
    int getShapeTextFocusedColor();
    int getShapeTextGradientOrientation();
    int getShapeTextPressedColor();
    int getShapeTextSelectedColor();
    int getShapeTextStartColor();
    int getShapeTextStrokeColor();
    int getShapeTextStrokeSize();
    int getShapeType();
    int getShapeWidth();
}
