/* Stand-in for FaceUnity's FaceUnityView (the beauty SDK and its native renderer can't be had here):
 * the beauty panel. A row of options (the skin and face-shape intensities of the face beauty item)
 * and a seek bar (0 to 100) for the chosen one; moving the bar sets that intensity (0.0 to 1.0) on
 * the render kit's face beauty item. Options marked VIP only tell the VIP listener when a non-VIP
 * user picks them. */
package com.faceunity.nama.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import effect.BeautyCallback;
import engine.BeautyEngine;

public class FaceUnityView extends LinearLayout {
    /** Label, SDK parameter name, VIP only. */
    private static final String[][] OPTIONS = {
            {"磨皮", "blur_level", ""}, {"美白", "color_level", ""}, {"红润", "red_level", ""},
            {"锐化", "sharpen", "vip"}, {"亮眼", "eye_bright", "vip"}, {"美牙", "tooth_whiten", "vip"},
            {"瘦脸", "cheek_thinning", ""}, {"大眼", "eye_enlarging", ""}, {"V脸", "cheek_v", "vip"},
            {"下巴", "intensity_chin", "vip"}, {"瘦鼻", "intensity_nose", "vip"}, {"嘴型", "intensity_mouth", "vip"}};

    private boolean vip;
    private BeautyEngine engine;
    private View.OnClickListener vipClickListener;
    private final SeekBar seekBar;
    private final LinearLayout optionRow;
    private String selected = OPTIONS[0][1];

    public FaceUnityView(Context context) {
        this(context, null);
    }

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        optionRow = new LinearLayout(context);
        addView(optionRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (String[] option : OPTIONS) {
            TextView item = new TextView(context);
            item.setText(option[0]);
            item.setPadding(16, 16, 16, 16);
            item.setTag(option);
            item.setOnClickListener(v -> choose((String[]) v.getTag(), v));
            optionRow.addView(item);
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    effect().setParam(progress / 100.0, selected);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        mark();
    }

    /** VIP users get every beauty option; others the free ones. */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isVip() {
        return vip;
    }

    /** The render kit whose beauty item the panel's controls change (the process's kit when none is given). */
    public void setEngine(BeautyEngine engine) {
        this.engine = engine;
        mark();
    }

    /** Told when a non-VIP user taps a VIP-only option. */
    public void setOnVipClickListener(View.OnClickListener listener) {
        this.vipClickListener = listener;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    private BeautyCallback effect() {
        BeautyEngine kit = engine != null ? engine : BeautyEngine.getInstance();
        if (kit.engine.callback == null) {
            kit.prepare();
        }
        return (BeautyCallback) kit.engine.callback;
    }

    private void choose(String[] option, View item) {
        if (!option[2].isEmpty() && !vip) {
            if (vipClickListener != null) {
                vipClickListener.onClick(item);
            }
            return;
        }
        selected = option[1];
        mark();
    }

    /** Highlights the chosen option and puts its intensity on the bar. */
    private void mark() {
        for (int i = 0; i < optionRow.getChildCount(); i++) {
            TextView item = (TextView) optionRow.getChildAt(i);
            item.setTextColor(((String[]) item.getTag())[1].equals(selected) ? Color.RED : Color.GRAY);
        }
        BeautyEngine kit = engine != null ? engine : BeautyEngine.instance;
        Object effect = kit == null ? null : kit.engine.callback;
        Double value = effect instanceof BeautyCallback ? ((BeautyCallback) effect).params.get(selected) : null;
        seekBar.setProgress(value == null ? 0 : (int) Math.round(value * 100));
    }
}
