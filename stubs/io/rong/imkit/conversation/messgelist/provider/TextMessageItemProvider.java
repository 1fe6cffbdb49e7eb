/*
 * Stand-in for RongCloud IMKit's TextMessageItemProvider: a text bubble (app layout
 * "rc_item_text_message" with rc_text when present, else a TextView).
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.KitViews;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

public class TextMessageItemProvider extends BaseMessageItemProvider<TextMessage> {
    public TextMessageItemProvider() {
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View v = KitViews.inflateIfPresent(context, "rc_item_text_message", parent);
        if (v == null || v.findViewById(KitViews.id(context, "rc_text")) == null) {
            TextView t = KitViews.withId(new TextView(context), "rc_text");
            int pad = KitViews.dp(context, 10);
            t.setPadding(pad, pad, pad, pad);
            t.setTextSize(15);
            v = t;
        }
        return new ViewHolder(context, v);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Context context = holder.getContext();
        TextView view = holder.getView(KitViews.id(context, "rc_text"));
        if (view == null) return;
        view.setText(message.getContent());
        boolean send = uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        view.setBackgroundColor(send ? Color.rgb(0xB3, 0xE5, 0xFC) : Color.WHITE);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TextMessage message, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TextMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage message) {
        return new SpannableString(message.getContent() == null ? "" : message.getContent());
    }
}
