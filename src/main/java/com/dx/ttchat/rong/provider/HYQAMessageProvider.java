/*
 * Shows the customer-service question card (HYQAMessage): a title and the questions (CSQAAdapter),
 * one tappable row each. A tap posts the picked CSAutoQA under "event_chat_qa_sel", which the conversation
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.rong.adapter.CSQAAdapter;

import com.dx.ttchat.rong.util.Events;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class HYQAMessageProvider extends MyBaseMessageItemProvider<HYQAMessage> {
    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("猜你想问");
        title.setTextColor(Color.BLACK);
        box.addView(title);
        RecyclerView questions = new RecyclerView(context);
        questions.setLayoutManager(new LinearLayoutManager(context));
        CSQAAdapter adapter = new CSQAAdapter(context, null);
        adapter.setItemClickListener(v -> Events.post(v.getTag(), "event_chat_qa_sel"));
        questions.setAdapter(adapter);
        box.addView(questions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(context, box);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HYQAMessage content, UiMessage message,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        RecyclerView questions = (RecyclerView) ((LinearLayout) holder.getConvertView()).getChildAt(1);
        CSQAAdapter adapter = (CSQAAdapter) questions.getAdapter();
        adapter.setDatas(content.getQa());
        adapter.notifyDataSetChanged();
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
