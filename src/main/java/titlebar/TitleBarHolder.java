/*
 * The title bar of the help screen (HelpActivity): its back arrow and title text, found in the
 * included bar by HeaderBinding.bind, which fails naming the first one missing.
 */
package titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import header.HeaderBinding;

public final class TitleBarHolder {
    public final View root;
    public final ImageView backView;
    public final TextView titleView;

    public TitleBarHolder(View root, ImageView backView, TextView titleView) {
        this.root = root;
        this.backView = backView;
        this.titleView = titleView;
    }

    public static TitleBarHolder bind(View rootView) {
        HeaderBinding bar = HeaderBinding.bind(rootView);
        return new TitleBarHolder(rootView, bar.backImage, bar.titleText);
    }
}
