/*
 * Shows the peer's profile card (FriendInfoMessage) as a text bubble; the list summary is "[资料卡片]".
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;


import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class FriendInfoMessageProvider extends MyBaseMessageItemProvider<FriendInfoMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView t = ProviderViews.bubble(parent.getContext());
        return new ViewHolder(parent.getContext(), t);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, FriendInfoMessage content, UiMessage message,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView t = (TextView) holder.getConvertView();
        t.setText(ProviderViews.text(content.getContent()));
        ProviderViews.tint(t, message.getMessage().getMessageDirection() == Message.MessageDirection.SEND);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, FriendInfoMessage content, UiMessage message, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof FriendInfoMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, FriendInfoMessage content) {
        return new SpannableString("[资料卡片]");
    }
}
