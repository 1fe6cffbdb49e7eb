/*
 * Stand-in for RongCloud IMKit's MessageListAdapter (io.rong.imkit.conversation): the rows of a
 * conversation; each message is made and bound by the first provider of RongConfigCenter's
 * conversation config that takes it (unknown bodies get a plain "[unsupported]" row).
 */
package io.rong.imkit.conversation;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int UNKNOWN = -100;
    protected List<UiMessage> mDataList = new ArrayList<>();
    private final IViewProviderListener<UiMessage> listener;

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.listener = listener;
    }

    public void setDataCollection(List<UiMessage> data) {
        mDataList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() {
        return mDataList;
    }

    @Override
    public int getItemViewType(int position) {
        List<IMessageProvider> providers = RongConfigCenter.conversationConfig().getMessageListProvider();
        UiMessage m = mDataList.get(position);
        for (int i = 0; i < providers.size(); i++) if (providers.get(i).isItemViewType(m)) return i;
        return UNKNOWN;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        List<IMessageProvider> providers = RongConfigCenter.conversationConfig().getMessageListProvider();
        if (viewType >= 0 && viewType < providers.size()) return providers.get(viewType).onCreateViewHolder(parent, viewType);
        Context context = parent.getContext();
        TextView t = new TextView(context);
        t.setText("[unsupported]");
        return new ViewHolder(context, t);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int type = getItemViewType(position);
        List<IMessageProvider> providers = RongConfigCenter.conversationConfig().getMessageListProvider();
        if (type >= 0 && type < providers.size()) {
            providers.get(type).bindViewHolder(holder, mDataList.get(position), position, mDataList, listener);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
