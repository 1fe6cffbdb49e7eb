/* Stand-in for the hjq ShapeView library's ShapeTextView (com.hjq.shape; JitPack only, not reachable here):
 * a TextView whose background is drawn from its shape_* attributes by ShapeDrawableBuilder. */
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hjq.shape.R;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;

public class ShapeTextView extends TextView {
    private ShapeDrawableBuilder shapeDrawableBuilder;

    private TextColorBuilder textColorBuilder;

    public ShapeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeCheckBox);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, a);
        if (shapeDrawableBuilder.isConfigured()) {
            shapeDrawableBuilder.applyBackground();
        }
        textColorBuilder = new TextColorBuilder(this, a);
        if (a.hasValue(R.styleable.ShapeCheckBox_shape_textColor) || textColorBuilder.textGradientColors != null
                || textColorBuilder.textPressedColor != null || textColorBuilder.textDisabledColor != null
                || textColorBuilder.textSelectedColor != null || textColorBuilder.textCheckedColor != null) {
            textColorBuilder.intoTextColor();
        }
        a.recycle();
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    public TextColorBuilder getTextColorBuilder() {
        return textColorBuilder;
    }
}
