/*
 * Shows the customer-service question card (HYQAMessage): a title and one tappable row per
 * question. A tap posts the picked CSAutoQA under "event_chat_qa_sel", which the conversation
 * answers by inserting the question and its reply. The list summary is "[常见问题]".
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx.ttchat.model.CSAutoQA;

import com.dx.ttchat.rong.util.Events;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class HYQAMessageProvider extends MyBaseMessageItemProvider<HYQAMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        LinearLayout box = new LinearLayout(parent.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int pad = (int) (10 * parent.getContext().getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        return new ViewHolder(parent.getContext(), box);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HYQAMessage content, UiMessage message,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        LinearLayout box = (LinearLayout) holder.getConvertView();
        box.removeAllViews();
        Context context = holder.getContext();
        TextView title = new TextView(context);
        title.setText("猜你想问");
        title.setTextColor(Color.BLACK);
        box.addView(title);
        for (CSAutoQA qa : content.getQa()) {
            TextView row = new TextView(context);
            row.setText(qa.getQuestion());
            row.setTextColor(Color.rgb(0x33, 0x66, 0xCC));
            row.setPadding(0, 8, 0, 8);
            row.setOnClickListener(v -> Events.post(qa, "event_chat_qa_sel"));
            box.addView(row);
        }
    }

    @Override
    public boolean onItemClick(ViewHolder holder, HYQAMessage content, UiMessage message, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        return true;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HYQAMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, HYQAMessage content) {
        return new SpannableString("[常见问题]");
    }
}
