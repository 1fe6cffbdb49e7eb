/*
 * Stand-in for RongCloud IMKit's BaseUiConversation (io.rong.imkit.conversationlist.model): one row of
 * the conversation list (the Conversation, its title, portrait and last message summary).
 */
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spannable;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;

    @SuppressWarnings("unchecked")
    public BaseUiConversation(Context context, Conversation conversation) {
        this.mCore = conversation;
        UserInfo u = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
        if (u != null) {
            conversation.setConversationTitle(u.getName());
            if (u.getPortraitUri() != null) conversation.setPortraitUrl(u.getPortraitUri().toString());
        }
        if (conversation.getConversationTitle() == null) conversation.setConversationTitle(conversation.getTargetId());
        Spannable summary = null;
        if (conversation.getLatestMessage() != null) {
            IMessageProvider p = RongConfigCenter.conversationConfig().getMessageProvider(conversation.getLatestMessage());
            if (p != null) summary = p.getSummarySpannable(context, conversation.getLatestMessage());
        }
        mConversationContent = summary == null ? new SpannableString("") : summary;
    }

    public ConversationIdentifier getConversationIdentifier() {
        return ConversationIdentifier.obtain(mCore.getConversationType(), mCore.getTargetId(), mCore.getChannelId());
    }
}
