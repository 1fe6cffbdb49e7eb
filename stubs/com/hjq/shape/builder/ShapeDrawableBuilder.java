/* Stand-in for the hjq ShapeView library's ShapeDrawableBuilder (com.hjq.shape; served only by
 * JitPack, which is not reachable here): reads the shape_* attributes of a view and paints the
 * view's background as a GradientDrawable (rectangle, oval, line or ring; solid colour or gradient,
 * corner radii, stroke with dashes), with a StateListDrawable when pressed/checked/disabled/focused/
 * selected colours are given. The code sets some fields by their short names (t: the solid colour,
 * z: the gradient colours, b(): apply), others by full names; both are kept in step. */
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.hjq.shape.R;

public class ShapeDrawableBuilder {
    public static final int RECTANGLE = 0, OVAL = 1, LINE = 2, RING = 3;
    public static final int NO_COLOR = 0x00FFFFFF; // marks "not set" (a fully transparent white)

    private final View view;

    public int shapeType = RECTANGLE;
    public int shapeWidth = -1;
    public int shapeHeight = -1;
    public float topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;

    public int solidColor = NO_COLOR;
    public Integer solidPressedColor, solidCheckedColor, solidDisabledColor, solidFocusedColor, solidSelectedColor;
    public int[] gradientColors;
    public int gradientOrientation;
    public int gradientType = GradientDrawable.LINEAR_GRADIENT;
    public float gradientRadius;
    public float gradientCenterX = 0.5f, gradientCenterY = 0.5f;

    public int strokeColor = NO_COLOR;
    public Integer strokePressedColor, strokeCheckedColor, strokeDisabledColor, strokeFocusedColor, strokeSelectedColor;
    public int strokeSize;
    public int dashSize;
    public int dashGap;

    public float ringInnerRadiusRatio = 3f, ringThicknessRatio = 9f;
    public int ringInnerRadiusSize = -1, ringThicknessSize = -1;

    /** Short names of {@link #solidColor} and {@link #gradientColors}, applied by {@link #b()}. */
    public int t = NO_COLOR;
    public int[] z;
    private int syncedT = NO_COLOR;
    private int[] syncedZ;

    public ShapeDrawableBuilder(View view, TypedArray a) {
        this.view = view;
        if (a == null) return;
        shapeType = a.getInt(R.styleable.ShapeCheckBox_shape_type, RECTANGLE);
        shapeWidth = a.getDimensionPixelSize(R.styleable.ShapeCheckBox_shape_width, -1);
        shapeHeight = a.getDimensionPixelSize(R.styleable.ShapeCheckBox_shape_height, -1);
        float r = a.getDimension(R.styleable.ShapeCheckBox_shape_radius, 0);
        topLeftRadius = a.getDimension(R.styleable.ShapeCheckBox_shape_radiusInTopLeft,
                a.getDimension(R.styleable.ShapeCheckBox_shape_radiusInTopStart, r));
        topRightRadius = a.getDimension(R.styleable.ShapeCheckBox_shape_radiusInTopRight,
                a.getDimension(R.styleable.ShapeCheckBox_shape_radiusInTopEnd, r));
        bottomLeftRadius = a.getDimension(R.styleable.ShapeCheckBox_shape_radiusInBottomLeft,
                a.getDimension(R.styleable.ShapeCheckBox_shape_radiusInBottomStart, r));
        bottomRightRadius = a.getDimension(R.styleable.ShapeCheckBox_shape_radiusInBottomRight,
                a.getDimension(R.styleable.ShapeCheckBox_shape_radiusInBottomEnd, r));

        solidColor = a.getColor(R.styleable.ShapeCheckBox_shape_solidColor, NO_COLOR);
        solidPressedColor = color(a, R.styleable.ShapeCheckBox_shape_solidPressedColor);
        solidCheckedColor = color(a, R.styleable.ShapeCheckBox_shape_solidCheckedColor);
        solidDisabledColor = color(a, R.styleable.ShapeCheckBox_shape_solidDisabledColor);
        solidFocusedColor = color(a, R.styleable.ShapeCheckBox_shape_solidFocusedColor);
        solidSelectedColor = color(a, R.styleable.ShapeCheckBox_shape_solidSelectedColor);
        if (a.hasValue(R.styleable.ShapeCheckBox_shape_solidGradientStartColor)
                && a.hasValue(R.styleable.ShapeCheckBox_shape_solidGradientEndColor)) {
            int start = a.getColor(R.styleable.ShapeCheckBox_shape_solidGradientStartColor, NO_COLOR);
            int end = a.getColor(R.styleable.ShapeCheckBox_shape_solidGradientEndColor, NO_COLOR);
            gradientColors = a.hasValue(R.styleable.ShapeCheckBox_shape_solidGradientCenterColor)
                    ? new int[] {start, a.getColor(R.styleable.ShapeCheckBox_shape_solidGradientCenterColor, NO_COLOR), end}
                    : new int[] {start, end};
        }
        gradientOrientation = a.getInt(R.styleable.ShapeCheckBox_shape_solidGradientOrientation, 0);
        gradientType = a.getInt(R.styleable.ShapeCheckBox_shape_solidGradientType, GradientDrawable.LINEAR_GRADIENT);
        gradientRadius = a.getDimension(R.styleable.ShapeCheckBox_shape_solidGradientRadius, 0);
        gradientCenterX = a.getFloat(R.styleable.ShapeCheckBox_shape_solidGradientCenterX, 0.5f);
        gradientCenterY = a.getFloat(R.styleable.ShapeCheckBox_shape_solidGradientCenterY, 0.5f);

        strokeColor = a.getColor(R.styleable.ShapeCheckBox_shape_strokeColor, NO_COLOR);
        strokePressedColor = color(a, R.styleable.ShapeCheckBox_shape_strokePressedColor);
        strokeCheckedColor = color(a, R.styleable.ShapeCheckBox_shape_strokeCheckedColor);
        strokeDisabledColor = color(a, R.styleable.ShapeCheckBox_shape_strokeDisabledColor);
        strokeFocusedColor = color(a, R.styleable.ShapeCheckBox_shape_strokeFocusedColor);
        strokeSelectedColor = color(a, R.styleable.ShapeCheckBox_shape_strokeSelectedColor);
        strokeSize = a.getDimensionPixelSize(R.styleable.ShapeCheckBox_shape_strokeSize, 0);
        dashSize = a.getDimensionPixelSize(R.styleable.ShapeCheckBox_shape_strokeDashSize, 0);
        dashGap = a.getDimensionPixelSize(R.styleable.ShapeCheckBox_shape_strokeDashGap, 0);

        ringInnerRadiusRatio = a.getFloat(R.styleable.ShapeCheckBox_shape_ringInnerRadiusRatio, 3f);
        ringThicknessRatio = a.getFloat(R.styleable.ShapeCheckBox_shape_ringThicknessRatio, 9f);
        ringInnerRadiusSize = a.getDimensionPixelSize(R.styleable.ShapeCheckBox_shape_ringInnerRadiusSize, -1);
        ringThicknessSize = a.getDimensionPixelSize(R.styleable.ShapeCheckBox_shape_ringThicknessSize, -1);
        t = syncedT = solidColor;
        z = syncedZ = gradientColors;
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, NO_COLOR) : null;
    }

    /** True when the attributes asked for a shape at all (otherwise the view keeps its background). */
    public boolean isConfigured() {
        return solidColor != NO_COLOR || gradientColors != null || strokeColor != NO_COLOR
                || solidPressedColor != null || solidCheckedColor != null || solidDisabledColor != null
                || solidFocusedColor != null || solidSelectedColor != null;
    }

    public ShapeDrawableBuilder setShapeType(int type) { shapeType = type; return this; }
    public ShapeDrawableBuilder setSolidColor(int color) { solidColor = color; gradientColors = null; return this; }
    public ShapeDrawableBuilder setGradientColors(int[] colors) { gradientColors = colors; return this; }
    public ShapeDrawableBuilder setStrokeColor(int color) { strokeColor = color; return this; }
    public ShapeDrawableBuilder setStrokeSize(int size) { strokeSize = size; return this; }

    public ShapeDrawableBuilder setRadius(float radius) {
        topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = radius;
        return this;
    }

    public int getSolidColor() { return solidColor; }
    public int getStrokeColor() { return strokeColor; }

    /** Applies what was set through the short names t and z, then rebuilds the background. */
    public void b() {
        if (t != syncedT) solidColor = t;
        if (z != syncedZ) gradientColors = z;
        applyBackground();
    }

    /** Rebuilds the background drawable from the current fields and sets it on the view. */
    public void applyBackground() {
        t = syncedT = solidColor;
        z = syncedZ = gradientColors;
        Drawable normal = build(solidColor, strokeColor, true);
        boolean states = solidPressedColor != null || solidCheckedColor != null || solidDisabledColor != null
                || solidFocusedColor != null || solidSelectedColor != null || strokePressedColor != null
                || strokeCheckedColor != null || strokeDisabledColor != null || strokeFocusedColor != null
                || strokeSelectedColor != null;
        if (!states) {
            view.setBackground(normal);
            return;
        }
        StateListDrawable list = new StateListDrawable();
        addState(list, android.R.attr.state_pressed, solidPressedColor, strokePressedColor);
        addState(list, android.R.attr.state_checked, solidCheckedColor, strokeCheckedColor);
        addState(list, -android.R.attr.state_enabled, solidDisabledColor, strokeDisabledColor);
        addState(list, android.R.attr.state_focused, solidFocusedColor, strokeFocusedColor);
        addState(list, android.R.attr.state_selected, solidSelectedColor, strokeSelectedColor);
        list.addState(new int[0], normal);
        view.setBackground(list);
    }

    private void addState(StateListDrawable list, int state, Integer solid, Integer stroke) {
        if (solid == null && stroke == null) return;
        list.addState(new int[] {state}, build(solid != null ? solid : solidColor,
                stroke != null ? stroke : strokeColor, solid == null));
    }

    private Drawable build(int solid, int stroke, boolean useGradient) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shapeType);
        if (shapeWidth > 0 || shapeHeight > 0) d.setSize(shapeWidth, shapeHeight);
        if (shapeType == RECTANGLE) {
            d.setCornerRadii(new float[] {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
        }
        if (useGradient && gradientColors != null && gradientColors.length >= 2) {
            d.setColors(gradientColors);
            d.setGradientType(gradientType);
            d.setOrientation(orientation(gradientOrientation));
            d.setGradientCenter(gradientCenterX, gradientCenterY);
            if (gradientRadius > 0) d.setGradientRadius(gradientRadius);
        } else if (solid != NO_COLOR) {
            d.setColor(solid);
        }
        if (strokeSize > 0 && stroke != NO_COLOR) {
            d.setStroke(strokeSize, stroke, dashSize, dashGap);
        }
        return d;
    }

    /** The library's orientation numbers: 0 left to right, then clockwise in 45 degree steps. */
    private static GradientDrawable.Orientation orientation(int o) {
        switch (o) {
            case 1: return GradientDrawable.Orientation.TL_BR;
            case 2: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 3: return GradientDrawable.Orientation.TR_BL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.BR_TL;
            case 6: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 7: return GradientDrawable.Orientation.BL_TR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
