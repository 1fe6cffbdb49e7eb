/*
 * Pairs a back-button ImageView with a title TextView. They are either passed in directly or found
 * inside an inflated root by bind, which throws at once when either view is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import views.ViewFinder;

import com.dtf.face.verify.R;

/**
 * TitleBar 视图绑定类：返回按钮和标题文字。
 */
public final class TitleBarBinding {
    // 页面标题。
    public final TextView titleText;
    public final ImageView backImage;

    public TitleBarBinding(ImageView backImage, RelativeLayout titleBar, TextView titleText) {
        this.titleText = titleText;
        this.backImage = backImage;
    }

    public TitleBarBinding(ImageView backImage, TextView titleText) {
        this.backImage = backImage;
        this.titleText = titleText;
    }

    public static TitleBarBinding bind(View rootView) {
        // id always holds the ID of the view being looked up, so the exception below names the one
        // that is missing. That is title_back if the back image is absent, and title_text if only
        // the title is.
        int id = R.id.title_back;
        ImageView backImage = (ImageView) ViewFinder.findChildViewById(R.id.title_back, rootView);
        if (backImage != null) {
            // 根视图必须是 RelativeLayout，否则此处抛出 ClassCastException。
            RelativeLayout layout = (RelativeLayout) rootView;
            id = R.id.title_text;
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.title_text, rootView);
            if (textView != null) {
                return new TitleBarBinding(backImage, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
