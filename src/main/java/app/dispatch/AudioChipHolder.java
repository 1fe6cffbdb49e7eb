/*
 * An audio chip that renders itself (its waveform bars, by level) into a render target.
 */
package app.dispatch;

import android.graphics.Paint;

import app.render.RenderTarget;

public class AudioChipHolder {
    public float[] levels = new float[0];
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void render(RenderTarget target) {
        if (target == null || target.canvas == null || levels.length == 0) {
            return;
        }
        float barWidth = (float) target.width / levels.length;
        for (int i = 0; i < levels.length; i++) {
            float height = Math.max(0f, Math.min(1f, levels[i])) * target.height;
            float top = (target.height - height) / 2f;
            target.canvas.drawRect(i * barWidth + barWidth * 0.2f, top, (i + 1) * barWidth - barWidth * 0.2f, top + height, paint);
        }
    }
}
