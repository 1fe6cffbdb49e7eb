/*
 * Stand-in for RongCloud IMKit's InformationNotificationMessageItemProvider: a grey centred notice.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.KitViews;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

import java.util.List;

public class InformationNotificationMessageItemProvider extends BaseNotificationMessageItemProvider<InformationNotificationMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView t = KitViews.withId(new TextView(parent.getContext()), "rc_msg");
        t.setTextColor(Color.GRAY);
        t.setTextSize(12);
        return new ViewHolder(parent.getContext(), t);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, InformationNotificationMessage message,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.getConvertView()).setText(message.getMessage());
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof InformationNotificationMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, InformationNotificationMessage message) {
        return new SpannableString(message.getMessage() == null ? "" : message.getMessage());
    }
}
