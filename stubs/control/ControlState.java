/* Stand-in: the listener of FaceUnity's beauty control panels under the name the app reads
 * (control.ControlState): told to put the panel's values back (reset) and of a tap on an item
 * while the panel is off (onDisabledClick). */
package control;

public interface ControlState {
    void reset();

    void onDisabledClick();
}
