/* Stand-in for Compose UI's FocusProperties under the renamed name the app's copy of Compose's focus
 * code uses (focus.FocusState): whether a node can take focus. */
package focus;

public interface FocusState {
    boolean getCanFocus();

    void setCanFocus(boolean canFocus);
}
