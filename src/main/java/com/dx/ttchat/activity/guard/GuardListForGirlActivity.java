/*
 * Shows a paged list of guards for the user named by the "uid" extra, as a guard list (type 0) or
 * a last-week contribution list (type 1). onCreate inflates the layout, checks every required
 * child view and builds the binding, then onViewsBound reads the intent extras, sets titles and
 * empty-state text, sets up pull-to-refresh and the list, and fires the requests. In type 0 a
 * getGuardMe request runs next to getGuardList, and updateGuardViews draws nothing until every
 * piece of data the current type needs has arrived. The adapter is built once and later calls only
 * notify it, so it keeps the list reference it was given at creation.
 */
package com.dx.ttchat.activity.guard;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.model.GuardMe;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.binding.BlockDecoderState;
import ui.binding.MessagePanelBinding;
import ui.binding.TitleBarBinding;

import app.listener.BannerClickListener;

import java.util.ArrayList;

import handler.ClickHandler;
import handler.DataCallback;

import app.util5.RefreshHelper;

import app.ui.adapter.GuardListAdapter;

import retrofit2.Call;

import app.api.ApiClient;

public class GuardListForGirlActivity extends BaseActivity {

    /**
     * Holds every view found in onCreate; it is null until onCreate gets through all lookups, so
     * onViewsBound and updateGuardViews must run after that.
     */
    public BlockDecoderState binding;
    /**
     * Selects the guard list; only this value adds the getGuardMe request and the "my guard"
     * header, while type 1 switches titles and hides parts of the header.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Page number sent with getGuardList as a string; this class only reads it, so every request
     * here asks for page 1.
     */
    public int page = 1;
    /**
     * Page size sent with each list request, so one page is at most 20 guards.
     */
    public final int pageSize = 20;

    public String uid;
    public String nickName;
    public int type = DEFAULT_TYPE;
    /**
     * Stays null until set from outside this method; onViewsBound requests it only while it is
     * null, and in type 0 updateGuardViews waits for it.
     */
    public GuardMe guardMe;
    /**
     * Raw list of guards; null means not loaded yet, which stops updateGuardViews, while an empty
     * list means loaded with no entries.
     */
    public ArrayList guards;
    /**
     * Built lazily on the first complete render and reused by every later render.
     */
    public GuardListAdapter adapter;

    /**
     * All three static accessors return the same mContext field, giving static code outside the
     * instance access to the activity's context.
     */
    public static Activity getHostActivity(GuardListForGirlActivity activity) {
        return activity.mContext;
    }

    public static Activity getParentActivity(GuardListForGirlActivity activity) {
        return activity.mContext;
    }

    public static Activity getActivityContext(GuardListForGirlActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void setStatusBar() {
        super.setStatusBar();
        // Set after super so this color overrides anything the base status bar setup applied.
        getWindow().setStatusBarColor(-265491);
    }

    @Override
    public final boolean showNetError() {
        // The base error view is shown only while isListNull reports the guard list; otherwise it
        // returns false and the list already on screen stays visible.
        if (isListNull(guards)) {
            return super.showNetError();
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; the root is attached later by
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_guard_list_for_girl, null, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int missingId = 2131296887;
        // This view and the one at 2131297256 are only checked for presence and are not passed to
        // the binding.
        if ((ImageView) ViewFinder.find(2131296887, view) != null) {
            missingId = 2131296889;
            TextView hintText = (TextView) ViewFinder.find(2131296889, view);
            if (hintText != null) {
                missingId = 2131296892;
                ConstraintLayout emptyLayout = (ConstraintLayout) ViewFinder.find(2131296892, view);
                if (emptyLayout != null) {
                    missingId = 2131297252;
                    ImageView avatarImage = (ImageView) ViewFinder.find(2131297252, view);
                    if (avatarImage != null) {
                        missingId = 2131297253;
                        TextView avatarText = (TextView) ViewFinder.find(2131297253, view);
                        if (avatarText != null) {
                            missingId = 2131297254;
                            View avatarLine = ViewFinder.find(2131297254, view);
                            if (avatarLine != null) {
                                missingId = 2131297255;
                                ImageView markImage = (ImageView) ViewFinder.find(2131297255, view);
                                if (markImage != null) {
                                    missingId = 2131297256;
                                    if ((TextView) ViewFinder.find(2131297256, view) != null) {
                                        missingId = 2131297257;
                                        View markLine = ViewFinder.find(2131297257, view);
                                        if (markLine != null) {
                                            missingId = 2131297258;
                                            ImageView frameImage = (ImageView) ViewFinder.find(2131297258, view);
                                            if (frameImage != null) {
                                                missingId = 2131297259;
                                                ConstraintLayout guardLayout = (ConstraintLayout) ViewFinder.find(2131297259, view);
                                                if (guardLayout != null) {
                                                    missingId = 2131297725;
                                                    ProgressView progressView = (ProgressView) ViewFinder.find(2131297725, view);
                                                    if (progressView != null) {
                                                        missingId = 2131297943;
                                                        RecyclerView listView = (RecyclerView) ViewFinder.find(2131297943, view);
                                                        if (listView != null) {
                                                            missingId = 2131298124;
                                                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.find(2131298124,
                                                                    view);
                                                            if (refreshLayout != null) {
                                                                missingId = 2131298260;
                                                                View bottomLine = ViewFinder.find(2131298260, view);
                                                                if (bottomLine != null) {
                                                                    missingId = 2131298316;
                                                                    View titleBarView = ViewFinder.find(2131298316, view);
                                                                    if (titleBarView != null) {
                                                                        // The title bar is a nested layout, so it gets its
                                                                        // own TitleBarBinding before the next lookup.
                                                                        TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                                                                        missingId = 2131298358;
                                                                        View extraRoot = ViewFinder.find(2131298358, view);
                                                                        if (extraRoot != null) {
                                                                            MessagePanelBinding extraView = MessagePanelBinding.bind(extraRoot);
                                                                            // The inflated root is cast to ConstraintLayout, so
                                                                            // the layout's root must be that type.
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                            // Argument order must match the BlockDecoderState
                                                                            // constructor; swapping two views of the same type
                                                                            // would compile but bind the wrong view.
                                                                            binding = new BlockDecoderState(rootLayout,
                                                                                    hintText, emptyLayout, avatarImage, avatarText, avatarLine,
                                                                                    markImage, markLine, frameImage, guardLayout, progressView,
                                                                                    listView, refreshLayout, bottomLine, titleBar, extraView);
                                                                            setContentView(rootLayout);
                                                                            // Runs only after the binding is set and the content
                                                                            // view is attached, because it reads views through
                                                                            // binding.
                                                                            onViewsBound();
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private void onViewsBound() {
        ((TitleBarBinding) binding.selectorTable).backImage.setOnClickListener(new BannerClickListener(this, 20));
        // 取参数
        type = getIntent().getIntExtra("type", DEFAULT_TYPE);
        // uid may be null if the extra is absent; the equals checks in updateGuardViews then
        // return false, so the page is treated as someone else's.
        uid = getIntent().getStringExtra("uid");
        nickName = getIntent().getStringExtra("nickName");
        // 顶部标题
        AppDataCache.getInstance();
        AppDataCache.getInstance();
        // Type 1 gets a fixed contribution-list title; every other type shows nickName plus a
        // suffix, and a missing nickName prints as "null".
        if (type == 1) {
            ((TitleBarBinding) binding.selectorTable).titleText.setText("上周贡献榜");
            ((TextView) binding.headerText).setText("还没有守护者哦");
        } else {
            ((TitleBarBinding) binding.selectorTable).titleText.setText(nickName + "的守护者");
            ((TextView) binding.headerText).setText("本周无人角逐守护\n与Ta私信、通话即可角逐守护");
        }
        // 贡献榜模式隐藏部分头部视图
        if (type == 1) {
            ((MessagePanelBinding) binding.extraView).constraintRoot2.setVisibility(View.GONE);
            ((MessagePanelBinding) binding.extraView).contentLayout.setVisibility(View.GONE);
            ((MessagePanelBinding) binding.extraView).imageView.setVisibility(View.GONE);
            ((MessagePanelBinding) binding.extraView).dividerView.setVisibility(View.VISIBLE);
        }
        // 下拉刷新
        RefreshHelper.init(this, (SmartRefreshLayout) binding.refreshLayout);
        ((SmartRefreshLayout) binding.refreshLayout).u(new CallbackDispatcher(this, 21));
        ((SmartRefreshLayout) binding.refreshLayout).B = false;
        // 列表
        ((RecyclerView) binding.listView).setLayoutManager(new LinearLayoutManager(this));
        ((LinearLayoutManager) ((RecyclerView) binding.listView).getLayoutManager()).setOrientation(RecyclerView.VERTICAL);
        // 请求我的守护信息
        if (type == DEFAULT_TYPE) {
            // The request fires only while guardMe has not been set, which is always true on a
            // first onCreate.
            if (guardMe == null) {
                Call call = (Call) ApiClient.getInstance().getApi().getGuardMe(null);
                // DataCallback tag 0 is used for the guardMe response and tag 1 for the list
                // response, which keeps the two answers apart.
                GuardListForGirlActivity.this.getDataFromServer(call, new DataCallback(this, 0));
            }
        }
        // 请求列表
        requestGuardList("refresh");
        ((ProgressView) binding.progressView).startRotation();
    }

    /**
     * Renders only when the data for the current type is ready: type 0 needs both guards and
     * guardMe, any other type needs only guards. For example, in type 0 a list that arrives before
     * guardMe draws nothing, and the view fills in on the call after guardMe is set.
     */
    public static void updateGuardViews(GuardListForGirlActivity activity) {
        if ((activity.type == DEFAULT_TYPE ? (activity.guards != null && activity.guardMe != null) : activity.guards != null)) {
            // 更新当前守护信息
            if (activity.type == DEFAULT_TYPE && activity.isListNull(activity.guards)) {
                // With an avatar URL, one of two e_2 calls loads it into the content view; without
                // one, the icon is shown and the action view is hidden.
                if (activity.guardMe != null && !TextUtils.isEmpty(activity.guardMe.getAvatar())) {
                    // Picks the e_2 call by whether the signed-in user's id equals uid; getUser_id
                    // must not return null here or this throws.
                    if (activity.getCurrentUser().getUser_id().equals(activity.uid)) {
                        com.bumptech.glide.e_2.y(activity.mContext, activity.guardMe.getAvatar(), 0, (ImageView) activity.binding.contentText);
                    } else {
                        com.bumptech.glide.e_2.w(activity.mContext, activity.guardMe.getAvatar(), 0, (ImageView) activity.binding.contentText);
                    }
                } else {
                    ((ImageView) activity.binding.iconImage).setVisibility(View.VISIBLE);
                    ((ImageView) activity.binding.actionText).setVisibility(View.GONE);
                }
                ((ConstraintLayout) activity.binding.timeText).setVisibility(View.VISIBLE);
                ((TextView) activity.binding.subtitleText).setOnClickListener(new ClickHandler(activity, 2));
            }
            // 更新守护列表视图
            if (activity.isListNull(activity.guards)) {
                ((ConstraintLayout) activity.binding.avatarButton).setVisibility(View.VISIBLE);
                ((RecyclerView) activity.binding.listView).setVisibility(View.INVISIBLE);
            } else {
                ((RecyclerView) activity.binding.listView).setVisibility(View.VISIBLE);
            }
            // On the first render the adapter gets the guards reference, guardMe, type as mode,
            // and showNickname, which is true only when the signed-in user is viewing their own
            // uid.
            if (activity.adapter == null) {
                boolean showNickname = activity.getCurrentUser().getUser_id().equals(activity.uid);
                ArrayList guards = activity.guards;
                GuardListAdapter adapter = new GuardListAdapter();
                adapter.activity = activity;
                adapter.guards = guards;
                adapter.showNickname = showNickname;
                activity.adapter = adapter;
                // guardMe is captured here once, so the adapter keeps the object held at this
                // moment even if the field is later replaced.
                adapter.guardMe = activity.guardMe;
                adapter.mode = activity.type;
                // ClickHandler tags 0 and 1 separate the item click from the "more" click; tag 2
                // is used for the subtitle text above.
                adapter.clickListener = new ClickHandler(activity, 0);
                adapter.moreClickListener = new ClickHandler(activity, 1);
                ((RecyclerView) activity.binding.listView).setAdapter(adapter);
            } else {
                // Later renders only notify, so new data shows only if it was written into the
                // same list object the adapter holds.
                activity.adapter.notifyDataSetChanged();
            }
            // 停止加载动画
            ((ProgressView) activity.binding.progressView).stopRotation();
            // guards cannot be null here because of the readiness check at the top; the bottom
            // view is shown once a guard exists and is never hidden again in this method.
            if (activity.guards.size() > 0) {
                ((View) activity.binding.bottomView).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends uid, type, page and pageSize as strings and passes the tag through; for example, type
     * 0 on page 1 sends "0", "1" and "20". Tag 1 routes the answer to the list-handling branch of
     * DataCallback.
     */
    public final void requestGuardList(String tag) {
        Call getGuardListCall = (Call) ApiClient.getInstance().getApi().getGuardList(uid, String.valueOf(type), String.valueOf(page), String.valueOf(pageSize), tag);
        GuardListForGirlActivity.this.getDataFromServer(getGuardListCall, new DataCallback(this, 1));
    }
}
