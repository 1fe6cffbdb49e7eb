/*
 * Stand-in for Compose's Color under the renamed name that the app's code uses (app.canvas.t_2):
 * the boxed form of a color, holding its packed 64-bit value (the bits of
 * androidx.compose.ui.graphics.Color's value).
 */
package app.canvas;

public final class t_2 {

    public final long a;

    public t_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
