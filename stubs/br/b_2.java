/* Stand-in: DKPlayer's PlayerFactory under the renamed name the app's player config holds (br.b_2):
 * makes the al.g_2 players a video view plays with. Builds on the real DKPlayer class. */
package br;

import xyz.doikki.videoplayer.player.PlayerFactory;

public abstract class b_2 extends PlayerFactory<al.g_2> {
}
