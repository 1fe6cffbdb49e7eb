/* Stand-in for Compose's key comparison (Key equality on a native KeyEvent) under the renamed name the
 * app's merged lambdas use (textfield.KeyMatcher). */
package textfield;

import android.view.KeyEvent;

public final class KeyMatcher {
    private KeyMatcher() {
    }

    public static boolean matches(int keyCode, KeyEvent event) {
        return event != null && event.getKeyCode() == keyCode;
    }
}
