/*
 * The conversation fragment's observer of the message list position to show: a value (a row
 * position) is posted to the list as a ConversationDispatchRunnable of kind 0, which hands it back
 * to runPosted once the list has laid out its rows, and the list scrolls to that row.
 */
package com.dx.ttchat.rong.fragment;

import androidx.lifecycle.j0_2;

public final class ConversationExFragment$5 implements j0_2 {
    public final ConversationExFragment fragment;

    public ConversationExFragment$5(ConversationExFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (value instanceof Integer && fragment.mList != null) {
            fragment.mList.post(new ConversationDispatchRunnable(this, (Integer) value, 0));
        }
    }

    /** Scrolls the fragment's message list to position, when the list still has that row. */
    public static void runPosted(ConversationExFragment$5 observer, int position) {
        ConversationExFragment fragment = observer.fragment;
        if (fragment.mList == null || fragment.mAdapter == null) {
            return;
        }
        if (position >= 0 && position < fragment.mAdapter.getItemCount()) {
            fragment.mList.scrollToPosition(position);
        }
    }
}
