/*
 * The alpha-video player's "prepared" listener as the player keeps it: b is the PlayerController told
 * to start once the media is ready.
 */
package oi;

public class a_2 {
    public final Object b;

    public a_2(Object playerController) {
        this.b = playerController;
    }
}
