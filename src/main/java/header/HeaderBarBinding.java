/*
 * Binds the app's title bar for the list screens: its back image and title text, through
 * HeaderBinding.bind.
 */
package header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class HeaderBarBinding {
    public final View root;
    public final ImageView backImage;
    public final TextView titleText;

    public HeaderBarBinding(View root, ImageView backImage, TextView titleText) {
        this.root = root;
        this.backImage = backImage;
        this.titleText = titleText;
    }

    public static HeaderBarBinding bind(View rootView) {
        HeaderBinding bar = HeaderBinding.bind(rootView);
        return new HeaderBarBinding(rootView, bar.backImage, bar.titleText);
    }
}
