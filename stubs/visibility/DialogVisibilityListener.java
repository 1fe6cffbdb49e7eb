/* Stand-in: the keyboard-visibility listener (KeyboardVisibilityEvent's
 * KeyboardVisibilityEventListener) under the renamed name the app imports: told when the soft
 * keyboard opens or closes. com.bumptech.glide.e_2.D registers one on an activity. */
package visibility;

public interface DialogVisibilityListener {
    void onVisibilityChanged(boolean isOpen);
}
