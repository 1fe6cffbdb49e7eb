/*
 * A gesture event at a point; action 2 is a move (as MotionEvent's ACTION_MOVE).
 */
package touch;

public final class TouchEvent {
    public final TouchPoint point;
    public final int action;

    public TouchEvent(TouchPoint point, int action) {
        this.point = point;
        this.action = action;
    }
}
