/* Stand-in for Compose UI's toAndroidBlendMode under the renamed name the app's copy of Compose's
 * graphics code uses (app.canvas.CallSettings): Compose's blend mode codes 0..28 follow the order of
 * the platform's BlendMode values (CLEAR, SRC, DST, SRC_OVER, ...); any other code is SRC_OVER. */
package app.canvas;

import android.graphics.BlendMode;

public final class CallSettings {
    private CallSettings() {
    }

    public static BlendMode toBlendMode(int code) {
        BlendMode[] modes = BlendMode.values();
        return code >= 0 && code < modes.length ? modes[code] : BlendMode.SRC_OVER;
    }
}
