/*
 * Shows one trend post, fetched by the id passed in the launching intent, with its author, text,
 * picture grid or video thumbnail, like and comment counts, and a comment box with an emoji panel.
 * onCreate builds the views through setUpContentView, wires numbered listener objects and requests
 * the detail from the server. bindTrendDetails fills the views from the trend field and reveals
 * the hidden content. The comment list lives in a fragment that onResume shows in the container.
 * replyComment holds the comment being answered until resetReplyTarget clears it, and onDestroy
 * unsubscribes pending work and posts the final trend.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.BaseCallManager;
import com.dx.ttchat.model.FileUrl;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.TrendsComment;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.util.GlobalLayoutDispatcher;
import com.dx.ttchat.util.MultiTargetHandler;
import com.dx.ttchat.view.EmojiView;
import com.dx.ttchat.view.ProgressView;
import com.hjq.shape.view.ShapeButton;
import com.mobile.auth.R;
import com.tencent.mmkv.MMKV;

import ui.binding.ChatInputBinding;
import ui.binding.TitleBarBinding;

import app.ui.adapter.ImageGridAdapter;
import app.api.ApiClient;
import views.ViewFinder;
import app.ui.dispatch.CallbackDispatcher;
import event.EventPoster;
import filter.TextFilter;
import app.listener.TrendsDetailClickListener;
import app.listener.TrendsDetailClickListener2;
import app.listener.TrendsDetailRequestCallback;
import app.listener.UiTaskRunnable;
import app.ui3.CommentStore;

import java.util.List;

import retrofit2.Call;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class TrendsDetailActivity extends BaseActivity {

    /**
     * Starting value for pageIndex.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Taken from the "id" intent extra in onCreate. Used for the detail request and passed to the
     * comment fragment as "trend_id".
     */
    public String trendId;
    /**
     * Comment the user is replying to. Set by replyToComment and reset to null by
     * resetReplyTarget, which also restores the default hint.
     */
    public TrendsComment replyComment;

    /**
     * Holds every view found by setUpContentView. It is null until that method succeeds, so
     * onCreate must call it before touching any view.
     */
    public ChatInputBinding binding;

    public int pageIndex = DEFAULT_VALUE;
    /**
     * Null until assigned after the detail request. bindTrendDetails and openVideo dereference it
     * without checks, so they must run only after the trend has loaded.
     */
    public Trends trend;
    /**
     * Created in onCreate and unsubscribed in onDestroy, so work added to it stops when the screen
     * goes away.
     */
    public CompositeSubscription subscriptions;

    /**
     * Shared listener with action 0, attached to the chat button by bindTrendDetails.
     */
    public final TrendsDetailClickListener actionClickListener = new TrendsDetailClickListener(this,0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpContentView();
        trendId = getIntent().getStringExtra("id");
        // The scroll view and title content stay invisible until bindTrendDetails makes them
        // visible, so a half-filled page is never shown.
        binding.nestedScrollView.setVisibility(View.INVISIBLE);
        binding.linearLayout.setVisibility(View.INVISIBLE);

        // The integer passed to each TrendsDetailClickListener selects which action that one class
        // runs for the clicked view.
        binding.include.backImage.setOnClickListener(new TrendsDetailClickListener(this, 1));
        binding.include.titleText.setText("动态详情");
        binding.textView5.setOnClickListener(new TrendsDetailClickListener(this, 2));
        binding.textView7.setOnClickListener(new TrendsDetailClickListener(this, 3));
        binding.imageView9.setOnClickListener(new TrendsDetailClickListener(this, 4));
        binding.imageView7.setOnClickListener(new TrendsDetailClickListener(this, 5));
        binding.imageView3.setOnClickListener(new TrendsDetailClickListener(this, 6));
        binding.shapeButton.setOnClickListener(new TrendsDetailClickListener(this, 7));
        binding.relativeLayout2.setOnClickListener(new TrendsDetailClickListener(this, 8));
        // Watches the emoji view's edit info for as long as this activity is alive.
        binding.emojiView.getEditInfo().observe(this, new CallbackDispatcher(this, 21));

        // Runs task 4 after a 100 ms delay, once the root has been posted to the view hierarchy.
        binding.rootView.postDelayed(new UiTaskRunnable(this, 4), 100L);

        binding.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutDispatcher(this, 6));

        binding.imageView2.setOnClickListener(new TrendsDetailClickListener2(this, 0));
        setRetryOnClickListener(new TrendsDetailClickListener2(this, 1));
        binding.imageView.setOnClickListener(new TrendsDetailClickListener2(this, 2));

        subscriptions = new CompositeSubscription();
        // MMKV returns 0.0 for a missing coordinate and null for a missing city. A device with no
        // saved location therefore sends "0.0" for both coordinates.
        MMKV kV = MMKV.defaultMMKV();
        double longitude = kV.decodeDouble("longitude");
        double latitude = kV.decodeDouble("latitude");
        String city = kV.decodeString("city");
        Call call = (Call) ApiClient.getInstance().getApi().getTrendsDetail(trendId, String.valueOf(longitude), String.valueOf(latitude), city);
        // The response is handled by callback 4. The shared retry listener set above covers
        // failures.
        getDataFromServer(call, new TrendsDetailRequestCallback(this, 4));
    }

    // Inflates the layout and binds every required child view; throws if one is missing.
    private void setUpContentView() {
        // Inflated without a parent so the root can be checked and cast before it becomes the
        // content view.
        View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_trends_detail, null, false);
        // id always holds the resource being looked up. When a lookup breaks out of the block, the
        // error names that exact view.
        int id = 2131296353;
        // Each lookup breaks out of this labeled block on the first missing view. The normal path
        // returns from inside the block, so the code after it only runs on failure.
        lookup:
        {
            ShapeButton chatButton = (ShapeButton) ViewFinder.findById(id, root);
            if (chatButton == null) break lookup;
            id = 2131296361;
            TextView ageText = (TextView) ViewFinder.findById(id, root);
            if (ageText == null) break lookup;
            id = 2131296392;
            LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findById(id, root);
            if (lottieView == null) break lookup;
            id = 2131296419;
            ImageView badgeIcon = (ImageView) ViewFinder.findById(id, root);
            if (badgeIcon == null) break lookup;
            id = 2131296448;
            ImageView avatarImage = (ImageView) ViewFinder.findById(id, root);
            if (avatarImage == null) break lookup;
            id = 2131296522;
            LinearLayout actionLayout = (LinearLayout) ViewFinder.findById(id, root);
            if (actionLayout == null) break lookup;
            id = 2131296671;
            ImageView emojiToggle = (ImageView) ViewFinder.findById(id, root);
            if (emojiToggle == null) break lookup;
            id = 2131296733;
            ShapeButton sendButton = (ShapeButton) ViewFinder.findById(id, root);
            if (sendButton == null) break lookup;
            id = R.id.container;
            // Only checked for presence and not kept. Fragments are later added to this id by
            // showFragment.
            if ((FrameLayout) ViewFinder.findById(id, root) == null) break lookup;
            id = io.rong.imkit.R.id.content;
            TextView contentText = (TextView) ViewFinder.findById(id, root);
            if (contentText == null) break lookup;
            id = 2131296792;
            ImageView moreIcon = (ImageView) ViewFinder.findById(id, root);
            if (moreIcon == null) break lookup;
            id = 2131296858;
            EditText commentEdit = (EditText) ViewFinder.findById(id, root);
            if (commentEdit == null) break lookup;
            id = 2131296885;
            EmojiView emojiView = (EmojiView) ViewFinder.findById(id, root);
            if (emojiView == null) break lookup;
            id = 2131296982;
            ImageView genderIcon = (ImageView) ViewFinder.findById(id, root);
            if (genderIcon == null) break lookup;
            id = 2131297186;
            ConstraintLayout infoLayout = (ConstraintLayout) ViewFinder.findById(id, root);
            if (infoLayout == null) break lookup;
            id = 2131297230;
            ImageView thumbImage = (ImageView) ViewFinder.findById(id, root);
            if (thumbImage == null) break lookup;
            id = 2131297231;
            if ((ImageView) ViewFinder.findById(id, root) == null) break lookup;
            id = 2131297354;
            FrameLayout mediaLayout = (FrameLayout) ViewFinder.findById(id, root);
            if (mediaLayout == null) break lookup;
            id = 2131297471;
            TextView nicknameText = (TextView) ViewFinder.findById(id, root);
            if (nicknameText == null) break lookup;
            id = 2131297601;
            if ((RelativeLayout) ViewFinder.findById(id, root) == null) break lookup;
            id = 2131297650;
            RecyclerView pictureList = (RecyclerView) ViewFinder.findById(id, root);
            if (pictureList == null) break lookup;
            id = 2131297664;
            TextView commentCountText = (TextView) ViewFinder.findById(id, root);
            if (commentCountText == null) break lookup;
            id = 2131297666;
            ImageView commentIcon = (ImageView) ViewFinder.findById(id, root);
            if (commentIcon == null) break lookup;
            id = 2131297668;
            View divider = ViewFinder.findById(id, root);
            if (divider == null) break lookup;
            id = 2131297670;
            TextView commentTab = (TextView) ViewFinder.findById(id, root);
            if (commentTab == null) break lookup;
            id = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.findById(id, root);
            if (progressView == null) break lookup;
            id = 2131298006;
            RelativeLayout videoLayout = (RelativeLayout) ViewFinder.findById(id, root);
            if (videoLayout == null) break lookup;
            id = 2131298038;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findById(id, root);
            if (scrollView == null) break lookup;
            id = 2131298254;
            if ((LinearLayout) ViewFinder.findById(id, root) == null) break lookup;
            id = 2131298256;
            View line = ViewFinder.findById(id, root);
            if (line == null) break lookup;
            id = 2131298257;
            if ((LinearLayout) ViewFinder.findById(id, root) == null) break lookup;
            id = 2131298258;
            if ((LinearLayout) ViewFinder.findById(id, root) == null) break lookup;
            id = 2131298316;
            View titleBarView = ViewFinder.findById(id, root);
            if (titleBarView == null) break lookup;
            // The title bar is a nested layout, so it is wrapped in its own binding.
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
            id = 2131298559;
            View spacer = ViewFinder.findById(id, root);
            if (spacer == null) break lookup;
            id = 2131298568;
            ImageView statusIcon = (ImageView) ViewFinder.findById(id, root);
            if (statusIcon == null) break lookup;
            id = 2131298648;
            ImageView likeIcon = (ImageView) ViewFinder.findById(id, root);
            if (likeIcon == null) break lookup;
            id = 2131298653;
            View likeDivider = ViewFinder.findById(id, root);
            if (likeDivider == null) break lookup;
            id = 2131298654;
            TextView likeCountText = (TextView) ViewFinder.findById(id, root);
            if (likeCountText == null) break lookup;
            id = 2131298655;
            TextView likeTab = (TextView) ViewFinder.findById(id, root);
            if (likeTab == null) break lookup;

            // The cast assumes the inflated layout's root is a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) root;
            binding = new ChatInputBinding(rootLayout, chatButton, ageText, lottieView, badgeIcon, avatarImage,
                    actionLayout, emojiToggle, sendButton, contentText, moreIcon, commentEdit, emojiView,
                    genderIcon, infoLayout, thumbImage, mediaLayout, nicknameText, pictureList,
                    commentCountText, commentIcon, divider, commentTab, progressView, videoLayout,
                    scrollView, line, titleBar, spacer, statusIcon, likeIcon, likeDivider,
                    likeCountText, likeTab);
            setContentView(rootLayout);
            return;
        }
        // Reached only through a break. Reports the resource name of the missing view, such as the
        // edit text if that lookup returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        subscriptions.unsubscribe();
        // Posts the trend so other screens can pick up its state. It is null if the detail never
        // loaded.
        EventPoster.getInstance().postToSubjects(trend, "event_trends_info");
        super.onDestroy();
    }

    @Override
    public final void finish() {
        // Hides the soft keyboard from whichever view has focus before closing, so it is not left
        // open over the next screen.
        View v = getCurrentFocus();
        if (v != null) {
            mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Called on every resume. The tag lookup in showFragment reuses an existing comment
        // fragment, so a new one is not added each time.
        showFragment(CommentStore.class);
    }

    public final void focusCommentInput() {
        binding.editText.requestFocus();
        mInputMethodManager.showSoftInput(binding.editText, 0);
    }

    /**
     * Focuses the input, opens the keyboard and sets the hint to the target's nickname. The
     * comment is remembered in replyComment for the next send.
     */
    public final void replyToComment(TrendsComment comment) {
        binding.editText.requestFocus();
        mInputMethodManager.showSoftInput(binding.editText, 0);
        binding.editText.setHint("回复" + "@" + comment.getUser_nickname());
        replyComment = comment;
    }

    /**
     * Fragments are tagged with their class name, so there is at most one of each class. A new one
     * is created only when no fragment has that tag, and it gets the trend id as its "trend_id"
     * argument.
     */
    public final void showFragment(Class cls) {
        FragmentManager fm = getSupportFragmentManager();
        String name = cls.getName();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(name);
        if (fragment == null) {
            try {
                fragment = (Fragment) cls.newInstance();
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("trend_id", trendId);
                    fragment.setArguments(bundle);
                    transaction.add(R.id.container, fragment, name);
                } catch (Exception ignored) {
                }
            } catch (Exception ignored) {
            }
        }
        // Hides every other tagged fragment so only the requested one is visible in the container.
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null && f.getTag() != null && !f.equals(fragment)) {
                    transaction.hide(f);
                }
            }
        }
        transaction.show(fragment);
        // commitAllowingStateLoss lets this run even after state has been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Fills every view from activity.trend and then reveals the content hidden in onCreate. It
     * must run after trend is set.
     */
    public static void bindTrendDetails(TrendsDetailActivity activity) {
        com.bumptech.glide.e_2.y(activity.mContext, activity.trend.getUser_avatar(), 2131230851, activity.binding.imageView2);
        activity.binding.textView3.setText(activity.trend.getUser_nickname());
        activity.binding.imageView.setVisibility(View.GONE);
        activity.binding.imageView8.setVisibility(View.GONE);
        // Gender 1 selects one icon. Every other value, including unknown ones, selects the other.
        if (activity.trend.getUser_gender() == 1) {
            activity.binding.imageView5.setImageResource(2131231166);
        } else {
            activity.binding.imageView5.setImageResource(2131231449);
        }
        activity.binding.textView.setText(activity.trend.getUser_age());

        activity.binding.textView2.setText(activity.trend.getTrend_title());
        int type = activity.trend.getTrend_type();
        // Type 1 has no media, type 2 has pictures and type 3 has a video. For any other type the
        // media frame keeps its layout default.
        switch (type) {
            case 1:
                activity.binding.frameLayout.setVisibility(View.GONE);
                break;
            case 2:
                activity.binding.frameLayout.setVisibility(View.VISIBLE);
                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                int margin = DensityUtil.dp2px(activity.mContext, 98.0F);
                int space = DensityUtil.dp2px(activity.mContext, 18.0F);
                // Three tiles per row share the screen width left after the margins. For example,
                // on a 1080 px screen where the margins come to 294 px and 54 px, each tile is
                // (1080 - 294 - 54) / 3 = 244 px.
                int width = (dm.widthPixels - margin - space) / 3;
                int height = DensityUtil.dp2px(activity.mContext, 6.0F) + width;
                final GridLayoutManager layoutManager = new GridLayoutManager(activity.mContext, 3);
                activity.binding.recyclerView.setLayoutManager(layoutManager);
                // This is the ceiling of size / 3, the row count. For example, 5 items give (5 +
                // 2) / 3 = 2 rows, and with 262 px rows the list is 524 px tall. An empty list
                // gives 0.
                int count = (activity.trend.getTrend_content().size() + 3 - 1)/3;
                activity.binding.recyclerView.getLayoutParams().height = count*height;
                ImageGridAdapter adapter = new ImageGridAdapter(activity.mContext, activity.trend.getPicFiles());
                // The adapter sizes each tile with the same computed width.
                adapter.itemSize = width;
                activity.binding.recyclerView.setAdapter(adapter);
                break;
            case 3:
                activity.binding.frameLayout.setVisibility(View.VISIBLE);
                // For video posts the picture grid is hidden and only the thumbnail frame is
                // shown.
                activity.binding.recyclerView.setVisibility(View.GONE);
                activity.binding.relativeLayout2.setVisibility(View.VISIBLE);
                com.bumptech.glide.e_2.u(activity, activity.trend.getThumb(), 2131231013, activity.binding.imageView6, 6);
                break;
        }
        // The comparison is written as "1".equals, so a null value counts as not liked.
        if("1".equals(activity.trend.getIs_like())){
            activity.binding.imageView9.setImageResource(2131232647);
            activity.binding.textView6.setTextColor(0xff191919);
        } else{
            activity.binding.imageView9.setImageResource(2131232646);
            activity.binding.textView6.setTextColor(0xffB6B6B6);
        }
        // The like and comment counts appear twice: in the stat labels and in the tab titles.
        activity.binding.textView6.setText(String.valueOf((activity.trend.getLike_count())));
        activity.binding.textView4.setText(String.valueOf((activity.trend.getComment_count())));
        activity.binding.textView5.setText("评论 " + activity.trend.getComment_count());
        activity.binding.textView7.setText("赞 " + activity.trend.getLike_count());
        activity.binding.nestedScrollView.setVisibility(View.VISIBLE);
        activity.binding.linearLayout.setVisibility(View.VISIBLE);

        // Same-gender viewers get no chat button. Otherwise the button's text, color and
        // background depend on whether AppDataCache marks the author as seen.
        if (activity.getCurrentUser().getGender() == activity.trend.getUser_gender()) {
            activity.binding.button.setVisibility(View.GONE);
        } else { // 与楼主异性才显示打招呼
            boolean isSeen = AppDataCache.getInstance().isSeen(activity.trend.getUser_id());
            if (isSeen) {
                activity.binding.button.setText("聊一聊");
                activity.binding.button.setTextColor(0xff8A8A8A);
                activity.binding.button.setBackgroundResource(2131230962);
                activity.binding.button.setVisibility(View.VISIBLE);
            } else {
                activity.binding.button.setText("打招呼");
                activity.binding.button.setTextColor(0xffFF4C4C);
                activity.binding.button.setBackgroundResource(2131231049);
                activity.binding.button.setVisibility(View.VISIBLE);
            }
        }

        activity.binding.button.setOnClickListener(activity.actionClickListener);
        // 用户本人的动态，显示更多

        String userId = activity.getCurrentUser().getUser_id();
        // The button is only made visible here, never hidden. For other users' posts it keeps the
        // visibility set in the layout.
        if (activity.trend.getUser_id().equals(userId)) {
            activity.binding.imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handler 19, created with this activity as its target.
     */
    public final MultiTargetHandler sendClickListener = new MultiTargetHandler(this, 19);

    /**
     * If the emoji panel is open, it is closed, its toggle icon is reset and the keyboard is
     * raised. Otherwise the keyboard is hidden first.
     */
    public static void toggleCommentInput(TrendsDetailActivity activity) {
        if (activity.binding.emojiView.getVisibility() == View.VISIBLE) {
            activity.binding.emojiView.setVisibility(View.GONE);
            activity.binding.imageView3.setImageResource(2131232384);
            activity.focusCommentInput();
        } else {
            activity.mInputMethodManager.hideSoftInputFromWindow(activity.binding.editText.getWindowToken(), 0);
            // The 200 ms delay gives the keyboard time to close before the posted task runs.
            activity.binding.imageView3.postDelayed(new b_2(activity, 14), 200L);
        }
    }

    /**
     * TextFilter.check runs immediately on the current text. Observable.just only wraps the result
     * that was already computed, so the check is not deferred until subscription.
     */
    public static Observable validateComment(TrendsDetailActivity activity) {
        String text = activity.binding.editText.getText().toString();
        return Observable.just(TextFilter.check(activity.mappContext, text));
    }

    public static void resetReplyTarget(TrendsDetailActivity activity) {
        activity.replyComment = null;
        activity.binding.editText.setHint("请输入评论");
        activity.binding.editText.requestFocus();
        activity.mInputMethodManager.showSoftInput(activity.binding.editText, 0);
    }

    /**
     * Same behavior as validateComment. The text is checked at call time, not when the Observable
     * is subscribed.
     */
    public static Observable validateCommentAsync(TrendsDetailActivity activity) {
        String text = activity.binding.editText.getText().toString();
        return Observable.just(TextFilter.check(activity.mappContext, text));
    }

    public static void openVideo(TrendsDetailActivity activity) {
        // Assumes the first content entry is a FileUrl. An empty content list throws here.
        String url = ((FileUrl) activity.trend.getTrend_content().get(0)).getFile_url();
        Context context = activity.mContext;
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * This and the following static helpers expose inherited fields to code that only holds a
     * reference to this activity.
     */
    public static InputMethodManager getInputMethodManager(TrendsDetailActivity activity) {
        return activity.mInputMethodManager;
    }

    public static InputMethodManager getSoftInputManager(TrendsDetailActivity activity) {
        return activity.mInputMethodManager;
    }

    public static Activity getActivityContext(TrendsDetailActivity activity) {
        return activity.mContext;
    }

    public static BaseCallManager getBaseCall(TrendsDetailActivity activity) {
        return activity.baseCall;
    }
}
