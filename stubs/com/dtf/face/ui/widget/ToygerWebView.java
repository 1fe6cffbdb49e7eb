/* Stand-in for ToygerWebView (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the web view of the guide page. */
package com.dtf.face.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ToygerWebView extends WebView {
    /** Where the guide page's answers (agree, leave) are sent as messages. */
    private android.os.Handler handler;

    public ToygerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHandler(android.os.Handler handler) {
        this.handler = handler;
    }
}
