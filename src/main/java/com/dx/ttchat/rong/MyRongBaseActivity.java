/*
 * Base of the chat screens: reads the conversation from the extras that RouteUtils puts
 * ("ConversationType" as "private"/"group"/..., "targetId"), tells customer-service chats apart
 * (cs_me: the signed-in user is a service agent, type 2; cs_flag: either that or the target is one
 * of the service users cached in AppDataCache, csUser: that service user as a User) and owns the
 * screen's event-bus subscriptions (mRxManager, cleared on destroy). Its layout is activity_chat (title bar,
 * the conversation fragment's container and the partner's profile panel).
 */
package com.dx.ttchat.rong;

import android.content.Intent;
import android.os.Bundle;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.model.CSUser;
import com.dx.ttchat.model.User;
import com.dx.ttchat.util.AppDataCache;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.Locale;

import rxbus.RxManager;

public abstract class MyRongBaseActivity extends BaseActivity {
    protected String mTargetId;
    /** "private", "group", ... (the conversation type's name). */
    protected String type;
    protected Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
    protected boolean cs_flag;
    protected boolean cs_me;
    protected User csUser;
    protected RxManager mRxManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        readConversation(getIntent());
        mRxManager = new RxManager();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
    }

    private void readConversation(Intent intent) {
        if (intent == null) return;
        mTargetId = intent.getStringExtra(RouteUtils.TARGET_ID);
        String t = intent.getStringExtra(RouteUtils.CONVERSATION_TYPE);
        type = t == null ? "private" : t.toLowerCase(Locale.US);
        for (Conversation.ConversationType c : Conversation.ConversationType.values()) {
            if (c.getName().equals(type)) mConversationType = c;
        }
        User me = getLoginUser();
        cs_me = me != null && me.getType() == 2;
        csUser = null;
        List<CSUser> csUsers = AppDataCache.getInstance().getCsUsers();
        if (csUsers != null && mTargetId != null) {
            for (CSUser u : csUsers) {
                if (u != null && mTargetId.equals(u.getId())) {
                    csUser = new User();
                    csUser.setId(u.getId());
                    csUser.setNickname(u.getName());
                    csUser.setAvatar(u.getAvatar());
                    break;
                }
            }
        }
        cs_flag = cs_me || csUser != null;
    }

    /** The signed-in user. */
    public User getLoginUser() {
        return getUser();
    }

    /** Colours the status bar with a colour resource. */
    public void initStatusBar(int colorRes) {
        if (getWindow() != null) getWindow().setStatusBarColor(getResources().getColor(colorRes, getTheme()));
    }

    @Override
    public void onDestroy() {
        if (mRxManager != null) {
            mRxManager.clear();
            mRxManager = null;
        }
        super.onDestroy();
    }
}
