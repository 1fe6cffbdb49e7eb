/*
 * Shows a call record (the call client's RCCallPlusSummaryMessageContent, stored when a call ends)
 * as a bubble: "视频通话"/"语音通话" and the talk time m:ss, or how it ended without talking
 * (cancelled, declined, no answer, busy). The list summary is "[视频通话]" or "[语音通话]".
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusReason;
import cn.rongcloud.callplus.api.RCCallPlusSummaryMessageContent;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Locale;

public class MyCallPlusRecordMessageItemProvider extends MyBaseMessageItemProvider<RCCallPlusSummaryMessageContent> {
    static String text(RCCallPlusSummaryMessageContent c) {
        String kind = c.getMediaType() == RCCallPlusMediaType.VIDEO ? "视频通话" : "语音通话";
        if (c.getDuration() > 0) {
            long s = c.getDuration() / 1000;
            return String.format(Locale.US, "%s 通话时长 %d:%02d", kind, s / 60, s % 60);
        }
        RCCallPlusReason r = c.getReason();
        String why;
        if (r == RCCallPlusReason.CANCELED || r == RCCallPlusReason.REMOTE_CANCELED) why = "已取消";
        else if (r == RCCallPlusReason.DECLINED || r == RCCallPlusReason.REMOTE_DECLINED) why = "已拒绝";
        else if (r == RCCallPlusReason.NO_ANSWER || r == RCCallPlusReason.REMOTE_NO_ANSWER) why = "未接听";
        else if (r == RCCallPlusReason.BUSY || r == RCCallPlusReason.REMOTE_BUSY) why = "对方忙";
        else why = "已结束";
        return kind + " " + why;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), ProviderViews.bubble(parent.getContext()));
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, RCCallPlusSummaryMessageContent content,
                                             UiMessage message, int position, List<UiMessage> list,
                                             IViewProviderListener<UiMessage> listener) {
        TextView t = (TextView) holder.getConvertView();
        t.setText(text(content));
        ProviderViews.tint(t, message.getMessage().getMessageDirection() == Message.MessageDirection.SEND);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, RCCallPlusSummaryMessageContent content, UiMessage message, int position,
                               List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof RCCallPlusSummaryMessageContent;
    }

    @Override
    public Spannable getSummarySpannable(Context context, RCCallPlusSummaryMessageContent content) {
        return new SpannableString(content.getMediaType() == RCCallPlusMediaType.VIDEO ? "[视频通话]" : "[语音通话]");
    }
}
