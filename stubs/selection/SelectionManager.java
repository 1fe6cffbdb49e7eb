/* Stand-in for Compose foundation's TextFieldSelectionManager under the renamed name the app's merged
 * lambdas use (selection.SelectionManager): deselect collapses the selection (at a position, or where
 * it ends). */
package selection;

public class SelectionManager {
    public boolean selected;
    public Object lastPosition;

    public void deselect(Object position) {
        selected = false;
        lastPosition = position;
    }
}
