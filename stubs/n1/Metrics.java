/* Stand-in for Compose's Size width and height getters under the renamed name the app's merged
 * classes use (n1.Metrics), read from the packed Size bits with the served ui-util unpacking. */
package n1;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class Metrics {

    private Metrics() {
    }

    public static float width(long size) {
        return InlineClassHelperKt.unpackFloat1(size);
    }

    public static float height(long size) {
        return InlineClassHelperKt.unpackFloat2(size);
    }
}
