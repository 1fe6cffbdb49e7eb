/*
 * The alpha-video player's "completion" listener: b is the PlayerController whose video view s()
 * tells that the video is over.
 */
package app.ui3;

import com.ss.ugc.android.alpha_player.controller.PlayerController;

public class b0_2 {
    public final Object b;

    public b0_2(Object playerController) {
        this.b = playerController;
    }

    /** The video ended: its view is told (and hides itself). */
    public void s() {
        PlayerController controller = (PlayerController) b;
        if (controller.c() != null) {
            controller.c().onCompletion();
        }
    }
}
