/*
 * Builds a SystemMediaPlayer and gives it the application context, which its URI data-source call
 * later needs.
 */
package app.deviceid;

import android.content.Context;

public final class SystemMediaPlayerFactory extends PlayerFactory {


    @Override
    public final al.g_2 createPlayer(Context context) {
        final SystemMediaPlayer player = new SystemMediaPlayer(4, false);
        // The application context is stored so the player does not keep an Activity alive.
        player.context = context.getApplicationContext();
        return player;
    }
}
