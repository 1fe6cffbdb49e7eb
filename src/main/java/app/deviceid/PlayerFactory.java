/*
 * Abstract source of al.g_2 players; a concrete subclass decides which player a Context yields.
 */
package app.deviceid;

import android.content.Context;

public abstract class PlayerFactory {
    public abstract al.g_2 createPlayer(Context paramContext);
}
