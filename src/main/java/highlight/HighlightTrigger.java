/*
 * Names the highlighter that a deferred task switches off (app.ui3.TaskDispatcher kind 15).
 */
package highlight;

public class HighlightTrigger {
    public Object target;

    public HighlightTrigger(Object target) {
        this.target = target;
    }
}
