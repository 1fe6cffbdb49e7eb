/* Stand-in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper (served only by Google's
 * repository) under the renamed name the app's merged classes implement (yf.ViewHolder2): reports
 * the default display to a listener (setDisplayInfo, register in ExoPlayer) until unregistered. */
package yf;

import androidx.core.view.inputmethod.a_2;

public interface ViewHolder2 {
    void setDisplayInfo(a_2 listener);

    void unregister();
}
