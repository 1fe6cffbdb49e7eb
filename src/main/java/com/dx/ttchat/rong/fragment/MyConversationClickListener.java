/*
 * One click-listener class serves several views of a MyConversationFragment; kind picks which
 * static handler of that fragment receives the click.
 */
package com.dx.ttchat.rong.fragment;

import android.view.View;

public final class MyConversationClickListener implements View.OnClickListener {
    public final int kind;

    public final MyConversationFragment fragment;

    public MyConversationClickListener(MyConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 and 1 go to the first and second handlers, and every other value goes to
        // onOtherViewClick; the fragment and the clicked view are passed on unchanged.
        switch (this.kind) {
            case 0:
                MyConversationFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                MyConversationFragment.onSecondViewClick(this.fragment, view);
                return;
            default:
                MyConversationFragment.onOtherViewClick(this.fragment, view);
                return;
        }
    }
}
