/*
 * Plays a gift animation full screen from the file path given in the "path" intent extra. onCreate
 * binds the single VideoGiftView, gives its player controller two callback objects, attaches it,
 * and passes the path's directory and file name to startVideoGift. onDestroy detaches the view
 * before the base class tears down.
 */
package com.dx.ttchat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.R;
import com.dx.ttchat.alphaplayer.VideoGiftView;
import com.dx.ttchat.BaseActivity;

import app.ui.dispatch.ActionCallbackAdapter;

import app.ui2.MultiTypeHolder;

public class ShowGiftActivity extends BaseActivity{

    public String giftPath;
    public ActionCallbackAdapter binding;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void setStatusBar() {
        // The status bar is made transparent, and the layout-stable flag is combined with the
        // dark-font setting before being applied.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        int uiFlags = setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The same transition resource serves as both enter and exit animation, and it is set
        // before super.onCreate.
        overridePendingTransition(2130772027,2130772027);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_show_gift, null, false);
        VideoGiftView videoGiftView = (VideoGiftView) ViewFinder.findChildViewById(2131298529, view);
        if (videoGiftView == null) {
            String resourceName = view.getResources().getResourceName(2131298529);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ActionCallbackAdapter(root, videoGiftView, 12);
        setContentView(root);

        setFloatCarVisiable(false);

        giftPath = getIntent().getStringExtra("path");

        ((VideoGiftView) binding.target).initPlayerController(this,this,new ActionCallbackAdapter(this,25),new MultiTypeHolder(this,17));
        ((VideoGiftView) binding.target).attachView();

        log_w("playGift ");
        if (!isNull(giftPath)) {
            // The path is split at its last slash, so ".../gifts/a.mp4" gives ".../gifts" and
            // "a.mp4". A path with no slash, or whose only slash is at index 0, plays nothing.
            int lastIndex = giftPath.lastIndexOf("/");
            if (lastIndex > 0) {
                String filePath = giftPath.substring(0, lastIndex);
                String fileName = giftPath.substring(lastIndex + 1);
                ((VideoGiftView) binding.target).startVideoGift(filePath, fileName);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The view is detached only if the binding holds one.
        if ((VideoGiftView) binding.target != null){
            ((VideoGiftView) binding.target).detachView();
        }
        super.onDestroy();
    }
}
