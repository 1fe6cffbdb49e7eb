/* Stand-in for Compose UI's input event type under the renamed name the app's copy of Compose's input
 * nodes uses (input.InputEvent): an event with its time and the native event it came from. */
package input;

public class InputEvent {
    public final long uptimeMillis;
    public final Object nativeEvent;

    public InputEvent(long uptimeMillis, Object nativeEvent) {
        this.uptimeMillis = uptimeMillis;
        this.nativeEvent = nativeEvent;
    }
}
