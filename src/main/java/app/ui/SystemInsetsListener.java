/*
 * Lets the view apply its default inset handling, then returns the result with the top
 * system-window inset set to zero. Left, right and bottom are kept, so content can extend under
 * the top edge.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import com.dx.ttchat.dkvideo.TikTok2Activity;

public final class SystemInsetsListener implements android.view.View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = TikTok2Activity.initMarker;
        WindowInsets onApplyWindowInsets = view.onApplyWindowInsets(windowInsets);
        return onApplyWindowInsets.replaceSystemWindowInsets(onApplyWindowInsets.getSystemWindowInsetLeft(), 0, onApplyWindowInsets.getSystemWindowInsetRight(), onApplyWindowInsets.getSystemWindowInsetBottom());
    }
}
