/*
 * Base of the app's web screens (CommonWebActivity). It shows the page named by the "url" extra
 * in a DWebView under a title bar (or, in no-nav mode, under a transparent status bar with only a
 * back arrow laid over the page), keeps the title in step with the page, goes back in the page's
 * history before closing, and adds a WebJsApi to the page's script bridge. Subclasses answer the
 * page's actions in handleJsAction and its getUserInfo request in sendUserInfo.
 */
package com.dx.ttchat;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.webview.DWebView;

import org.json.JSONObject;

public abstract class WebBaseActivity extends VideoOptionClickListener {
    /** The same object as webView: the page's script bridge. */
    public WebJsApi jsBridge;
    public DWebView dWebView;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        binding = buildBinding();
        jsBridge = new WebJsApi(this);
        webView = jsBridge;
        dWebView.addJavascriptObject(jsBridge, null);
        setContentView(binding.rootView);
        setViewClickFinishOrBack(((RelativeLayout) binding.titleBar).getChildAt(0));
        setViewClickFinishOrBack(binding.backImage);
        if (!TextUtils.isEmpty(url)) {
            dWebView.loadUrl(url);
        }
    }

    private void setViewClickFinishOrBack(View view) {
        view.setOnClickListener(v -> {
            if (!onKeyBack()) {
                finish();
            }
        });
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Builds the screen's views in code. */
    public WebBinding buildBinding() {
        WebBinding b = new WebBinding();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        b.rootView = root;

        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View statusBar = new View(this);
        column.addView(statusBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        b.statusBarView = statusBar;

        RelativeLayout titleBar = new RelativeLayout(this);
        ImageView back = new ImageView(this);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT);
        titleBar.addView(back, backLp);
        TextView title = new TextView(this);
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine(true);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleLp.leftMargin = titleLp.rightMargin = dp(56);
        titleBar.addView(title, titleLp);
        column.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        b.titleBar = titleBar;
        b.titleText = title;

        dWebView = new DWebView(this);
        dWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String u = request.getUrl().toString();
                return !(u.startsWith("http://") || u.startsWith("https://") || u.startsWith("file:"));
            }
        });
        dWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                if (t != null && !t.startsWith("http")) {
                    ((TextView) binding.titleText).setText(t);
                }
            }
        });
        column.addView(dWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        b.webView = dWebView;

        LinearLayout noNav = new LinearLayout(this);
        noNav.setOrientation(LinearLayout.HORIZONTAL);
        noNav.setVisibility(View.GONE);
        noNav.setPadding(0, statusBarHeight(), 0, 0);
        ImageView noNavBack = new ImageView(this);
        noNavBack.setImageResource(android.R.drawable.ic_media_previous);
        noNavBack.setScaleType(ImageView.ScaleType.CENTER);
        noNav.addView(noNavBack, new LinearLayout.LayoutParams(dp(48), dp(48)));
        root.addView(noNav, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        b.noNavTitleBar = noNav;
        b.backImage = noNavBack;

        ProgressView progress = new ProgressView(this, null);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
        b.progressView = progress;
        return b;
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /** Answers the page's getUserInfo request through jsBridge's handler. */
    public abstract void sendUserInfo();

    /** Handles one action the page sent; object holds the action's own keys. */
    public abstract void handleJsAction(String action, JSONObject object);

    /** Goes back in the page's history first; only a page with no history lets the screen close. */
    @Override
    public boolean onKeyBack() {
        if (dWebView != null && dWebView.canGoBack()) {
            dWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (dWebView != null) {
            dWebView.removeJavascriptObject(null);
            dWebView.stopLoading();
            dWebView.destroy();
            dWebView = null;
        }
        super.onDestroy();
    }
}
