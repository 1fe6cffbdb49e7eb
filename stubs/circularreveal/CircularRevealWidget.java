/* Stand-in for Material Components' CircularRevealWidget (Google's repository is not reachable here)
 * under the renamed package the app uses (circularreveal): a view that can show a circular reveal,
 * drawing an overlay drawable over itself while it runs. */
package circularreveal;

import android.graphics.drawable.Drawable;

public interface CircularRevealWidget {
    void setCircularRevealOverlayDrawable(Drawable drawable);

    Drawable getCircularRevealOverlayDrawable();

    default void buildCircularRevealCache() {
    }

    default void destroyCircularRevealCache() {
    }
}
