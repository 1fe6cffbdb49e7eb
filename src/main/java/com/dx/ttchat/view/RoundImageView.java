/*
 * An image view that clips its content to a rounded rectangle with a separate radius per corner,
 * and can force its height from a width:height ratio. The constructor reads the ratio and radii
 * from XML attributes, where a single radius overrides the four corner values. radii is the
 * eight-value array that onDraw passes to Path.addRoundRect before drawing the image inside the
 * clip. The corner setters convert dp to pixels and rebuild radii.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;
import com.dx.ttchat.util.DensityUtil;

public class RoundImageView extends AppCompatImageView {
    public float leftTopRadius=0;
    public float rightTopRadius=0;
    public float rightBottomRadius=0;
    public float leftBottomRadius=0;
    public float[] radii;

    public int ratioWidth=0;//默认0
    public int ratioHeight=0;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.roundImageViewAttrs);
        // A missing ratio attribute reads 0, which turns ratio sizing off in onMeasure.
        ratioHeight = typedArray.getInt(3,0);
        ratioWidth = typedArray.getInt(0 ,0);

        float radius = typedArray.getDimension(4, 0);
        // A nonzero all-corner radius wins; the four per-corner values are read only when it is 0.
        if(radius!=0){
            leftTopRadius = radius;
            rightTopRadius = radius;
            rightBottomRadius = radius;
            leftBottomRadius = radius;
        }else {
            leftTopRadius = typedArray.getDimension(2, 0);
            leftBottomRadius = typedArray.getDimension(1, 0);
            rightBottomRadius = typedArray.getDimension(5, 0);
            rightTopRadius = typedArray.getDimension(6, 0);
        }
        //四个角，每个角两个半径，共八个参数
        radii = new float[]{leftTopRadius,leftTopRadius,
                            rightTopRadius,rightTopRadius,
                            rightBottomRadius,rightBottomRadius,
                            leftBottomRadius, leftBottomRadius};
        typedArray.recycle();
    }

    //在修改某个参数时，使用这个函数
    public final void updateRadii() {
        // onDraw reads only this array, so a change to a corner field shows only after this call
        // and the next redraw. This method also invalidates the view.
        radii = new float[]{leftTopRadius,leftTopRadius,
                rightTopRadius,rightTopRadius,
                rightBottomRadius,rightBottomRadius,
                leftBottomRadius, leftBottomRadius};
        invalidate();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        //开启位图过滤
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.FILTER_BITMAP_FLAG));

        //设置Path路径
        Path path = new Path();
        // The clip covers the full view bounds, padding included.
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        //设置path
        path.addRoundRect(rectF,radii,Path.Direction.CW);
        //设置裁剪区域
        canvas.clipPath(path);

        //剪切完成后，上层画笔画图像，那就是剪切后的图像
        super.onDraw(canvas);
    }



    //控制图像的大小
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: ratioWidth 16, ratioHeight 9 and width 320 give 9*320/16 = 180. Multiplying
        // first keeps precision, and width 321 still truncates to 180. Both specs become EXACTLY.
        if(ratioHeight!=0 && ratioWidth!=0){//设置了宽高比时，按比例计算高度
            int width = MeasureSpec.getSize(widthMeasureSpec);
            //传入高除宽的比例，就可以得到正确的比例高度
            int height = ratioHeight * width / ratioWidth;
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width,MeasureSpec.EXACTLY);//view中已有定义的值
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLeftBottomRadius(float val){
        // Takes dp and converts it with the application context's density, while the constructor's
        // XML dimensions are already in pixels.
        leftBottomRadius = DensityUtil.dpToPx(MyApplication.getmAppContext(),val);
        updateRadii();
    }
    public void setLeftTopRadius(float val){
        leftTopRadius = DensityUtil.dpToPx(MyApplication.getmAppContext(), val);
        updateRadii();
    }
    public void setRightBottomRadius(float val){
        rightBottomRadius = DensityUtil.dpToPx(MyApplication.getmAppContext(), val);
        updateRadii();
    }

    public void setRightTopRadius(float val){
        rightTopRadius = DensityUtil.dpToPx(MyApplication.getmAppContext(), val);
        updateRadii();
    }
}
