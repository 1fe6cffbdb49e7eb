/* Stand-in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper.Listener (served only by Google's
 * repository) under the shrunk name the app uses (androidx.core.view.inputmethod.a_2): told of the
 * default display (d), from which the refresh rate is read. */
package androidx.core.view.inputmethod;

import android.view.Display;

public interface a_2 {
    void d(Display display);
}
