/* Stand-in: DKPlayer's VideoViewConfig under the renamed name the app uses (bc.a_2): the global
 * video-view settings; b is the player factory (VideoViewConfig.mPlayerFactory), null when the app
 * sets none (the built-in system-player factory is used then). */
package bc;

public class a_2 {
    public final br.b_2 b;

    public a_2(br.b_2 playerFactory) {
        this.b = playerFactory;
    }
}
