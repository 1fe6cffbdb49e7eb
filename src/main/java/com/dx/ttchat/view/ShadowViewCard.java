/*
 * A FrameLayout that paints a white rounded card with a drop shadow behind its children. The
 * constructor reads the corner radius, shadow color, offset, blur and four paddings from XML. It
 * applies the paddings as real view padding and switches to a software layer for the shadow paint.
 * dispatchDraw fills the padded area with the shadowed rectangle, then lets FrameLayout draw the
 * children on top.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dx.ttchat.R;

public class ShadowViewCard extends FrameLayout {
    public final int cornerRadius;
    public final int shadowColor;
    public final int paddingTop;
    public final int paddingRight;
    public final int paddingLeft;
    public final int paddingBottom;
    public final int shadowOffset;
    public final int shadowBlur;

    public ShadowViewCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);//defStyleAttr默认为0
    }

    public ShadowViewCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 使用 TypedArray 获取 XML 布局中的属性值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.shadowViewCardAttrs);
        // Missing attributes default to a radius of 0, paddings of 5 dp and a shadow offset of 1
        // dp.
        cornerRadius = a.getDimensionPixelSize(8, 0);
        shadowColor = a.getColor(2, getResources().getColor(R.color.white_2));
        //暂时无用
        int color = a.getColor(1,
                    getResources().getColor(R.color.white));
        //控制四向内边距的大小
        paddingTop = a.getDimensionPixelSize(9, dpToPx(getContext(), 5));
        paddingRight = a.getDimensionPixelSize(7, dpToPx(getContext(), 5));
        paddingLeft = a.getDimensionPixelSize(3, dpToPx(getContext(), 5));
        paddingBottom = a.getDimensionPixelSize(0, dpToPx(getContext(), 5));
        //暂时无用
        int desiredSize = a.getDimensionPixelSize(5, dpToPx(getContext(), 0));
        //阴影偏移与模糊半径
        shadowOffset = a.getDimensionPixelSize(4, dpToPx(getContext(), 1));
        // Blur is read as a plain integer, not a dimension, so it is not scaled by density.
        shadowBlur = a.getInteger(6, 10);
        // 回收 TypedArray 对象
        a.recycle();

        // 应用内边距
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // 设置视图的绘制模式为软件渲染模式
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    // 将 dp 转换为像素值
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 5 dp at density 1.5 is 7.5 + 0.5,
        // giving 8 px instead of 7.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {//父类的内容也被这里绘制
        // 创建画笔对象
        Paint paint = new Paint();
        // The card fill is always white; only the shadow color comes from XML.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // 将 Paint 对象和阴影的参数传入 setShadowLayer() 方法，绘制阴影
        float shadowLeft = paddingLeft;
        float shadowTop = paddingTop;
        // The card is inset by the paddings, leaving that margin for the shadow. A 200 by 100 view
        // with 5 px paddings draws from (5,5) to (195,95), with the shadow moved shadowOffset
        // right and down.
        float shadowRight = getWidth() - paddingRight;
        float shadowBottom = getHeight() - paddingBottom;
        paint.setShadowLayer(shadowBlur, shadowOffset, shadowOffset, shadowColor);

        // 绘制圆角矩形
        canvas.drawRoundRect(new RectF(shadowLeft, shadowTop, shadowRight, shadowBottom),
                cornerRadius, cornerRadius, paint);

        //在带阴影的圆角矩形上再绘制子控件内容
        canvas.save();
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
