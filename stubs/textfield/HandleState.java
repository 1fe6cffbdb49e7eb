/* Stand-in for Compose foundation's HandleState under the renamed name the app's merged lambdas use
 * (textfield.HandleState): which handles a text field shows. */
package textfield;

public enum HandleState {
    None,
    Selection,
    Cursor
}
