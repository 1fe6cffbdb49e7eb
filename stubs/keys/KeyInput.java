/* Stand-in for Compose UI's KeyEvent wrapper under the renamed name the app's merged lambdas use
 * (keys.KeyInput): the native Android key event. */
package keys;

import android.view.KeyEvent;

public final class KeyInput {
    public final KeyEvent nativeEvent;

    public KeyInput(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
