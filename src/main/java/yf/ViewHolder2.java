/* ExoPlayer's VideoFrameReleaseHelper.DisplayHelper role under the app's merged name (yf.ViewHolder2),
 * kept with the app's code because its listener is the app's own merged class (inputmethod.a_2):
 * reports the default display to a listener (setDisplayInfo, register in ExoPlayer) until unregistered. */
package yf;

import androidx.core.view.inputmethod.a_2;

public interface ViewHolder2 {
    void setDisplayInfo(a_2 listener);

    void unregister();
}
