/*
 * Shows the became-friends notice (BecomeFriendMessage) as a grey centred line; the list summary is its text.
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class BecomeFriendMessageProvider extends BaseNotificationMessageItemProvider<BecomeFriendMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView t = ProviderViews.bubble(parent.getContext());
        t.setTextColor(Color.GRAY);
        t.setTextSize(12);
        return new ViewHolder(parent.getContext(), t);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, BecomeFriendMessage content, UiMessage message,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView t = (TextView) holder.getConvertView();
        t.setText(ProviderViews.text(content.getContent()));
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof BecomeFriendMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, BecomeFriendMessage content) {
        return new SpannableString(ProviderViews.text(content.getContent()));
    }
}
