/*
 * The alpha-video player's "error" listener: b is the PlayerController that reports the error to its
 * monitor and releases the player.
 */
package app.dispatch2;

public class g_2 {
    public final Object b;

    public g_2(Object playerController) {
        this.b = playerController;
    }
}
