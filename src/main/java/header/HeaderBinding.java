/*
 * Binds the app's title bar (an included layout): its back image and its title text, found by
 * bind, which throws at once when either is missing. backView and titleView are the same views
 * under the names some screens read.
 */
package header;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import views.ViewFinder;

public final class HeaderBinding {
    public final View root;
    public final ImageView backImage;
    public final TextView titleText;
    public final ImageView backView;
    public final TextView titleView;

    public HeaderBinding(View root, ImageView backImage, TextView titleText) {
        this.root = root;
        this.backImage = backImage;
        this.titleText = titleText;
        this.backView = backImage;
        this.titleView = titleText;
    }

    public static HeaderBinding bind(View rootView) {
        int id = com.dx.ttchat.R.id.title_back;
        ImageView back = ViewFinder.findChildViewById(id, rootView);
        if (back != null) {
            id = com.dx.ttchat.R.id.title_text;
            TextView title = ViewFinder.findChildViewById(id, rootView);
            if (title != null) {
                return new HeaderBinding(rootView, back, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
