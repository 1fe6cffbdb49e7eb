/*
 * The state of a web screen that ApiResponseCallback (kind 0) reaches when a page's "getwork"
 * request comes back: the screen's views (binding, whose progressView spins while the request
 * runs) and the page's script bridge (webView), whose completion handler for that request id
 * receives the response text. WebBaseActivity fills both.
 */
package com.dx.ttchat;

import android.view.View;

public abstract class VideoOptionClickListener extends BaseActivity {
    public WebBinding binding;
    public WebJsApi webView;

    /** The views of a web screen, built in code by WebBaseActivity. */
    public static final class WebBinding {
        public View rootView;
        /** A view as high as the status bar, shown above the title in no-nav mode. */
        public View statusBarView;
        /** A RelativeLayout with the back arrow and the page title. */
        public View titleBar;
        /** A LinearLayout laid over the page in no-nav mode, holding only the back arrow. */
        public View noNavTitleBar;
        /** The ImageView of the back arrow in no-nav mode. */
        public View backImage;
        /** The TextView of the title in titleBar. */
        public View titleText;
        /** A ProgressView spinning while a request of the page runs. */
        public View progressView;
        /** The DWebView showing the page. */
        public View webView;
    }
}
