/*
 * Shows a greeting (HYHelloMessage, an HYHelloMsg as JSON) as a text bubble with the greeting's
 * name; content that is not such JSON is shown as it is. The list summary is the same text.
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dx.ttchat.model.HYHelloMsg;
import com.google.gson.Gson;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class HYHelloMessageProvider extends MyBaseMessageItemProvider<HYHelloMessage> {
    static String text(HYHelloMessage content) {
        String json = content == null ? null : content.getContent();
        if (TextUtils.isEmpty(json)) return "";
        try {
            HYHelloMsg msg = new Gson().fromJson(json, HYHelloMsg.class);
            if (msg != null && !TextUtils.isEmpty(msg.getName())) return msg.getName();
        } catch (Exception ignored) {
        }
        return json;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), ProviderViews.bubble(parent.getContext()));
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HYHelloMessage content, UiMessage message,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView t = (TextView) holder.getConvertView();
        t.setText(text(content));
        ProviderViews.tint(t, message.getMessage().getMessageDirection() == Message.MessageDirection.SEND);
        setGoldCoinText(parentHolder, message);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, HYHelloMessage content, UiMessage message, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HYHelloMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HYHelloMessage content) {
        return new SpannableString(text(content));
    }
}
