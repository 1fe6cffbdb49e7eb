package com.dx.ttchat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import app.util2.ImageDecodeHelper;

import com.dx.ttchat.R;
import com.dx.ttchat.dkvideo.widget.controller.MyVideoController;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.view.ProgressView;

import app.deviceid.OpenIdReader;

import app.listener.BannerClickListener;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 播放视频
 */
public class VideoPlayerActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ImageDecodeHelper binding;
    /**
     * 视频地址 支持本地地址和网络地址
     */
    public String url;

    @Override
    public final void onBackPressed() {
        // If c is null or g() returns false, normal back handling runs.
        boolean handled = ((VideoView) binding.third).onBackPressed();
        if (handled) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
        int id = 2131297208;
        ImageView backImage = (ImageView) ViewFinder.findChildViewById(2131297208, view);
        if (backImage != null) {
            id = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
            if (progressView != null) {
                id = 2131298508;
                VideoView videoView = (VideoView) ViewFinder.findChildViewById(2131298508, view);
                if (videoView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    binding = new ImageDecodeHelper(layout, backImage, progressView, videoView, 14);
                    setContentView(layout);

                    url = getIntent().getStringExtra("url");
                    // The flag is set before the URL is chosen and playback starts.
                    OpenIdReader.getInstance().enabled = true;
                    if (url.startsWith("http")) {
                        String proxyUrl = ViewFinder.getProxy(mappContext).e(url);
                        ((VideoView) binding.third).setUrl(proxyUrl);
                    } else {
                        ((VideoView) binding.third).setUrl("file://" + url);
                    }

                    // The controller is fully set up before setVideoController and start, so
                    // playback begins with the progress and completion views in place.
                    MyVideoController controller = new MyVideoController(this);
                    controller.setLoadingProgress((ProgressView) binding.first);
                    controller.addCompleteView(true);

                    ((VideoView) binding.third).setVideoController(controller); // 设置控制器
                    ((VideoView) binding.third).start(); // 开始播放

                    ((ImageView) binding.second).setOnClickListener(new BannerClickListener(this, 7));
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        getWindow().setStatusBarColor(Color.BLACK);
        int option = setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, false);
        getWindow().getDecorView().setSystemUiVisibility(option);
    }

    @Override
    public final void onPause() {
        // Playback is paused when the activity leaves the foreground. onResume below makes the
        // matching call when it returns.
        super.onPause();
        ((VideoView) binding.third).pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((VideoView) binding.third).resume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((VideoView) binding.third).release();
    }
}
