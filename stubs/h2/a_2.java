/*
 * Stand-in for a size helper of the shrunk image loader (h2.a_2): a.a(context, dp) gives a square
 * of dp density-independent pixels in the screen's pixels, packed as Compose packs an IntSize
 * (width in the high 32 bits, height in the low 32).
 */
package h2;

import android.content.Context;

public final class a_2 {

    public static final a_2 a = new a_2();

    public long a(Context context, int dp) {
        long px = Math.round(dp * context.getResources().getDisplayMetrics().density);
        return (px << 32) | (px & 0xffffffffL);
    }
}
