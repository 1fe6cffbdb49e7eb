/*
 * The alpha-video player's "first frame" listener: b is the PlayerController whose video view is told
 * that the first frame is drawn.
 */
package app.ui3;

public class f_2 {
    public final Object b;

    public f_2(Object playerController) {
        this.b = playerController;
    }
}
