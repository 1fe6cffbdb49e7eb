/*
 * The app's copy of DKPlayer's render view contract (IRenderView), with the app's player type
 * (app.core.TaggedHolder): the video's size and rotation, the scale type, the player it draws for,
 * the view itself, and release.
 */
package dr;

import android.view.View;

import app.core.TaggedHolder;

public interface VideoPlayer {
    void onSizeChanged(int videoWidth, int videoHeight);

    void setScaleType(int scaleType);

    void setCallback(TaggedHolder player);

    View getView();

    void setVideoRotation(int degree);

    void release();
}
