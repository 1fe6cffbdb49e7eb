/* Stand-in for Compose material-ripple's ripple alpha state type under the renamed name the app's
 * merged classes use (w0.ChargeDialogCallback); the app only passes it to the state layer. */
package w0;

public interface ChargeDialogCallback {
}
