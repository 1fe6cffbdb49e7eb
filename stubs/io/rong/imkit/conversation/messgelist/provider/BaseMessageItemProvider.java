/*
 * Stand-in for RongCloud IMKit's BaseMessageItemProvider (io.rong.imkit.conversation.messgelist.provider):
 * the row around a message body (portrait, sender name, time, bubble, send progress, failure mark,
 * read state). The app's layout "rc_item_message" is used when present; otherwise the row is built in
 * code with the ids of the kit's names (rc_left_portrait, rc_right_portrait, rc_title, rc_time,
 * rc_content, rc_progress, rc_warning, rc_read_receipt, and the app's iv_gold_coin_num). Subclasses
 * make and bind the body (onCreateMessageContentViewHolder, bindMessageContentViewHolder).
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.rong.imkit.KitViews;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.TimeUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public abstract class BaseMessageItemProvider<T extends MessageContent> implements IMessageProvider<T> {
    /** Click types passed to the list's IViewProviderListener. */
    public static final int CLICK_WARNING = -1, CLICK_READ_RECEIPT = -2, CLICK_PORTRAIT = -3, CLICK_CONTENT = -4, LONG_CLICK_CONTENT = -5;
    private static final Object CONTENT_HOLDER = new Object();

    protected MessageItemProviderConfig mConfig = new MessageItemProviderConfig();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View row = KitViews.inflateIfPresent(context, "rc_item_message", parent);
        if (row == null || row.findViewById(KitViews.id(context, "rc_content")) == null) row = buildRow(context);
        ViewHolder holder = new ViewHolder(context, row);
        ViewGroup content = holder.getView(KitViews.id(context, "rc_content"));
        if (content == null) content = (ViewGroup) row.findViewWithTag(CONTENT_HOLDER);
        ViewHolder contentHolder = onCreateMessageContentViewHolder(content, viewType);
        if (contentHolder != null) {
            content.removeAllViews();
            content.addView(contentHolder.getConvertView());
            row.setTag(contentHolder);
        }
        return holder;
    }

    private View buildRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = KitViews.dp(context, 8);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        TextView time = KitViews.withId(new TextView(context), "rc_time");
        time.setGravity(Gravity.CENTER);
        time.setTextColor(Color.GRAY);
        time.setTextSize(11);
        row.addView(time, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout line = KitViews.withId(new LinearLayout(context), "rc_layout");
        line.setOrientation(LinearLayout.HORIZONTAL);
        int portrait = KitViews.dp(context, 40);
        ImageView left = KitViews.withId(new ImageView(context), "rc_left_portrait");
        line.addView(left, new LinearLayout.LayoutParams(portrait, portrait));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView name = KitViews.withId(new TextView(context), "rc_title");
        name.setTextSize(12);
        column.addView(name);
        LinearLayout bubbleLine = new LinearLayout(context);
        bubbleLine.setOrientation(LinearLayout.HORIZONTAL);
        bubbleLine.setGravity(Gravity.CENTER_VERTICAL);
        ProgressBar progress = KitViews.withId(new ProgressBar(context), "rc_progress");
        bubbleLine.addView(progress, new LinearLayout.LayoutParams(KitViews.dp(context, 16), KitViews.dp(context, 16)));
        ImageView warning = KitViews.withId(new ImageView(context), "rc_warning");
        warning.setImageResource(android.R.drawable.stat_notify_error);
        bubbleLine.addView(warning, new LinearLayout.LayoutParams(KitViews.dp(context, 16), KitViews.dp(context, 16)));
        TextView read = KitViews.withId(new TextView(context), "rc_read_receipt");
        read.setTextSize(10);
        bubbleLine.addView(read);
        FrameLayout content = KitViews.withId(new FrameLayout(context), "rc_content");
        content.setTag(CONTENT_HOLDER);
        bubbleLine.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(bubbleLine);
        TextView coins = KitViews.withId(new TextView(context), "iv_gold_coin_num");
        coins.setTextSize(11);
        coins.setTextColor(Color.rgb(0xFF, 0xA5, 0x00));
        coins.setVisibility(View.GONE);
        column.addView(coins);
        line.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView right = KitViews.withId(new ImageView(context), "rc_right_portrait");
        line.addView(right, new LinearLayout.LayoutParams(portrait, portrait));
        row.addView(line);
        return row;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        Context context = holder.getContext();
        Message message = uiMessage.getMessage();
        boolean send = message.getMessageDirection() == Message.MessageDirection.SEND;
        boolean showTime = position == 0 || list == null || position > list.size() - 1
                || message.getSentTime() - list.get(position - 1).getMessage().getSentTime() > 3 * 60 * 1000;
        holder.setText(KitViews.id(context, "rc_time"), TimeUtils.formatTime(message.getSentTime()));
        holder.setVisible(KitViews.id(context, "rc_time"), showTime);
        UserInfo user = uiMessage.getUserInfo();
        if (user == null) user = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        if (user == null && message.getContent() != null) user = message.getContent().getUserInfo();
        uiMessage.setUserInfo(user);
        boolean portrait = mConfig.showPortrait && !mConfig.centerInHorizontal;
        holder.setVisible(KitViews.id(context, "rc_left_portrait"), portrait && !send);
        holder.setVisible(KitViews.id(context, "rc_right_portrait"), portrait && send);
        ImageView portraitView = holder.getView(KitViews.id(context, send ? "rc_right_portrait" : "rc_left_portrait"));
        if (portraitView != null && portrait) {
            if (user != null && user.getPortraitUri() != null) {
                RongConfigCenter.featureConfig().getKitImageEngine().loadConversationPortrait(context,
                        user.getPortraitUri().toString(), portraitView, message);
            } else {
                portraitView.setImageResource(android.R.drawable.sym_def_app_icon);
            }
            portraitView.setOnClickListener(v -> {
                if (listener != null) listener.onViewClick(CLICK_PORTRAIT, uiMessage);
            });
        }
        holder.setText(KitViews.id(context, "rc_title"), user == null ? "" : user.getName());
        holder.setVisible(KitViews.id(context, "rc_title"), !send && !mConfig.centerInHorizontal
                && message.getConversationType() != io.rong.imlib.model.Conversation.ConversationType.PRIVATE);
        View line = holder.getView(KitViews.id(context, "rc_layout"));
        if (line instanceof LinearLayout) {
            ((LinearLayout) line).setGravity(mConfig.centerInHorizontal ? Gravity.CENTER_HORIZONTAL
                    : (send ? Gravity.END : Gravity.START));
        }
        boolean sending = uiMessage.getState() == 2;
        boolean failed = uiMessage.getState() == 1;
        holder.setVisible(KitViews.id(context, "rc_progress"), mConfig.showProgress && send && sending);
        holder.setVisible(KitViews.id(context, "rc_warning"), mConfig.showWarning && send && failed);
        boolean read = message.getSentStatus() == Message.SentStatus.READ;
        holder.setText(KitViews.id(context, "rc_read_receipt"), read ? "已读" : "未读");
        holder.setVisible(KitViews.id(context, "rc_read_receipt"), mConfig.showReadState && send && !failed && !sending
                && message.getConversationType() == io.rong.imlib.model.Conversation.ConversationType.PRIVATE);
        holder.setOnClickListener(KitViews.id(context, "rc_warning"), v -> {
            if (listener != null) listener.onViewClick(CLICK_WARNING, uiMessage);
        });
        Object tag = holder.getConvertView().getTag();
        if (tag instanceof ViewHolder) {
            ViewHolder contentHolder = (ViewHolder) tag;
            T content = (T) message.getContent();
            bindMessageContentViewHolder(contentHolder, holder, content, uiMessage, position, list, listener);
            contentHolder.getConvertView().setOnClickListener(v -> {
                if (!onItemClick(contentHolder, content, uiMessage, position, list, listener) && listener != null) {
                    listener.onViewClick(CLICK_CONTENT, uiMessage);
                }
            });
            contentHolder.getConvertView().setOnLongClickListener(v ->
                    listener != null && listener.onViewLongClick(LONG_CLICK_CONTENT, uiMessage));
        }
    }

    @Override
    public boolean isItemViewType(UiMessage item) {
        return item != null && item.getMessage() != null && isMessageViewType(item.getMessage().getContent());
    }

    @Override
    public boolean isSummaryNeedName(MessageContent content) {
        return mConfig.showSummaryWithName;
    }

    protected boolean checkViewsValid(View... views) {
        if (views == null) return false;
        for (View v : views) if (v == null) return false;
        return true;
    }

    protected abstract ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, T t, UiMessage uiMessage,
                                                         int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener);

    protected abstract boolean onItemClick(ViewHolder holder, T t, UiMessage uiMessage, int position, List<UiMessage> list,
                                           IViewProviderListener<UiMessage> listener);

    @Override
    public abstract boolean isMessageViewType(MessageContent messageContent);

    @Override
    public abstract Spannable getSummarySpannable(Context context, T t);
}
