/*
 * A user's posts ("动态"), opened with the user's id in the "uid" extra (the own id shows
 * "我的动态" with a post button and delete buttons). The list pulls to refresh and loads more
 * (MultiTypeHolder's default type) and is filled by HomeTrendsCallback mode 0. A tap opens the
 * post, the heart likes it (HomeTrendsClickListener2 mode 2), the avatar opens the author's home
 * page, and delete asks first (app.callback.CallbackDispatcher kind 13 deletes currentTrend,
 * HomeTrendsCallback mode 1 drops it). A post deleted elsewhere arrives as event_trends_del.
 */
package com.dx.ttchat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.User;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.api.ApiClient;
import app.listener.HomeTrendsCallback;
import app.listener.HomeTrendsClickListener2;
import app.ui.adapter.TrendsAdapter;
import app.ui.click.DialogChoiceListener;
import app.ui.dispatch.ActionCallbackAdapter;
import app.ui2.MultiTypeHolder;
import retrofit2.Call;

public class HomeTrendsActivity extends BaseActivity {
    public static final int INITIAL_FLAG = 0;

    public Binding binding;
    public String uid;
    public ArrayList trendsList;
    public TrendsAdapter adapter;
    /** The post whose delete button was tapped, waiting for the dialog's answer. */
    public Trends selectedTrends;
    public int page = 1;
    public final int pageSize = 20;
    /** The delete dialog's answer: "确定" deletes selectedTrends. */
    public final DialogChoiceListener onRefreshListener = new app.callback.CallbackDispatcher(this, 13);

    /** The views of the screen, built in code. */
    public static final class Binding {
        public View rootView;
        public View backButton;
        public View titleText;
        public View sendButton;
        /** The SmartRefreshLayout around the list. */
        public View refreshLayout;
        public View recyclerView;
        /** A ConstraintLayout shown when there are no posts. */
        public View emptyLayout;
        /** The LottieAnimationView of the heart played on a like. */
        public View likeAnimation;
    }

    /** The post a delete is asked for. */
    public Trends getCurrentTrend() {
        return selectedTrends;
    }

    public static void refreshList(HomeTrendsActivity activity) {
        if (activity.trendsList == null) {
            activity.trendsList = new ArrayList();
        }
        if (activity.adapter == null) {
            TrendsAdapter adapter = new TrendsAdapter(activity, activity.trendsList);
            adapter.itemClickListener = new HomeTrendsClickListener2(activity, 1);
            adapter.likeClickListener = new HomeTrendsClickListener2(activity, 2);
            adapter.avatarClickListener = new HomeTrendsClickListener2(activity, 3);
            adapter.hideChatButton = true;
            if (activity.isOwn()) {
                adapter.deleteClickListener = new HomeTrendsClickListener2(activity, 4);
            }
            activity.adapter = adapter;
            ((RecyclerView) activity.binding.recyclerView).setAdapter(adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
        activity.binding.emptyLayout.setVisibility(activity.isListNull(activity.trendsList) ? View.VISIBLE : View.GONE);
    }

    public static void openTrendDetail(HomeTrendsActivity activity, View view) {
        Trends trends = (Trends) view.getTag();
        Intent intent = new Intent(activity.mContext, TrendsDetailActivity.class);
        intent.putExtra("id", trends.getTrend_id());
        activity.startActivity(intent);
    }

    public static void openUserHome(HomeTrendsActivity activity, View view) {
        Trends trends = (Trends) view.getTag();
        HomePageActivity.startHomePage(activity.mContext, trends.getUser_id());
    }

    public boolean isOwn() {
        User user = getUser();
        return user != null && uid != null && uid.equals(user.getUser_id());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("uid");
        if (uid == null && getUser() != null) {
            uid = getUser().getUser_id();
        }
        binding = buildBinding();
        setContentView(binding.rootView);
        binding.backButton.setOnClickListener(new HomeTrendsClickListener2(this, 0));
        if (isOwn()) {
            ((TextView) binding.titleText).setText("我的动态");
            binding.sendButton.setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.titleText).setText("心情动态");
        }
        binding.sendButton.setOnClickListener(v -> startActivity(new Intent(mContext, SendTrendsActivity.class)));
        mRxManager.on("event_trends_del", new ActionCallbackAdapter(this, 0));
        SmartRefreshLayout refresh = (SmartRefreshLayout) binding.refreshLayout;
        refresh.setOnRefreshLoadMoreListener(new MultiTypeHolder(this, 0));
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        loadTrends("refresh");
    }

    /** Asks for a page of the user's posts; description "refresh" starts over, "loadmore" appends. */
    public void loadTrends(String description) {
        MMKV mmkv = MMKV.defaultMMKV();
        String lng = String.valueOf(mmkv.decodeDouble("longitude"));
        String lat = String.valueOf(mmkv.decodeDouble("latitude"));
        Call call = ApiClient.getInstance().getService().getUserTrends(String.valueOf(page), String.valueOf(pageSize), lng, lat, uid, description);
        getDataFromServer(call, new HomeTrendsCallback(this, 0));
    }

    @Override
    public boolean showNetError() {
        return isListNull(trendsList) && super.showNetError();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public Binding buildBinding() {
        Binding b = new Binding();
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        RelativeLayout titleBar = new RelativeLayout(this);
        ImageView back = new ImageView(this);
        back.setImageResource(android.R.drawable.ic_media_previous);
        back.setScaleType(ImageView.ScaleType.CENTER);
        titleBar.addView(back, new RelativeLayout.LayoutParams(dp(48), ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(this);
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        RelativeLayout.LayoutParams titleLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(title, titleLp);
        TextView send = new TextView(this);
        send.setText("发布");
        send.setTextColor(0xFFFF4C4C);
        send.setVisibility(View.GONE);
        send.setPadding(dp(12), 0, dp(16), 0);
        send.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams sendLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sendLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        titleBar.addView(send, sendLp);
        column.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        b.backButton = back;
        b.titleText = title;
        b.sendButton = send;

        FrameLayout body = new FrameLayout(this);
        SmartRefreshLayout refresh = new SmartRefreshLayout(this);
        RecyclerView list = new RecyclerView(this);
        refresh.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        body.addView(refresh, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ConstraintLayout empty = new ConstraintLayout(this);
        TextView emptyText = new TextView(this);
        emptyText.setText("还没有动态");
        emptyText.setTextColor(0xFF999999);
        emptyText.setGravity(Gravity.CENTER);
        empty.addView(emptyText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        empty.setVisibility(View.GONE);
        body.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        column.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        b.refreshLayout = refresh;
        b.recyclerView = list;
        b.emptyLayout = empty;

        LottieAnimationView like = new LottieAnimationView(this);
        like.setVisibility(View.GONE);
        like.setFailureListener(error -> like.setVisibility(View.GONE));
        like.setAnimation("like.json");
        root.addView(like, new FrameLayout.LayoutParams(dp(160), dp(160), Gravity.CENTER));
        b.likeAnimation = like;
        b.rootView = root;
        return b;
    }
}
