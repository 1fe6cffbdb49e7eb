/* Stand-in for Compose UI's FocusOwner under the renamed name the app's merged lambdas use
 * (focus.FocusController): moves focus in a direction (3 left, 4 right, 5 up, 6 down), true when it
 * moved. */
package focus;

public interface FocusController {
    boolean moveFocus(int direction);
}
