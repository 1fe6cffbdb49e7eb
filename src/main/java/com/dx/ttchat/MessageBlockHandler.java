/*
 * Forwards each message the IM server blocks to in-app subscribers by posting the blocked
 * message's UID with the event name "event_msg_blocked" through CallbackDispatcher.
 */
package com.dx.ttchat;

import app.callback.CallbackDispatcher;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.model.BlockedMessageInfo;

public final class MessageBlockHandler implements IRongCoreListener.MessageBlockListener {

    @Override
    public void onMessageBlock(BlockedMessageInfo info) {
        String qId = info.getBlockMsgUId();
        CallbackDispatcher.getInstance().postToSubjects(qId, "event_msg_blocked");
    }
}
