/*
 * Stand-in for RongCloud IMKit's ConversationClickListener (io.rong.imkit.config): the app's say on
 * clicks in a conversation (true = handled).
 */
package io.rong.imkit.config;

import android.content.Context;
import android.view.View;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public interface ConversationClickListener {
    boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId);

    default boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo user, String targetId) {
        return false;
    }

    boolean onMessageClick(Context context, View view, Message message);

    boolean onMessageLongClick(Context context, View view, Message message);

    boolean onMessageLinkClick(Context context, String link, Message message);

    boolean onReadReceiptStateClick(Context context, Message message);
}
