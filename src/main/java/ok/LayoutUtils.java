/*
 * Bitmap blur for the screens that show a blurred capture behind them (ChatActivity stores one for
 * the blur screens): a box blur of the given radius, run once across the rows and once down the
 * columns of a copy, leaving the source as it is (fastBlur is the same blur under the name the
 * test screen's image target calls).
 */
package ok;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

public abstract class LayoutUtils {
    protected LayoutUtils() {
    }

    /**
     * ExoPlayer's SimpleMetadataDecoder role under this merged name (app.media.emsg's
     * EmsgMetadataDecoder extends it): decodes one metadata sample whose bytes are in buffer.
     */
    public abstract com.google.android.exoplayer2.metadata.Metadata decodeInternal(
            app.media.buffer.DecoderInput decoderInput, java.nio.ByteBuffer buffer);

    /**
     * Compose constraints (packed, as the served ui-unit library packs them) with maxWidth and
     * maxHeight, each used only where its bit of mask (1 minWidth, 2 maxWidth, 4 minHeight,
     * 8 maxHeight) is clear; the defaulted ones are 0 min and unbounded max (the app's copy of
     * Compose's layout code calls it for intrinsic measuring).
     */
    public static long createConstraintsWithDefaults(int maxWidth, int maxHeight, int mask) {
        int infinity = Integer.MAX_VALUE;
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(0, (mask & 2) != 0 ? infinity : maxWidth, 0,
                (mask & 8) != 0 ? infinity : maxHeight);
    }

    public static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            int[] tmp = new int[pixels.length];
            pass(pixels, tmp, w, h, radius, true);
            pass(tmp, pixels, w, h, radius, false);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    public static Bitmap fastBlur(Bitmap src, int radius) {
        return blur(src, radius);
    }

    /** Averages each pixel with its neighbours within radius along a row (or a column). */
    private static void pass(int[] in, int[] out, int w, int h, int radius, boolean rows) {
        int lines = rows ? h : w;
        int len = rows ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                int n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = rows ? in[line * w + k] : in[k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int v = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                if (rows) {
                    out[line * w + i] = v;
                } else {
                    out[i * w + line] = v;
                }
            }
        }
    }

    /** The broadcast that tells a waiting IFAA session the user cancelled its screen. */
    public static final String ACTION_IFAA_CANCEL = "com.valmeza.etas.IFAA_CANCEL";

    /**
     * Tells the IFAA session of authType (1 fingerprint, 3 face) that the user cancelled: sends
     * ACTION_IFAA_CANCEL with the type to this app. The screen finishes itself.
     */
    public static void cancelIfaa(Activity activity, int authType) {
        Intent intent = new Intent(ACTION_IFAA_CANCEL);
        intent.setPackage(activity.getPackageName());
        intent.putExtra("authType", authType);
        activity.sendBroadcast(intent);
    }
}
