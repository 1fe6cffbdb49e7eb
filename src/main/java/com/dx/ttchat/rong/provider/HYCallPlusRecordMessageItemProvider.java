/*
 * Shows a call invitation left in chat (HYCallMessage, an HYCallMsg as JSON) as a bubble with the
 * invitation's name ("视频通话邀请" / "语音通话邀请"). Tapping a received one calls back with the same
 * media type ("1" video, else audio) through the hosting screen's callPlusVideo / callPlusAudio
 * (BaseActivity's). The list summary is the name.
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.HYCallMsg;
import com.google.gson.Gson;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class HYCallPlusRecordMessageItemProvider extends MyBaseMessageItemProvider<HYCallMessage> {
    static HYCallMsg parse(HYCallMessage content) {
        if (content == null || TextUtils.isEmpty(content.getContent())) return null;
        try {
            return new Gson().fromJson(content.getContent(), HYCallMsg.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent.getContext(), ProviderViews.bubble(parent.getContext()));
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HYCallMessage content, UiMessage message,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView t = (TextView) holder.getConvertView();
        HYCallMsg call = parse(content);
        t.setText(call == null ? "[通话邀请]" : "📞 " + call.getName());
        ProviderViews.tint(t, message.getMessage().getMessageDirection() == Message.MessageDirection.SEND);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, HYCallMessage content, UiMessage message, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        HYCallMsg call = parse(content);
        Context context = holder.getContext();
        if (call == null || message.getMessage().getMessageDirection() != Message.MessageDirection.RECEIVE) return false;
        if (!(context instanceof BaseActivity)) return false;
        if ("1".equals(call.getType())) {
            ((BaseActivity) context).callPlusVideo(message.getTargetId(), 0);
        } else {
            ((BaseActivity) context).callPlusAudio(message.getTargetId(), 0);
        }
        return true;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HYCallMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HYCallMessage content) {
        HYCallMsg call = parse(content);
        return new SpannableString(call == null ? "[通话邀请]" : call.getName());
    }
}
