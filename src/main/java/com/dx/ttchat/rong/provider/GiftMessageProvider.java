/*
 * Shows a gift message (GiftMessage, a GiftChatMsg as JSON) as a bubble "送出 <quantity> 个礼物"
 * with the gift's coin value; a received gift also shows its coin label. Unparsable content shows
 * "[礼物]". The list summary is "[礼物]".
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dx.ttchat.model.GiftChatMsg;
import com.google.gson.Gson;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GiftMessageProvider extends MyBaseMessageItemProvider<GiftMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), ProviderViews.bubble(parent.getContext()));
    }

    static GiftChatMsg parse(GiftMessage content) {
        if (content == null || TextUtils.isEmpty(content.getContent())) return null;
        try {
            return new Gson().fromJson(content.getContent(), GiftChatMsg.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftMessage content, UiMessage message,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView t = (TextView) holder.getConvertView();
        GiftChatMsg gift = parse(content);
        boolean send = message.getMessage().getMessageDirection() == Message.MessageDirection.SEND;
        if (gift == null) {
            t.setText("[礼物]");
        } else {
            String quantity = TextUtils.isEmpty(gift.getQuantity()) ? "1" : gift.getQuantity();
            StringBuilder sb = new StringBuilder(send ? "送出 " : "收到 ").append(quantity).append(" 个礼物");
            if (!TextUtils.isEmpty(gift.getPrice())) sb.append(" (").append(gift.getPrice()).append("金币)");
            t.setText(sb);
        }
        ProviderViews.tint(t, send);
        setGoldCoinText(parentHolder, message);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, GiftMessage content, UiMessage message, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GiftMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftMessage content) {
        return new SpannableString("[礼物]");
    }
}
