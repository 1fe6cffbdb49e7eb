/* Stand-in: the software blur of glide-transformations (FastBlur, a stack-style blur) under the
 * renamed name the app's BlurTransformation imports (fa.j_2.e): a three-pass box blur of the bitmap
 * in place, which it returns. */
package fa;

import android.graphics.Bitmap;

public final class j_2 {
    private j_2() {
    }

    public static Bitmap e(Bitmap bitmap, int radius) {
        if (radius < 1) return bitmap;
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        int w = out.getWidth(), h = out.getHeight();
        int[] px = new int[w * h], tmp = new int[w * h];
        out.getPixels(px, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            blur(px, tmp, w, h, radius, true);
            blur(tmp, px, w, h, radius, false);
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static void blur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        for (int l = 0; l < lines; l++) {
            long a = 0, rr = 0, g = 0, b = 0;
            int n = 0;
            for (int k = 0; k <= Math.min(len - 1, r); k++) {
                int p = horizontal ? in[l * w + k] : in[k * w + l];
                a += p >>> 24; rr += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255; n++;
            }
            for (int i = 0; i < len; i++) {
                int v = (int) ((a / n) << 24 | (rr / n) << 16 | (g / n) << 8 | (b / n));
                if (horizontal) out[l * w + i] = v; else out[i * w + l] = v;
                int add = i + r + 1, rem = i - r;
                if (add < len) {
                    int p = horizontal ? in[l * w + add] : in[add * w + l];
                    a += p >>> 24; rr += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255; n++;
                }
                if (rem >= 0) {
                    int p = horizontal ? in[l * w + rem] : in[rem * w + l];
                    a -= p >>> 24; rr -= (p >> 16) & 255; g -= (p >> 8) & 255; b -= p & 255; n--;
                }
            }
        }
    }
}
