/*
 * Stand-in for RongCloud IMKit's ConversationListFragment (io.rong.imkit.conversationlist): the signed-in
 * user's conversations (types and filtering from RongConfigCenter's data processor), newest first,
 * following the IM as messages arrive, conversations change or users' names arrive, with the connection notice above the
 * list. The app's layout "rc_conversationlist_fragment" is used when present (with the kit's ids
 * rc_conversationlist_notice_container, rc_conversationlist_notice_tv,
 * rc_conversationlist_notice_icon_iv, rc_refresh, rc_conversation_list); else it is built in code.
 */
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.KitViews;
import io.rong.imkit.config.DataProcessor;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.ImCloud;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {
    protected ConversationListAdapter mAdapter;
    protected RecyclerView mList;
    protected SmartRefreshLayout mRefreshLayout;
    protected View mNoticeContainerView;
    protected TextView mNoticeContentTv;
    protected ImageView mNoticeIconIv;

    private final ImCloud.Listener cloudListener = new ImCloud.Listener() {
        @Override
        public void onReceived(Message message, int left) {
            refresh();
        }

        @Override
        public void onConversationsChanged() {
            refresh();
        }
    };
    private final IRongCoreListener.ConnectionStatusListener statusListener = status -> updateNotice(status);
    /** A user's name or portrait arrived (the app's provider answers later): the rows show it. */
    private final RongUserInfoManager.UserDataObserver userObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            refresh();
        }

        @Override
        public void onGroupUpdate(Group group) {
            refresh();
        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        View root = KitViews.inflateIfPresent(context, "rc_conversationlist_fragment", container);
        if (root != null) {
            mNoticeContainerView = root.findViewById(KitViews.id(context, "rc_conversationlist_notice_container"));
            mNoticeContentTv = root.findViewById(KitViews.id(context, "rc_conversationlist_notice_tv"));
            mNoticeIconIv = root.findViewById(KitViews.id(context, "rc_conversationlist_notice_icon_iv"));
            View list = root.findViewById(KitViews.id(context, "rc_conversation_list"));
            if (list instanceof RecyclerView) mList = (RecyclerView) list;
            View refresh = root.findViewById(KitViews.id(context, "rc_refresh"));
            if (refresh instanceof SmartRefreshLayout) mRefreshLayout = (SmartRefreshLayout) refresh;
        }
        if (root == null || mList == null) root = buildView(context, root);
        return root;
    }

    private View buildView(Context context, View appRoot) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (appRoot != null) root.addView(appRoot);
        if (mNoticeContainerView == null) {
            LinearLayout notice = KitViews.withId(new LinearLayout(context), "rc_conversationlist_notice_container");
            notice.setVisibility(View.GONE);
            mNoticeIconIv = KitViews.withId(new ImageView(context), "rc_conversationlist_notice_icon_iv");
            notice.addView(mNoticeIconIv);
            mNoticeContentTv = KitViews.withId(new TextView(context), "rc_conversationlist_notice_tv");
            notice.addView(mNoticeContentTv);
            mNoticeContainerView = notice;
            root.addView(notice);
        }
        addAppBanner(context, root);
        mRefreshLayout = KitViews.withId(new SmartRefreshLayout(context), "rc_refresh");
        mList = KitViews.withId(new RecyclerView(context), "rc_conversation_list");
        mRefreshLayout.addView(mList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(mRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /**
     * Apps that override the kit's layout add their own views to it; the app here puts a
     * notification-permission banner (notice_open_lay with close_notice_msg and open_notice) above the
     * list. When the app's resources name those ids, the code-built layout has that banner too.
     */
    private void addAppBanner(Context context, LinearLayout root) {
        int bannerId = KitViews.appId(context, "notice_open_lay");
        if (bannerId == 0 || root.findViewById(bannerId) != null) return;
        LinearLayout banner = KitViews.withId(new LinearLayout(context), "notice_open_lay");
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setGravity(android.view.Gravity.CENTER_VERTICAL);
        int pad = KitViews.dp(context, 8);
        banner.setPadding(pad, pad, pad, pad);
        banner.setBackgroundColor(android.graphics.Color.rgb(0xFF, 0xF4, 0xE5));
        TextView text = new TextView(context);
        text.setText("开启消息通知，不错过重要消息");
        banner.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView open = KitViews.withId(new TextView(context), "open_notice");
        open.setText("去开启");
        open.setPadding(pad, 0, pad, 0);
        banner.addView(open);
        TextView close = KitViews.withId(new TextView(context), "close_notice_msg");
        close.setText("✕");
        close.setPadding(pad, 0, 0, 0);
        banner.addView(close);
        root.addView(banner);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = onResolveAdapter();
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(mAdapter);
        initRefreshView();
        ImCloud.addListener(cloudListener);
        RongUserInfoManager.getInstance().addUserDataObserver(userObserver);
        RongCoreClient.addConnectionStatusListener(statusListener);
        updateNotice(RongCoreClient.getInstance().getCurrentConnectionStatus());
        refresh();
    }

    protected ConversationListAdapter onResolveAdapter() {
        mAdapter = new ConversationListAdapter();
        return mAdapter;
    }

    protected void initRefreshView() {
        if (mRefreshLayout == null) return;
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(layout -> {
            refresh();
            layout.finishRefresh();
        });
    }

    private void updateNotice(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        NoticeContent n = new NoticeContent();
        boolean ok = status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED;
        n.setShowNotice(!ok);
        n.setContent(ok ? "" : (status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING ? "连接中..." : "当前网络不可用"));
        n.setIconResId(ok ? 0 : android.R.drawable.stat_notify_error);
        if (mNoticeContainerView != null) updateNoticeContent(n);
    }

    protected void updateNoticeContent(NoticeContent content) {
        if (content == null || mNoticeContainerView == null) return;
        mNoticeContainerView.setVisibility(content.isShowNotice() ? View.VISIBLE : View.GONE);
        if (mNoticeContentTv != null) mNoticeContentTv.setText(content.getContent());
        if (mNoticeIconIv != null && content.getIconResId() != 0) mNoticeIconIv.setImageResource(content.getIconResId());
    }

    /** Loads the conversations again from the IM. */
    public void refresh() {
        if (mAdapter == null || getContext() == null) return;
        DataProcessor<Conversation> processor = RongConfigCenter.conversationListConfig().getDataProcessor();
        List<Conversation> data = ImCloud.conversations(processor.supportedTypes());
        data = processor.filtered(data);
        List<BaseUiConversation> ui = new ArrayList<>();
        if (data != null) for (Conversation c : data) ui.add(new BaseUiConversation(getContext(), c));
        mAdapter.setDataCollection(ui);
    }

    public void addHeaderView(View view) {
        if (mAdapter != null) mAdapter.addHeaderView(view);
    }

    public void setEmptyView(View view) {
        if (mAdapter != null) mAdapter.setEmptyView(view);
    }

    public void setEmptyView(int layoutId) {
        if (mAdapter != null) mAdapter.setEmptyView(layoutId);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        ImCloud.removeListener(cloudListener);
        RongUserInfoManager.getInstance().removeUserDataObserver(userObserver);
        RongCoreClient.removeConnectionStatusListener(statusListener);
        super.onDestroyView();
    }
}
