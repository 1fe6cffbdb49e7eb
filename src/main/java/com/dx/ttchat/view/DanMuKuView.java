/*
 * The layer where voice notes drift across the first page as danmaku items. The hosting fragment
 * adds the item views (with RelativeLayout.LayoutParams margins for their positions) and gives a
 * controller; every frame the view draws, it asks the controller to move, refill and drop items,
 * and the controller asks for the next frame with postInvalidateOnAnimation.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.input.DanMuKuCallback;

public class DanMuKuView extends RelativeLayout {
    public DanMuKuCallback danmakuController;

    public DanMuKuView(Context context) {
        this(context, null);
    }

    public DanMuKuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanMuKuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClipChildren(false);
    }

    public void setDanmakuController(DanMuKuCallback controller) {
        this.danmakuController = controller;
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (danmakuController != null) {
            danmakuController.onDanMuKu(this);
        }
    }
}
