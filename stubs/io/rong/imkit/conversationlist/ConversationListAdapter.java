/*
 * Stand-in for RongCloud IMKit's ConversationListAdapter (io.rong.imkit.conversationlist): the rows of
 * the conversation list, after optional header views, with an empty view when there are none. A row
 * uses the app's layout "rc_conversationlist_item" when present, else one built in code with the ids
 * of the kit's names (rc_conversation_portrait, rc_conversation_title, rc_conversation_content,
 * rc_conversation_date, rc_conversation_unread_count) and of the app's (ckb_check, img_onMic).
 */
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.KitViews;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.TimeUtils;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ViewHolder> {
    private static final int TYPE_HEADER = -1, TYPE_EMPTY = -2, TYPE_ITEM = 0;
    protected List<BaseUiConversation> mDataList = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    private View emptyView;
    private int emptyLayout;

    public void setDataCollection(List<BaseUiConversation> data) {
        mDataList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<BaseUiConversation> getData() {
        return mDataList;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutId) {
        this.emptyLayout = layoutId;
        this.emptyView = null;
        notifyDataSetChanged();
    }

    private boolean showEmpty() {
        return mDataList.isEmpty() && (emptyView != null || emptyLayout != 0);
    }

    @Override
    public int getItemCount() {
        return headers.size() + (showEmpty() ? 1 : mDataList.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return TYPE_HEADER - position * 10;
        return showEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType <= TYPE_HEADER && viewType != TYPE_EMPTY) {
            int index = (TYPE_HEADER - viewType) / 10;
            View h = headers.get(index);
            if (h.getParent() instanceof ViewGroup) ((ViewGroup) h.getParent()).removeView(h);
            return new ViewHolder(context, h);
        }
        if (viewType == TYPE_EMPTY) {
            View e = emptyView != null ? emptyView
                    : android.view.LayoutInflater.from(context).inflate(emptyLayout, parent, false);
            if (e.getParent() instanceof ViewGroup) ((ViewGroup) e.getParent()).removeView(e);
            return new ViewHolder(context, e);
        }
        View row = KitViews.inflateIfPresent(context, "rc_conversationlist_item", parent);
        if (row == null || row.findViewById(KitViews.id(context, "rc_conversation_title")) == null) row = buildRow(context);
        return new ViewHolder(context, row);
    }

    private View buildRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, KitViews.dp(context, 72)));
        int pad = KitViews.dp(context, 12);
        row.setPadding(pad, 0, pad, 0);
        CheckBox check = KitViews.withId(new CheckBox(context), "ckb_check");
        check.setVisibility(View.GONE);
        row.addView(check);
        FrameLayout portraitBox = new FrameLayout(context);
        int size = KitViews.dp(context, 48);
        ImageView portrait = KitViews.withId(new ImageView(context), "rc_conversation_portrait");
        portraitBox.addView(portrait, new FrameLayout.LayoutParams(size, size));
        ImageView onMic = KitViews.withId(new ImageView(context), "img_onMic");
        onMic.setVisibility(View.GONE);
        portraitBox.addView(onMic, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.BOTTOM | Gravity.END));
        TextView unread = KitViews.withId(new TextView(context), "rc_conversation_unread_count");
        unread.setTextColor(Color.WHITE);
        unread.setBackgroundColor(Color.RED);
        unread.setTextSize(10);
        portraitBox.addView(unread, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        row.addView(portraitBox);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, 0, 0);
        LinearLayout top = new LinearLayout(context);
        TextView title = KitViews.withId(new TextView(context), "rc_conversation_title");
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView date = KitViews.withId(new TextView(context), "rc_conversation_date");
        date.setTextSize(11);
        date.setTextColor(Color.GRAY);
        top.addView(date);
        column.addView(top);
        TextView content = KitViews.withId(new TextView(context), "rc_conversation_content");
        content.setTextSize(13);
        content.setTextColor(Color.GRAY);
        content.setSingleLine(true);
        column.addView(content);
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return row;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int rpos = position - getHeadersCount();
        if (rpos < 0 || rpos >= mDataList.size() || getItemViewType(position) != TYPE_ITEM) return;
        BaseUiConversation c = mDataList.get(rpos);
        Context context = holder.getContext();
        holder.setText(KitViews.id(context, "rc_conversation_title"), c.mCore.getConversationTitle());
        holder.setText(KitViews.id(context, "rc_conversation_content"), c.mConversationContent);
        holder.setText(KitViews.id(context, "rc_conversation_date"), TimeUtils.formatTime(TimeUtils.getLatestTime(c.mCore)));
        int unread = c.mCore.getUnreadMessageCount();
        holder.setText(KitViews.id(context, "rc_conversation_unread_count"), unread > 99 ? "99+" : String.valueOf(unread));
        holder.setVisible(KitViews.id(context, "rc_conversation_unread_count"), unread > 0);
        ImageView portrait = holder.getView(KitViews.id(context, "rc_conversation_portrait"));
        if (portrait != null) {
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(context, c.mCore.getPortraitUrl(), portrait, c.mCore);
            portrait.setOnClickListener(v -> {
                ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                if (l == null || !l.onConversationPortraitClick(v.getContext(), c.mCore.getConversationType(), c.mCore.getTargetId())) {
                    RouteUtils.routeToConversationActivity(v.getContext(), c.mCore.getConversationType(), c.mCore.getTargetId());
                }
            });
        }
        holder.getConvertView().setOnClickListener(v -> {
            ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            if (l == null || !l.onConversationClick(v.getContext(), v, c)) {
                RouteUtils.routeToConversationActivity(v.getContext(), c.mCore.getConversationType(), c.mCore.getTargetId());
            }
        });
        holder.getConvertView().setOnLongClickListener(v -> {
            ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
            return l != null && l.onConversationLongClick(v.getContext(), v, c);
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }
}
