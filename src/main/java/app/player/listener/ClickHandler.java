/*
 * The alpha-video player's listeners and video size, as the player's event listener reads them: a
 * completion (b0_2), b prepared (oi.a_2), c error (g_2) and d first-frame (f_2) listeners, each null
 * until set, and the size of the last video frame.
 */
package app.player.listener;

public class ClickHandler {
    public app.ui3.b0_2 a;
    public oi.a_2 b;
    public app.dispatch2.g_2 c;
    public app.ui3.f_2 d;
    public int videoWidth;
    public int videoHeight;
}
