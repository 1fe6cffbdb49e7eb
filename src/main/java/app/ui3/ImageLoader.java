/*
 * Runs a vertical pager of video trends that share one MyVideoView, moving that view into
 * whichever page is played, and reports likes, clicks and watch time to the server and to
 * MobclickAgent. onCreateView builds the binding. onActivityCreated reads the arguments and
 * creates the player, then either loads trends or, with a preloaded list, calls initView, which
 * wires the pager, adapter, refresh listener and event subscriptions. playVideoAt attaches the
 * player to a page, while onResume, onPause and onHiddenChanged track resumed and hidden so
 * playback only starts while the fragment is visible. reportProgress turns the player position
 * into incremental watch reports sent through reportWatch.
 */
package app.ui3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.cache.PrefetchTask;
import app.cache.ResourceCache;
import app.callback.CallbackDispatcher;
import app.dialog.GiftDialog;
import app.listener.UiTaskRunnable;
import app.player.PlayerComponent;
import app.render.VideoRenderFactory;
import app.task.PagerTask;
import app.trends.ui.TrendItemViews;
import app.trends.ui.TrendPagerAdapter;
import app.ui.PageChangeListener;
import app.util2.ImageDecodeHelper;
import views.ViewFinder;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.dkvideo.widget.VerticalViewPager;
import com.dx.ttchat.dkvideo.widget.controller.MyVideoController;
import com.dx.ttchat.model.FileUrl;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.model.GiftInfo;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.view.MyRefreshLayout;
import com.dx.ttchat.view.MyVideoView;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class ImageLoader
        extends BaseFragment {
    /**
     * Handed to the pager adapter by reference; playVideoAt indexes it by page position.
     */
    public ArrayList trendsList = new ArrayList();
    /**
     * Page opened first; pull-to-refresh is enabled only when it is 0.
     */
    public int startIndex = 0;
    /**
     * Set when playVideoAt could not start playback because the fragment was paused or hidden;
     * resumePlay then starts the player.
     */
    public boolean needsStart;
    public MyVideoView videoView;
    /**
     * Page position the player is attached to; toggleLike repaints the like icon only on this
     * page.
     */
    public int currentIndex;
    /**
     * Trend id of the video now loaded; reportProgress compares it with lastWatchedId to decide
     * between a full report and an increment.
     */
    public String currentTrendId = null;
    public MyVideoController videoController;
    public String pendingTrendId = null;
    public String userId;
    public	TrendPagerAdapter pagerAdapter;
    public int channel;
    public boolean genderFlag;
    public final LikeUpdateAction doubleTapListener = new LikeUpdateAction(this);
    public	TrendClickListener pageChangeListener;
    public VerticalViewPager viewPager;
    /**
     * Items requested per page; together with page it decides whether a preloaded list may have
     * more items.
     */
    public  int pageSize;
    public	int requestPage;
    public	boolean loading;
    public	boolean hasMore;
    public ResourceCache proxyCache;
    public int lastPosition;

    public Trends currentTrend;
    public String selectedTitle;
    public String selectedSubtitle;
    public    TrendsActionListener commentListener;
    public TrendsRemoveListener refreshListener;
    public	Dialog					dialog;
    public	Gift					gift;
    public GiftInfo				giftInfo;
    public GiftDialog				sendTask;
    public String gotoUserId;
    public    ImageDecodeHelper binding;
    public   ActionClickListener viewCallback;
    public   boolean hidden;
    public   boolean resumed;
    /**
     * Pixel height of the status bar, used as the adapter's top offset on a single user's feed.
     */
    public	int statusBarHeight;
    /**
     * Checked by resumePlay only when needsStart is false, and cleared on every resumePlay call.
     */
    public	boolean pendingPlay;
    /**
     * reportProgress adds pageNumber × pageLength to the player position, and sends 1 as the
     * completion flag when this is positive.
     */
    public int pageLength;
    public String lastWatchedId;
    /**
     * Sent as "count1" with video_total_show, and reset to 1 whenever playback resumes.
     */
    public	int showCount;
    public	int page;
    public	int pageNumber;
    public	int selectedIndex;
    public	boolean	isVideoType = false;
    public final rx.RxManager rxManager = new rx.RxManager();

    public ImageLoader() {
        super();

        this.pendingPlay = false;
        this.pageSize = 20;
        this.requestPage = 1;
        this.loading = false;
        this.hasMore = false;
        this.showCount = 1;
        new ActionClickListener(this, 0);
        this.commentListener = new TrendsActionListener(this);
        this.refreshListener = new TrendsRemoveListener(this);
        this.lastWatchedId = null;
        this.lastPosition = 0;
        this.viewCallback = new ActionClickListener(this, 1);
        this.pageChangeListener = new TrendClickListener(this);
    }

    /**
     * Only the pager's attached child views are scanned, matching the TrendItemViews tag whose
     * position equals the requested one; if no attached page holds it, nothing changes. The shared
     * player is detached from its old FrameLayout first, because a view can have only one parent.
     * Only the first file of the trend's content is played.
     */
    public static void playVideoAt(ImageLoader fragment, int position) {
        int childCount = fragment.viewPager.getChildCount();

        int index;
        for (index = 0; index < childCount; ++index) {
            View child = fragment.viewPager.getChildAt(index);
            TrendItemViews itemViews = (TrendItemViews) child.getTag();
            if (itemViews.position == position) {
                fragment.videoView.release();
                ViewParent parent = fragment.videoView.getParent();
                if ((parent instanceof FrameLayout)) {
                    ((FrameLayout) parent).removeView(fragment.videoView);
                }

                Trends trends = (Trends) fragment.trendsList.get(position);
                ResourceCache resourceCache = fragment.proxyCache;
                List<FileUrl> fileUrls = trends.getTrend_content();
                String videoUrl = fileUrls.get(0).getFile_url();
                LinkedHashMap tasks = (LinkedHashMap) resourceCache.value;
                PrefetchTask task = (PrefetchTask) tasks.get(videoUrl);
                // A running prefetch of the same URL is marked cancelled so that it does not
                // compete with playback.
                if ((task != null) && (task.running)) {
                    task.cancelled = true;
                }

                // The cache owner's address is used only when the whole file is cached; otherwise
                // the original URL is streamed.
                String playUrl = resourceCache.hasCompleteFile(videoUrl)
                        ? ((androidx.appcompat.widget.w_2) resourceCache.owner).e(videoUrl)
                        : videoUrl;
                fragment.currentTrendId = trends.getTrend_id();
                fragment.videoView.setUrl(playUrl);
                BaseVideoController controller = fragment.videoController;
                PlayerComponent component = (PlayerComponent) itemViews.tiktokView;
                // The page's player component is registered with the controller, and is attached
                // at once if the controller's a field is already set.
                controller.addControlComponent(component, true);
                component.getView();
                // Index 0 places the player beneath the page's other views in its container.
                itemViews.container.addView(fragment.videoView, 0);
                // If the fragment is paused or hidden, needsStart defers the start to resumePlay.
                if ((fragment.resumed) && (!fragment.hidden)) {
                    fragment.videoView.start();
                } else {
                    fragment.needsStart = true;
                }

                fragment.currentIndex = position;
                break;
            }
        }

    }

    /**
     * The like request is sent and the local state flipped without waiting for the reply: is_like
     * "0" becomes "1" and the count rises, while any other value becomes "0" and the count falls.
     * Only the current page's icon is then swapped, using the gender-specific icon when genderFlag
     * is set, and the changed trend is posted as event_video_trends_refresh.
     */
    public static void toggleLike(ImageLoader fragment, Trends trends) {
        fragment.getDataFromServer(ApiClient.getInstance().getApi().likeTrend(null, trends.getTrend_id()), new ChatCallback(fragment, 0));
        if ("0".equals(trends.getIs_like())) {
            trends.setIs_like("1");
            trends.add_Like_count();
        } else {
            trends.setIs_like("0");
            trends.del_Like_count();
        }

        int childCount = fragment.viewPager.getChildCount();
        int index;
        for (index = 0; index < childCount; ++index) {
            TrendItemViews itemViews = (TrendItemViews) fragment.viewPager.getChildAt(index).getTag();
            int itemPosition = itemViews.position;
            int current = fragment.currentIndex;
            if (itemPosition == current) {
                ImageView likeIcon = null;
                if (fragment.genderFlag) {
                    likeIcon = itemViews.likeIcon;
                } else {
                    likeIcon = itemViews.likeIcon;
                }

                if ("1".equals(trends.getIs_like())) {
                    likeIcon.setImageResource(2131232548);
                } else {
                    likeIcon.setImageResource(2131232547);
                }

                break;
            }
        }

        CallbackDispatcher.getInstance().postToSubjects(trends, "event_video_trends_refresh");
    }

    /**
     * Logs video_interact_count with the interaction type as its "type" parameter.
     */
    public static void reportInteract(ImageLoader fragment, String interactType) {
        HashMap params = androidx.activity.result.c_2.B("type", interactType);
        MobclickAgent.onEventObject(fragment.getActivity(), "video_interact_count", params);
    }

    /**
     * viewPager is assigned before setupAdapter, which sets the adapter on it; trendsList should
     * already hold the items to show.
     */
    public final void initView() {
        this.viewPager = (VerticalViewPager) binding.third;
        // Keeps four pages on each side alive; overscroll mode 2 turns the overscroll effect off.
        this.viewPager.setOffscreenPageLimit(4);
        this.viewPager.setOverScrollMode(2);
        this.viewPager.setOnPageChangeListener(new PageChangeListener(this, 1));
        this.setupAdapter();
        this.proxyCache = ResourceCache.getInstance(this.getActivity());
        int defaultIndex = startIndex;
        // An "index" intent extra overrides startIndex as the page to open.
        int index = this.getActivity().getIntent().getIntExtra("index", defaultIndex);
        this.viewPager.setCurrentItem(index);
        if (startIndex == 0) {
            ((MyRefreshLayout) binding.first).setCanRefresh(true);
        } else {
            ((MyRefreshLayout) binding.first).setCanRefresh(false);
        }

        ((MyRefreshLayout) binding.first).setMyRefreshLayoutListener(this.refreshListener);
        // Posted, so that PagerTask runs only after the pager has laid out its pages.
        this.viewPager.post(new PagerTask(index, 8, this));
        rxManager.on("event_refresh_say_hello", new TrendsEventListener(this, 0));
        rxManager.on("event_refresh_like_user", new LikeUpdateAction(this));
        rxManager.on("event_trends_comment_num", new TrendsActionListener(this));
        rxManager.on("event_trends_del", new TrendsRemoveListener(this));
        rxManager.on("event_get_free_vouchers", new FreeVouchersListener(this));
        rxManager.on("event_video_t", new VideoEventListener(this));
        rxManager.on("event_code_203", new TrendsEventListener(this, 1));
    }

    /**
     * For example, pageNumber 2, pageLength 15000 and a player position of 3000 give a position of
     * 33000. Nothing is reported while the player is null.
     */
    public final void reportProgress() {
        if (this.videoView != null) {
            int position = (int) this.videoView.getCurrentPosition();
            int number = this.pageNumber;
            int length = this.pageLength;
            position += number * length;
            if (length > 0) {
                length = 1;
            } else {
                length = 0;
            }

            // Only the time watched since the last report is sent for the same trend
            if ((!isStringEmpty(this.currentTrendId)) && ((this.currentTrendId.equals(this.lastWatchedId)))) {
                // For example, lastPosition 5000 and position 8000 send 3000; a zero or negative
                // difference, as after seeking back, sends nothing.
                number = position - this.lastPosition;
                if (number > 0) {
                    this.reportWatch(number, length, this.currentTrendId);
                }
            } else {
                // A trend other than the last reported one sends its whole position, and
                // reportWatch then records it as lastWatchedId.
                this.reportWatch(position, length, this.currentTrendId);
            }

            // Stored even when nothing was sent, so the next increment is measured from here.
            this.lastPosition = position;
        }

    }

    /**
     * Empty trend ids are dropped. Duration, completion flag and channel are all sent as strings,
     * and ChatCallback mode 4 handles the reply.
     */
    public final void reportWatch(int watchDuration, int isComplete, String trendId) {
        if (isStringEmpty(trendId)) {
            return;
        }
        this.lastWatchedId = trendId;
        getDataFromServer(ApiClient.getInstance().getApi().reportVideoWatch(trendId, String.valueOf(watchDuration), String.valueOf(isComplete), String.valueOf(this.channel)), new ChatCallback(this, 4));
    }


    /**
     * needsStart wins and starts the player directly; otherwise pendingPlay posts a UiTaskRunnable
     * after 100 ms, and if neither is set, l is called on the player.
     */
    public final void resumePlay() {
        BaseVideoView videoView = this.videoView;
        if (videoView != null) {
            if (this.needsStart) {
                videoView.start();
            } else {
                if (this.pendingPlay) {
                    View pager = this.viewPager;
                    if (pager != null) {
                        pager.postDelayed(new UiTaskRunnable(this, 29), 100);
                    }
                } else {
                    videoView.resume();
                }
            }
        }
        this.pendingPlay = false;
    }

    /**
     * With a "uid" argument, the list preloaded in AppDataCache is taken and the cache cleared, so
     * it is consumed only once; the "page" and "index" arguments are read only in that case.
     */
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.userId = arguments.getString("uid");
            this.channel = arguments.getInt("chan", 0);
            if ((!this.isStringEmpty(this.userId))) {
                this.statusBarHeight = 0;
                // Status bar height comes from the platform dimen; if it is missing or zero, 26 dp
                // is used instead.
                int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    this.statusBarHeight = this.getResources().getDimensionPixelSize(identifier);
                }

                if (this.statusBarHeight == 0) {
                    this.statusBarHeight = DensityUtil.dip2px(this.getContext(), 26.0f);
                }

                ArrayList localList = AppDataCache.getInstance().voiceNoteList;
                AppDataCache.getInstance().voiceNoteList = null;
                if (localList != null) {
                    this.trendsList.addAll(localList);
                }
                this.page = arguments.getInt("page");
                this.startIndex = arguments.getInt("index");
            }
        }

        // Gender 2 sets genderFlag, which is never cleared in this class.
        if (this.getCurrentUser().getGender() == 2) {
            this.genderFlag = true;
        }

        // The player and controller are built before initView or loadTrends run, because
        // playVideoAt moves this single view between pages.
        this.videoView = new MyVideoView(this.getActivity(), null, 0,0);
        this.videoView.setLooping(true);
        this.videoView.setRenderViewFactory(new VideoRenderFactory(1));
        this.videoController = new MyVideoController(this.getActivity());
        this.videoController.addCompleteView(false);
        this.videoController.setOnDoubleTapListener(this.doubleTapListener);
        this.videoView.setVideoController(this.videoController);

        if(this.getCurrentUser().getType()==2){
            this.isVideoType = true;
        }

        if (this.isListEmpty(this.trendsList)) {
            this.loadTrends("refresh");
        } else {
            // For example, with pageSize 20 and page 2, 40 preloaded items set hasMore to true,
            // while 35 set it to false.
            int loadedSize = this.pageSize * this.page;
            if (this.trendsList.size() >= loadedSize) {
                this.hasMore = true;
            } else {
                this.hasMore = false;
            }

            this.initView();
        }
    }




    /**
     * Sets loading and reads the stored longitude, latitude and city from the default MMKV store
     * for the request.
     */
    public final void loadTrends(String description ) {
        this.loading = true;
        MMKV mmkv = MMKV.defaultMMKV();
        double longitude = mmkv.decodeDouble("longitude");
        double latitude = mmkv.decodeDouble("latitude");
        String city = mmkv.decodeString("city");
        ApiCallback callback;
        Call call = null;

        // Without a user id, users of type 2 get getTrendsByType with "3", and everyone else gets
        // getVideoTrends with the channel. With a user id, getUserTrends is used; all three use
        // ChatCallback mode 1.
        if(this.isStringEmpty(userId)){
            if (isVideoType) {
                call = ApiClient.getInstance().getApi().getTrendsByType("3", String.valueOf(this.requestPage),
                        String.valueOf(this.pageSize), String.valueOf(longitude), String.valueOf(latitude), city, null, description);
            } else {
                call = ApiClient.getInstance().getApi().getVideoTrends(String.valueOf(this.requestPage),
                        String.valueOf(this.pageSize), String.valueOf(longitude), String.valueOf(latitude), city, String.valueOf(channel),description);
            }

            callback = new ChatCallback(this, 1);
        }else{
            call = ApiClient.getInstance().getApi().getUserTrends(this.userId, String.valueOf(this.requestPage), String.valueOf(this.pageSize), null, null, description);
            callback = new ChatCallback(this, 1);
        }


        getDataFromServer(call, callback);
    }



    /**
     * Player and proxy cache are checked for null because onActivityCreated or initView may not
     * have created them.
     */
    public final void onDestroy() {
        super.onDestroy();
        BaseVideoView videoView = this.videoView;
        if (videoView != null) {
            videoView.release();
        }

        ResourceCache proxyCache = this.proxyCache;
        if (proxyCache != null) {
            proxyCache.clearEntries();
        }

    }

    public void onDestroyView() {
        rxManager.clear();
        super.onDestroyView();
    }

    /**
     * The first call builds the adapter on trendsList and sets it on viewPager, so viewPager must
     * already be set; later calls only notify it.
     */
    public final void setupAdapter() {
        MMKV.defaultMMKV().decodeLong("max_vouchers_time_" + this.getCurrentUser().getUser_id());
        if (this.pagerAdapter == null) {
            TrendPagerAdapter adapter = new TrendPagerAdapter();
            adapter.recycledViews = new ArrayList();
            adapter.avatarClickListener = new androidx.appcompat.app.c_2(adapter, 26);
            adapter.imageLoader = this;
            adapter.trends = this.trendsList;
            MMKV.defaultMMKV().decodeString("userId");
            this.pagerAdapter = adapter;
            // Channel 1 marks the beautiful channel, channel 0 without a user id marks the online
            // channel, and any other case sets neither flag.
            if (channel == 1) {
                this.pagerAdapter.useAltLayout = true;
            } else if ((channel == 0) && this.isStringEmpty(this.userId)) {
                this.pagerAdapter.autoplayEnabled = true;
            }

            this.pagerAdapter.mode = this.getCurrentUser().getGender();
            TrendPagerAdapter adapter1 = this.pagerAdapter;
            adapter1.itemClickListener = this.pageChangeListener;
            // A single user's feed offsets its pages by statusBarHeight.
            if (!this.isStringEmpty(this.userId)) {
                this.pagerAdapter.showTitleBar = true;
                this.pagerAdapter.topMargin = this.statusBarHeight;
            }

            this.viewPager.setAdapter(this.pagerAdapter);
        } else {
            this.pagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Hiding pauses the player, reports progress and logs video_total_show. Showing resumes
     * playback only while resumed, which leaves it to onResume if the fragment is paused.
     */
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            if (this.resumed) {
                this.resumePlay();
                this.showCount = 1;
            }
            if (this.getCurrentUser().getGender() == 2) {
                this.genderFlag = true;
            }
        } else {
            BaseVideoView videoView = this.videoView;
            if (videoView != null) {
                videoView.pause();
            }
            reportProgress();
            HashMap<String,Object> map = new HashMap<>();
            map.put("count1", String.valueOf(this.showCount));
            MobclickAgent.onEventObject(this.getActivity(), "video_total_show",map);
            if (getCurrentUser().getGender() == 2) {
                genderFlag = true;
            }
            return;
        }

    }


    /**
     * missingId is advanced before each lookup, so the exception names the first required view
     * that was not found.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_image_loader, container, false);
        int missingId = 2131297454;
        MyRefreshLayout refreshLayout = (MyRefreshLayout) ViewFinder.findView(2131297454, view);
        if (refreshLayout != null) {
            missingId = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.findView(2131297725, view);
            if (progressView != null) {
                missingId = 2131297945;
                if (((TextView) ViewFinder.findView(2131297945, view)) != null) {
                    missingId = 2131298598;
                    VerticalViewPager pager = (VerticalViewPager) ViewFinder.findView(2131298598, view);
                    if (pager != null) {
                        this.binding = new ImageDecodeHelper((ConstraintLayout) view, refreshLayout, progressView, pager, 18);
                        return (ConstraintLayout) view;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void onPause() {
        super.onPause();
        this.resumed = false;
        // The pause is skipped when it comes within 200 ms of the application's stored
        // show_gift_time.
        if (System.currentTimeMillis() - this.getMyApplication().getShow_gift_time() >= 200) {
            MyVideoView videoView = this.videoView;
            if (videoView != null) {
                videoView.pause();
            }
        }
        // Progress and the show count are reported only when visible; a hidden fragment already
        // reported them in onHiddenChanged.
        if (!this.hidden) {
            reportProgress();
            HashMap<String,Object> map = new HashMap<>();
            map.put("count1",String.valueOf(this.showCount));
            MobclickAgent.onEventObject(this.getActivity(), "video_total_show",map);
        }
    }

    /**
     * Marks the fragment resumed, and resumes playback and resets showCount only when it is not
     * hidden.
     */
    public final void onResume() {
        super.onResume();
        this.resumed = true;
        if (!this.hidden) {
            this.resumePlay();
        } else {
            return;
        }

        this.showCount = 1;
    }


    /**
     * video_click_count is always logged; channel 1 or an online feed (channel 0 with no user id)
     * also logs a channel-specific event with the same parameters.
     */
    public final void reportClick(String type) {
        HashMap<String, Object> params = androidx.activity.result.c_2.B("type", type);
        MobclickAgent.onEventObject(this.getActivity(), "video_click_count", params);
        if (this.channel == 1) {
            MobclickAgent.onEventObject(this.getActivity(), "video_click_count_beautiful", params);
        } else if (this.channel == 0 && this.isStringEmpty(this.userId)) {
            MobclickAgent.onEventObject(this.getActivity(), "video_click_count_online", params);
        }
    }


    /**
     * Logs eventName with videoId as its only parameter.
     */
    public final void reportEvent(String eventName, String videoId) {
        HashMap params = androidx.activity.result.c_2.B("videoId", videoId);
        MobclickAgent.onEventObject(this.getActivity(), eventName, params);
    }

}
