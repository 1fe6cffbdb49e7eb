/*
 * Stand-in for RongCloud RTC's RCRTCVideoView (cn.rongcloud.rtc.api.stream): a view that shows a
 * video stream. There is no camera or media engine here, so it is a plain view that fills itself
 * with a dark colour and writes whose video it stands for (and "camera off" when no frames come).
 */
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.FrameLayout;

public class RCRTCVideoView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label;
    private boolean rendering;
    private boolean released;

    public RCRTCVideoView(Context context) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(32, 32, 40));
        paint.setColor(Color.WHITE);
        paint.setTextSize(28f);
    }

    protected void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public String getLabel() {
        return label;
    }

    /** Whether frames are being shown (the stand-in call client turns this on while a camera runs). */
    public void setRendering(boolean rendering) {
        this.rendering = rendering;
        invalidate();
    }

    public boolean isRendering() {
        return rendering;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        rendering = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = (label == null ? "" : label) + (rendering ? "" : " (camera off)");
        canvas.drawText(text, 16f, 40f, paint);
    }
}
