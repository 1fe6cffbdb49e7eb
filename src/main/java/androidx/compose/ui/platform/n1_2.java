/*
 * A text field's keyboard controller as its key handling reaches it: a is the input service that shows
 * and hides the software keyboard.
 */
package androidx.compose.ui.platform;

public final class n1_2 {
    /** Shows and hides the software keyboard. */
    public interface KeyboardService {
        void showSoftwareKeyboard();

        void hideSoftwareKeyboard();
    }

    public final KeyboardService a;

    public n1_2(KeyboardService a) {
        this.a = a;
    }
}
