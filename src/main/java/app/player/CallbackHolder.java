/*
 * The app's system media player for gift videos (as AlphaPlayer's default player): one Android
 * MediaPlayer whose prepared event goes to dispatcher (which holds the gift player's controller)
 * and whose completion goes to actionHolder, through the shared media listeners in their default
 * modes. Either may be left null, and that event is then ignored.
 */
package app.player;

import android.media.MediaPlayer;

import app.dispatch4.TaskDispatcher;
import app.listener.HomePageMediaCompletionListener;
import app.listener.HomePageMediaPreparedListener;
import app.ui3.ActionHolder;

public final class CallbackHolder {
    public final MediaPlayer mediaPlayer;
    public TaskDispatcher dispatcher;
    public ActionHolder actionHolder;

    public CallbackHolder() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new HomePageMediaPreparedListener(this, 2));
        mediaPlayer.setOnCompletionListener(new HomePageMediaCompletionListener(this, 3));
    }
}
