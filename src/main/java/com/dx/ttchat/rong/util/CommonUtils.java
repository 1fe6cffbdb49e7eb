/*
 * Helpers for the chat search: turns the IM's search results into SealSearchConversationResult rows
 * with the conversation's title and portrait from the kit's user info cache (the target id when
 * unknown).
 */
package com.dx.ttchat.rong.util;

import com.dx.ttchat.model.SealSearchConversationResult;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    public static List<SealSearchConversationResult> convertSearchResult(List<SearchConversationResult> list) {
        List<SealSearchConversationResult> out = new ArrayList<>();
        if (list == null) return out;
        for (SearchConversationResult r : list) {
            Conversation c = r.getConversation();
            if (c == null) continue;
            SealSearchConversationResult s = new SealSearchConversationResult();
            s.setConversation(c);
            s.setMatchCount(r.getMatchCount());
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(c.getTargetId());
            s.setTitle(u != null && u.getName() != null ? u.getName()
                    : (c.getConversationTitle() != null ? c.getConversationTitle() : c.getTargetId()));
            s.setPortraitUri(u != null && u.getPortraitUri() != null ? u.getPortraitUri().toString() : c.getPortraitUrl());
            out.add(s);
        }
        return out;
    }
}
