/*
 * A panel showing a web page with a close button and a retry (refresh) button over it. Clicks on
 * the buttons go to the panel's callback; handler is the main-thread handler the click handling
 * posts its delayed re-enable to.
 */
package webpanel;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

public class WebPanelView extends FrameLayout {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public WebPanelCallback callback;
    public final View closeButton;
    public final View retryButton;
    private final WebView webView;

    public WebPanelView(Context context) {
        this(context, null);
    }

    public WebPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        webView = new WebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.DKGRAY);
        close.setTextSize(22);
        close.setPadding((int) (12 * density), (int) (4 * density), (int) (12 * density), (int) (4 * density));
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        closeButton = close;
        TextView retry = new TextView(context);
        retry.setText("重新加载");
        retry.setTextColor(Color.DKGRAY);
        retry.setVisibility(View.INVISIBLE);
        addView(retry, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        retryButton = retry;
    }

    public WebView getWebView() {
        return webView;
    }

    /** The retry button, shown when the page failed to load. */
    public View getRefreshButton() {
        return retryButton;
    }
}
