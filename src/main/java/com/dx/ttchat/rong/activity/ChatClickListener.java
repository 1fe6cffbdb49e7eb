/*
 * One click-listener class for several views of a ChatActivity; kind picks the activity's static
 * handler: 0-3 the title bar's handlers (handleSetTitleFinish0..3), 4 and 6 the profile panel arrow
 * and its tap area (handleUserinfoArrowClick), 5 the intimacy view (handleShowQinmiDialog).
 */
package com.dx.ttchat.rong.activity;

import android.app.Activity;
import android.view.View;

public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ChatClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ChatActivity chat = (ChatActivity) activity;
        switch (kind) {
            case 0:
                ChatActivity.handleSetTitleFinish0(chat, view);
                break;
            case 1:
                ChatActivity.handleSetTitleFinish1(chat, view);
                break;
            case 2:
                ChatActivity.handleSetTitleFinish2(chat, view);
                break;
            case 3:
                ChatActivity.handleSetTitleFinish3(chat, view);
                break;
            case 5:
                ChatActivity.handleShowQinmiDialog(chat, view);
                break;
            default:
                ChatActivity.handleUserinfoArrowClick(chat, view);
        }
    }
}
