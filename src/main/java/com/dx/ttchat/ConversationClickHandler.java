/*
 * Routes clicks inside the IM chat screens. Message, link, long-press and read-receipt clicks, and
 * portrait long-presses, return false and are left to the chat library. A portrait tap opens the
 * tapped user's home page. The tap is consumed without navigating when the logged-in user's type
 * is 2 or when the tapped user appears in the cached customer-service list.
 */
package com.dx.ttchat;

import android.content.Context;
import android.view.View;

import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.model.CSUser;
import com.dx.ttchat.util.AppDataCache;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.Iterator;
import java.util.List;

public final class ConversationClickHandler implements ConversationClickListener {
    /**
     * Supplies the logged-in user that every portrait tap checks.
     */
    public final MyApplication application;

    public ConversationClickHandler(MyApplication context) {
        this.application = context;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String str, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String str) {
        CSUser next;
        // Assumes a logged-in user exists; for users of type 2, a portrait tap never navigates.
        if (this.application.getUser().getType() == 2) {
            return true;
        }
        String userId = userInfo.getUserId();
        List<CSUser> csUsers = AppDataCache.getInstance().getCsUsers();
        // A null or empty cached list skips the lookup, so every tapped user then opens a home
        // page.
        if (csUsers != null && csUsers.size() > 0) {
            Iterator<CSUser> it = csUsers.iterator();
            while (it.hasNext()) {
                next = it.next();
                // Customer service users have no home page
                if (next.getId().equals(userId)) {
                    return true;
                }
            }
        }

        HomePageActivity.startHomePage(context, userId);
        // Returning true tells the caller the tap was handled.
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String str) {
        return false;
    }
}
