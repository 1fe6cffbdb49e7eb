/*
 * Sizes and draws text to its glyph bounds rather than to TextView's line box and padding.
 * onMeasure measures the text's tight bounds with the view's paint into textBounds and uses them
 * as the measured size. onDraw measures again and draws the text shifted so the top-left of the
 * bounds lands at the view origin. Both methods reuse one Rect, so each call overwrites it.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 1.去除TextView默认的上下左右共四个方向上的填充内边距
 * 2.同时控制TextView文本的宽度
 */
public class NoPaddingTextView extends AppCompatTextView {

    public final TextPaint textPaint;// 文本画笔
    public final Rect textBounds;// 文本显示区域
    public final Boolean wrapContent;// 是否按文本边界进行测量

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        textPaint = this.getPaint();
        textBounds = new Rect();
        wrapContent = true;
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        textPaint = this.getPaint();
        textBounds = new Rect();
        wrapContent = true;
    }


    /**
     * 控制自定义文本相对于指定区域的位置
     */
    @Override
    public final void onDraw(Canvas canvas) {
        // super.onDraw is never called, so only the plain string is painted, in the current text
        // color.
        String text = getText().toString();// 文本内容
        int len = text.length();// 文本长度

        textPaint.getTextBounds(text, 0, len, textBounds);// 获取文本显示边界
        if (len == 0) {// 如果文本内容为空，设定其 right 值与 left 相同
            textBounds.right = textBounds.left;
        }

        // 修正文本绘制的起始位置
        int left = textBounds.left;
        // Example: with bounds left 2, top -30 and bottom 8, the offset makes bottom 38, so the
        // baseline goes to y 38-8 = 30 and x to -2, placing the ink's top-left at the origin.
        int bottom = textBounds.bottom;
        textBounds.offset(-textBounds.left, -textBounds.top);
        textPaint.setAntiAlias(true);
        textPaint.setColor(getCurrentTextColor());
        // 绘制自定义文本
        canvas.drawText(text, -left, textBounds.bottom - bottom, textPaint);
    }

    /**
     * 控制文本只占用文本本身尺寸，而非原{@code TextView}默认四向占用的内边距尺寸
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (wrapContent) {// 按文本显示边界进行测量
            String text = getText().toString();// 文本内容
            int len = text.length();// 文本长度
            textPaint.getTextBounds(text, 0, len, textBounds);// 获取文本显示边界
            if (len == 0) {// 如果文本内容为空，设定其 right 值与 left 相同
                textBounds.right = textBounds.left;
            }
            // With left 2, right 42, top -30 and bottom 8, this measures 40 by 38. The superclass
            // size is replaced, so padding and measure-spec limits are ignored.
            setMeasuredDimension(textBounds.right - textBounds.left, -textBounds.top + textBounds.bottom);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

}
