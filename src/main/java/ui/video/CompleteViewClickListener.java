/*
 * Handles taps on the video completion view: index 0 replays the video, any other value leaves
 * full screen.
 */
package ui.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import xyz.doikki.videoplayer.controller.MediaPlayerControl;
import app.util5.LogConfig;

import com.dx.ttchat.dkvideo.view.MyCompleteView;

public final class CompleteViewClickListener implements View.OnClickListener {
    public final MyCompleteView view;
    // selects which of the view's click handlers runs
    public final int index;

    public CompleteViewClickListener(MyCompleteView view, int index) {
        this.index = index;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            // Passes true to replay on the view's controlWrapper.
            case 0 -> this.view.controlWrapper.replay(true);
            default -> {
                // Acts only in full screen; the activity found from the view's context is skipped
                // if null or finishing, and it is set to portrait before full screen is stopped.
                if (((MediaPlayerControl) this.view.controlWrapper).isFullScreen()) {
                    Activity activity = LogConfig.scanForActivity(this.view.getContext());
                    if (activity != null && !activity.isFinishing()) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        this.view.controlWrapper.stopFullScreen();
                    }
                }
            }
        }
    }
}
