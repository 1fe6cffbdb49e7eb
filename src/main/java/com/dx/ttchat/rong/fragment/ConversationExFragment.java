/*
 * The conversation screen's base fragment: the message list of the open conversation (target id and
 * type from the hosting activity's extras "targetId" and "ConversationType", as RouteUtils puts them)
 * above the app's input bar (MyExtension). The list follows MessageViewModel (newest at the bottom,
 * older pages on pull) and its rows are made by the kit's item providers. Arguments "cs_flag" and
 * "cs_me" mark customer-service chats. Typed text and recorded voice are sent as they are until a
 * subclass gives the bar's model its own handlers. Row clicks: the failure mark (-1) sends the message again,
 * the portrait and the bubble go to the app's ConversationClickListener.
 *
 * The app's layout "rc_conversation_fragment" is used when present; else the view is built in code
 * with the app's ids: rc_refresh, rc_message_list, overView (overlay above the list that closes the
 * bar's panels), progressView, cl_chat_rule_view (chat rule notice) and rong_extension (the bar).
 */
package com.dx.ttchat.rong.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.rong.weight.MyExtension;
import com.dx.ttchat.rong.weight.MyExtensionViewModel;

import io.rong.imkit.IMCenter;
import io.rong.imkit.KitViews;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.util.List;
import java.util.Locale;

public class ConversationExFragment extends Fragment implements IViewProviderListener<UiMessage> {
    protected MessageViewModel mMessageViewModel;
    protected MyExtensionViewModel mRongExtensionViewModel;
    protected MessageListAdapter mAdapter;
    protected RecyclerView mList;
    protected LinearLayoutManager mLinearLayoutManager;
    protected SmartRefreshLayout mRefreshLayout;
    protected MyExtension mRongExtension;
    protected boolean cs_flag;
    protected boolean cs_me;
    /** Argument "to_gift": the chat opens with the gift panel showing. */
    protected boolean to_gift;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        if (args != null) {
            cs_flag = args.getBoolean("cs_flag", false);
            cs_me = args.getBoolean("cs_me", false);
            to_gift = args.getBoolean("to_gift", false);
        }
        View root = KitViews.inflateIfPresent(context, "rc_conversation_fragment", container);
        if (root != null) {
            View list = root.findViewById(KitViews.id(context, "rc_message_list"));
            View refresh = root.findViewById(KitViews.id(context, "rc_refresh"));
            View ext = root.findViewById(KitViews.id(context, "rong_extension"));
            if (list instanceof RecyclerView && refresh instanceof SmartRefreshLayout && ext instanceof MyExtension) {
                mList = (RecyclerView) list;
                mRefreshLayout = (SmartRefreshLayout) refresh;
                mRongExtension = (MyExtension) ext;
                return root;
            }
        }
        return buildView(context);
    }

    private View buildView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ConstraintLayout rule = KitViews.withId(new ConstraintLayout(context), "cl_chat_rule_view");
        rule.setVisibility(View.GONE);
        root.addView(rule, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout listBox = new FrameLayout(context);
        mRefreshLayout = KitViews.withId(new SmartRefreshLayout(context), "rc_refresh");
        mList = KitViews.withId(new RecyclerView(context), "rc_message_list");
        mRefreshLayout.addView(mList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listBox.addView(mRefreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View over = KitViews.withId(new View(context), "overView");
        over.setVisibility(View.GONE);
        listBox.addView(over, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressView progress = KitViews.withId(new ProgressView(context, null), "progressView");
        int size = KitViews.dp(context, 48);
        listBox.addView(progress, new FrameLayout.LayoutParams(size, size, android.view.Gravity.CENTER));
        root.addView(listBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = KitViews.withId(new MyExtension(context), "rong_extension");
        mRongExtension.setCsFlag(cs_flag);
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMessageViewModel = new MessageViewModel();
        mRongExtensionViewModel = new MyExtensionViewModel();
        mRongExtension.setViewModel(mRongExtensionViewModel);
        mAdapter = new MessageListAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mList.setLayoutManager(mLinearLayoutManager);
        mList.setAdapter(mAdapter);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(layout -> {
            mMessageViewModel.loadMore();
            layout.finishRefresh();
        });
        ConversationIdentifier id = identifier();
        if (id != null) {
            mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), this::showMessages);
            mMessageViewModel.bindConversation(id);
            // Until a subclass sets its own handlers, typed text and recorded voice are sent as they are.
            mRongExtensionViewModel.setOnSendClickListener(content -> {
                IMCenter.getInstance().sendMessage(Message.obtain(id, content), null, null, null);
                return true;
            });
            mRongExtensionViewModel.setOnSendAudioListener((file, startTime, duration) ->
                    IMCenter.getInstance().sendMediaMessage(Message.obtain(id, HQVoiceMessage.obtain(file, duration)), null, null, null));
        }
    }

    /** The conversation named by the hosting activity's extras. */
    protected ConversationIdentifier identifier() {
        Activity activity = getActivity();
        Intent intent = activity == null ? null : activity.getIntent();
        if (intent == null) return null;
        String targetId = intent.getStringExtra(RouteUtils.TARGET_ID);
        if (targetId == null) return null;
        String type = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        Conversation.ConversationType t = Conversation.ConversationType.PRIVATE;
        if (type != null) {
            for (Conversation.ConversationType c : Conversation.ConversationType.values()) {
                if (c.getName().equals(type.toLowerCase(Locale.US))) t = c;
            }
        }
        return ConversationIdentifier.obtain(t, targetId, "");
    }

    private void showMessages(List<UiMessage> messages) {
        int before = mAdapter.getItemCount();
        mAdapter.setDataCollection(messages);
        if (messages != null && !messages.isEmpty() && messages.size() >= before) {
            mList.scrollToPosition(messages.size() - 1);
        }
    }

    public MyExtension getRongExtension() {
        return mRongExtension;
    }

    /** Back closes the bar's panel first; false when there was nothing to close. */
    public boolean onBackPressed() {
        if (mRongExtension != null && mRongExtension.isPanelOpen()) {
            mRongExtension.overViewClick();
            return true;
        }
        return false;
    }

    @Override
    public void onViewClick(int clickType, UiMessage data) {
        if (data == null) return;
        Message message = data.getMessage();
        Context context = getContext();
        ConversationClickListener l = RongIM.getConversationClickListener();
        switch (clickType) {
            case BaseMessageItemProvider.CLICK_WARNING:
                IMCenter.getInstance().sendMessage(message, null, null, null);
                break;
            case BaseMessageItemProvider.CLICK_PORTRAIT:
                if (l != null) {
                    String sender = message.getSenderUserId();
                    l.onUserPortraitClick(context, message.getConversationType(),
                            RongUserInfoManager.getInstance().getUserInfo(sender), message.getTargetId());
                }
                break;
            case BaseMessageItemProvider.CLICK_CONTENT:
                if (l != null) l.onMessageClick(context, mList, message);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        ConversationClickListener l = RongIM.getConversationClickListener();
        return l != null && data != null && l.onMessageLongClick(getContext(), mList, data.getMessage());
    }

    @Override
    public void onDestroy() {
        if (mMessageViewModel != null) mMessageViewModel.release();
        super.onDestroy();
    }
}
