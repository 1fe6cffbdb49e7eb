/*
 * The app's pull-to-refresh header: an arrow with "下拉刷新", which turns to "释放刷新" once pulled
 * far enough; while refreshing the arrow gives way to the spinning image f ("正在刷新"), and the
 * finish shows "刷新完成" or "刷新失败" for a moment.
 */
package com.dx.ttchat.view.smartrefresh;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CommonHeader extends LinearLayout implements RefreshHeader {
    /** The arrow shown while pulling. */
    public final ImageView arrow;
    /** The spinner shown while refreshing. */
    public final ImageView f;
    public final TextView title;

    public CommonHeader(Context context) {
        this(context, null);
    }

    public CommonHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        addView(arrow, new LayoutParams(size, size));
        f = new ImageView(context);
        f.setImageResource(android.R.drawable.ic_popup_sync);
        f.setVisibility(GONE);
        addView(f, new LayoutParams(size, size));
        title = new TextView(context);
        title.setTextColor(0xFF999999);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        title.setPadding(pad / 2, 0, 0, 0);
        title.setText("下拉刷新");
        addView(title);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    /** Hides the arrow and spins f. */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        arrow.setVisibility(GONE);
        f.setVisibility(VISIBLE);
        Drawable drawable = f.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        } else {
            f.animate().rotation(27000f).setDuration(100000);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        Drawable drawable = f.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        f.animate().cancel();
        f.setRotation(0f);
        f.setVisibility(GONE);
        title.setText(success ? "刷新完成" : "刷新失败");
        return 300;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                arrow.setVisibility(VISIBLE);
                arrow.animate().rotation(0f);
                title.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                arrow.animate().rotation(180f);
                title.setText("释放刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                title.setText("正在刷新");
                break;
            default:
                break;
        }
    }
}
