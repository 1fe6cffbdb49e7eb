/* A contextual action mode that is showing: its title, subtitle, a tag its starter keeps, and the
 * callback told when it is finished. */
package actionmode;

public class ActionModeHandle {
    public CharSequence title;
    public CharSequence subtitle;
    public Object tag;
    private ActionModeCallback callback;
    private boolean finished;

    public ActionModeHandle() {
    }

    public ActionModeHandle(ActionModeCallback callback) {
        this.callback = callback;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isFinished() {
        return finished;
    }

    /** Ends the mode once: the callback is told it is destroyed. */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (callback != null) {
            callback.onDestroyActionMode(this);
        }
    }
}
