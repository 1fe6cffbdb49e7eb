/*
 * Stand-in for Compose Foundation's Image file (ImageKt) under the renamed name that the app's
 * compiled-Compose code uses (g0.x0_2): a is Image(painter, contentDescription, modifier,
 * alignment, contentScale, alpha, colorFilter) with the compiler's changed flags and default
 * mask, handed on to the served Image with the same flags.
 */
package g0;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class x0_2 {

    private x0_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, w0.o_2 composer, int changed,
            int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                w0.ComposeCalls.real(composer), changed, defaults);
    }
}
