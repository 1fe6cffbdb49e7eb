/*
 * One conversation found by a search of messages: the conversation, its title and picture, and how
 * many messages matched.
 */
package com.dx.ttchat.model;

import io.rong.imlib.model.Conversation;

public class SealSearchConversationResult {
    private Conversation conversation;
    private String title;
    private String portraitUri;
    private int matchCount;

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }
}
