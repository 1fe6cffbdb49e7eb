/*
 * Stand-in for RongCloud IMKit's IMessageProvider (io.rong.imkit.conversation.messgelist.provider): how
 * one kind of message body is shown as a row and summarised in the conversation list.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public interface IMessageProvider<T extends MessageContent> {
    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(ViewHolder holder, UiMessage uiMessage, int position, List<UiMessage> list,
                        IViewProviderListener<UiMessage> listener);

    boolean isItemViewType(UiMessage item);

    boolean isMessageViewType(MessageContent messageContent);

    Spannable getSummarySpannable(Context context, T t);

    boolean isSummaryNeedName(MessageContent content);
}
