/* Stand-in for Compose foundation's LegacyTextFieldState under the renamed name the app's merged lambdas
 * use (textfield.TextFieldState): which handles are shown and the keyboard controller (null: none). */
package textfield;

public class TextFieldState {
    public HandleState handleState = HandleState.None;
    public Object keyboardController;

    public HandleState handleState() {
        return handleState;
    }
}
