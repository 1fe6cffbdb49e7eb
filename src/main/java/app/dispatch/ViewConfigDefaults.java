/*
 * Provides fixed configuration values: c returns SizeConstants.DEFAULT_SIZE, e returns 16, a
 * returns 300 and b returns 400, whatever the state.
 */
package app.dispatch;

import androidx.compose.ui.platform.w2_2;
import units.SizeConstants;

public final class ViewConfigDefaults implements w2_2 {
    @Override
    public final long c() {
        int flags = SizeConstants.FLAGS;
        return SizeConstants.DEFAULT_SIZE;
    }

    @Override
    public final float e() {
        return 16.0f;
    }

    @Override
    public final long a() {
        return 300;
    }

    @Override
    public final long b() {
        return 400;
    }
}
