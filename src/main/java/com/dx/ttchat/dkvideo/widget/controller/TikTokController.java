/*
 * A controller with no layout of its own, since getLayoutId returns 0. Each constructor passes a
 * new DebugInfoView to a, and m() always returns false.
 */
package com.dx.ttchat.dkvideo.widget.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dx.ttchat.dkvideo.widget.component.DebugInfoView;

import xyz.doikki.videoplayer.controller.BaseVideoController;

/**
 * 抖音控制器
 */
public class TikTokController extends BaseVideoController {


    /**
     * Both constructors add the debug view, so it is present whichever one is used.
     */
    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addControlComponent(new DebugInfoView(getContext()));
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addControlComponent(new DebugInfoView(getContext()));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final boolean showNetWarning() {
        return false;
    }

}
