/*
 * Handles the two buttons of a dialog by steering the user to the private conversation with
 * application.lastRequestTargetId. When ChatActivity is already on top, no second conversation is
 * opened: the first button only posts event_chat_open_gift and the second does nothing.
 */
package com.dx.ttchat;

import android.os.Bundle;

import app.callback.CallbackDispatcher;
import app.ui.click.DialogChoiceListener;
import app.util6.AppUtils;

import com.dx.ttchat.rong.activity.ChatActivity;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class GiftButtonListener implements DialogChoiceListener {
    public final MyApplication application;

    public GiftButtonListener(MyApplication application) {
        super();
        this.application = application;
    }

    @Override
    public final void sel_button_1() {
        if (AppUtils.getTopActivity() instanceof ChatActivity) {
            CallbackDispatcher.getInstance().postToSubjects("event_chat_open_gift", "event_chat_open_gift");
        } else {
            Bundle bundle = new Bundle();
            // Sends to_gift=true in the route bundle, the counterpart of the event posted when
            // ChatActivity is already on top.
            bundle.putBoolean("to_gift", true);
            RouteUtils.routeToConversationActivity(MyApplication.getmAppContext(), Conversation.ConversationType.PRIVATE, application.lastRequestTargetId, bundle);
        }
    }

    @Override
    public final void sel_button_2() {
        if (!(AppUtils.getTopActivity() instanceof ChatActivity)) {
            RouteUtils.routeToConversationActivity(MyApplication.getmAppContext(), Conversation.ConversationType.PRIVATE, application.lastRequestTargetId);
        }
    }
}
