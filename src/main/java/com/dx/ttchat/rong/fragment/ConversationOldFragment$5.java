/*
 * The older conversation screen's observer of the message list position to show (the same role
 * as ConversationExFragment$5, for a screen that keeps only its list): a value (a row position) is
 * posted to the list as a ConversationDispatchRunnable of kind 1, and runPosted scrolls the list to
 * that row.
 */
package com.dx.ttchat.rong.fragment;

import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ConversationOldFragment$5 implements j0_2 {
    public final RecyclerView list;

    public ConversationOldFragment$5(RecyclerView list) {
        this.list = list;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof Integer) {
            list.post(new ConversationDispatchRunnable(this, (Integer) value, 1));
        }
    }

    /** Scrolls the list to position, when the list still has that row. */
    public static void runPosted(ConversationOldFragment$5 observer, int position) {
        RecyclerView.Adapter adapter = observer.list.getAdapter();
        if (adapter != null && position >= 0 && position < adapter.getItemCount()) {
            observer.list.scrollToPosition(position);
        }
    }
}
