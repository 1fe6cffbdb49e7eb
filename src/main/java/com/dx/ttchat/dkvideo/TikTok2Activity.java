/*
 * A full-screen vertical feed of the posts' videos, one per page, played by a single VideoView
 * that moves into the page on screen (playVideoAt). The pages are TikTokViews showing the cover
 * and text until the video plays. Swiping asks the shared ResourceCache to prefetch ahead in the
 * swipe's direction (app.ui.PageChangeListener kind 0); the page under the status bar is laid out
 * to the top edge (SystemInsetsListener).
 */
package com.dx.ttchat.dkvideo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.dkvideo.view.TikTokView;
import com.dx.ttchat.dkvideo.widget.VerticalViewPager;
import com.dx.ttchat.dkvideo.widget.controller.TikTokController;
import com.dx.ttchat.model.FileUrl;
import com.dx.ttchat.model.Trends;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.cache.PrefetchTask;
import app.cache.ResourceCache;
import app.ui.PageChangeListener;
import app.ui.SystemInsetsListener;
import retrofit2.Call;
import xyz.doikki.videoplayer.player.VideoView;

public class TikTok2Activity extends BaseActivity {
    public static int initMarker = 0;

    public VerticalViewPager viewPager;
    public ResourceCache resourceCache;
    public VideoView videoView;
    public TikTokController controller;
    public final ArrayList<Trends> trendsList = new ArrayList<>();
    public final PagesAdapter adapter = new PagesAdapter();
    public int currentPosition = -1;
    public int page = 1;
    public final int pageSize = 20;

    /** The video address of a post, or null for a post without one. */
    public static String videoUrl(Trends trends) {
        List<FileUrl> files = trends.getTrend_content();
        return files == null || files.isEmpty() ? null : files.get(0).getFile_url();
    }

    /** Moves the player into the page at position and plays that page's video. */
    public static void playVideoAt(TikTok2Activity activity, int position) {
        if (position < 0 || position >= activity.trendsList.size()) {
            return;
        }
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View child = activity.viewPager.getChildAt(i);
            Object tag = child.getTag();
            if (!(tag instanceof Integer) || (Integer) tag != position) {
                continue;
            }
            activity.videoView.release();
            ViewParent parent = activity.videoView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(activity.videoView);
            }
            String url = videoUrl(activity.trendsList.get(position));
            if (url == null) {
                return;
            }
            activity.videoView.setUrl(url);
            TikTokView overlay = (TikTokView) ((FrameLayout) child).getChildAt(0);
            activity.controller.addControlComponent(overlay, true);
            ((FrameLayout) child).addView(activity.videoView, 0);
            activity.videoView.start();
            activity.currentPosition = position;
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFloatCarVisiable(false);
        resourceCache = ResourceCache.getInstance(this);
        viewPager = new VerticalViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPager.addOnPageChangeListener(new PageChangeListener(this, 0));
        viewPager.setOnApplyWindowInsetsListener(new SystemInsetsListener());
        setContentView(viewPager);

        videoView = new VideoView(this);
        videoView.setLooping(true);
        videoView.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        controller = new TikTokController(this, null);
        videoView.setVideoController(controller);
        loadTrends();
    }

    @Override
    public void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void loadTrends() {
        MMKV mmkv = MMKV.defaultMMKV();
        String lng = String.valueOf(mmkv.decodeDouble("longitude"));
        String lat = String.valueOf(mmkv.decodeDouble("latitude"));
        Call call = ApiClient.getInstance().getService().getTrendStreams(String.valueOf(page), String.valueOf(pageSize), lng, lat, null, null, "refresh");
        getDataFromServer(call, new ApiCallback() {
            @Override
            public void onBefore() {
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onSuccess(Call c, List list) {
                onTrends(list);
            }
        });
    }

    /** Keeps the posts that carry a video, queues their prefetch and plays the first. */
    public void onTrends(List list) {
        if (list == null) {
            return;
        }
        int start = trendsList.size();
        for (Object o : list) {
            if (o instanceof Trends && videoUrl((Trends) o) != null) {
                trendsList.add((Trends) o);
            }
        }
        for (int i = start; i < trendsList.size(); i++) {
            PrefetchTask task = new PrefetchTask();
            task.url = videoUrl(trendsList.get(i));
            task.index = i;
            ((java.util.LinkedHashMap) resourceCache.value).put(task.url, task);
        }
        adapter.notifyDataSetChanged();
        if (currentPosition < 0 && !trendsList.isEmpty()) {
            viewPager.post(() -> playVideoAt(this, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            videoView.release();
        }
        resourceCache.clearEntries();
        super.onDestroy();
    }

    @Override
    public boolean onKeyBack() {
        return videoView != null && videoView.onBackPressed();
    }

    /** One page per post: a container holding the post's TikTokView, tagged with its position. */
    final class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return trendsList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            TikTokView overlay = new TikTokView(container.getContext());
            page.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Trends trends = trendsList.get(position);
            overlay.titleView.setText(trends.getTrend_title());
            Glide.with(TikTok2Activity.this).load(trends.getThumb()).into(overlay.thumb);
            page.setTag(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
