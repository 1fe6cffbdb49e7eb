/* Stand-in: DKPlayer's IControlComponent (a view or part the video controller drives) under the
 * name the app casts its pages' player parts to (app.player.PlayerComponent). */
package app.player;

import xyz.doikki.videoplayer.controller.IControlComponent;

public interface PlayerComponent extends IControlComponent {
}
