/* Stand-in for the hjq ShapeView library's TextColorBuilder (com.hjq.shape; JitPack only): reads the
 * shape_text* attributes and gives a TextView its colour list (normal, pressed, checked, disabled,
 * focused, selected) or a gradient shader across the text (start/center/end colours). */
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

import com.hjq.shape.R;

import java.util.ArrayList;
import java.util.List;

public class TextColorBuilder {
    private final TextView view;
    public int textColor;
    public Integer textPressedColor, textCheckedColor, textDisabledColor, textFocusedColor, textSelectedColor;
    public int[] textGradientColors;
    public int textGradientOrientation;

    public TextColorBuilder(TextView view, TypedArray a) {
        this.view = view;
        textColor = view.getCurrentTextColor();
        if (a == null) return;
        textColor = a.getColor(R.styleable.ShapeCheckBox_shape_textColor, textColor);
        textPressedColor = color(a, R.styleable.ShapeCheckBox_shape_textPressedColor);
        textCheckedColor = color(a, R.styleable.ShapeCheckBox_shape_textCheckedColor);
        textDisabledColor = color(a, R.styleable.ShapeCheckBox_shape_textDisabledColor);
        textFocusedColor = color(a, R.styleable.ShapeCheckBox_shape_textFocusedColor);
        textSelectedColor = color(a, R.styleable.ShapeCheckBox_shape_textSelectedColor);
        if (a.hasValue(R.styleable.ShapeCheckBox_shape_textStartColor)
                && a.hasValue(R.styleable.ShapeCheckBox_shape_textEndColor)) {
            int start = a.getColor(R.styleable.ShapeCheckBox_shape_textStartColor, textColor);
            int end = a.getColor(R.styleable.ShapeCheckBox_shape_textEndColor, textColor);
            textGradientColors = a.hasValue(R.styleable.ShapeCheckBox_shape_textCenterColor)
                    ? new int[] {start, a.getColor(R.styleable.ShapeCheckBox_shape_textCenterColor, textColor), end}
                    : new int[] {start, end};
        }
        textGradientOrientation = a.getInt(R.styleable.ShapeCheckBox_shape_textGradientOrientation, 0);
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    public TextColorBuilder setTextColor(int color) { textColor = color; return this; }
    public TextColorBuilder setTextGradientColors(int[] colors) { textGradientColors = colors; return this; }

    public void intoTextColor() {
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        add(states, colors, android.R.attr.state_pressed, textPressedColor);
        add(states, colors, android.R.attr.state_checked, textCheckedColor);
        add(states, colors, -android.R.attr.state_enabled, textDisabledColor);
        add(states, colors, android.R.attr.state_focused, textFocusedColor);
        add(states, colors, android.R.attr.state_selected, textSelectedColor);
        states.add(new int[0]);
        colors.add(textColor);
        int[] c = new int[colors.size()];
        for (int i = 0; i < c.length; i++) c[i] = colors.get(i);
        view.setTextColor(new ColorStateList(states.toArray(new int[0][]), c));
        if (textGradientColors != null && textGradientColors.length >= 2) {
            float w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
            boolean vertical = textGradientOrientation == 2 || textGradientOrientation == 6;
            view.getPaint().setShader(new LinearGradient(0, 0, vertical ? 0 : w, vertical ? h : 0,
                    textGradientColors, null, Shader.TileMode.CLAMP));
        } else {
            view.getPaint().setShader(null);
        }
        view.invalidate();
    }

    private static void add(List<int[]> states, List<Integer> colors, int state, Integer color) {
        if (color == null) return;
        states.add(new int[] {state});
        colors.add(color);
    }
}
