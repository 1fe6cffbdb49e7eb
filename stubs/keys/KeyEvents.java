/* Stand-in for Compose UI's KeyEvent type under the renamed name the app's merged lambdas use
 * (keys.KeyEvents.typeOf): 1 key up, 2 key down, 0 unknown. */
package keys;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {
    }

    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_UP:
                return 1;
            case KeyEvent.ACTION_DOWN:
                return 2;
            default:
                return 0;
        }
    }
}
