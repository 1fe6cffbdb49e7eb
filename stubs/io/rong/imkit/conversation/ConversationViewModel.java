/*
 * Stand-in for RongCloud IMKit's ConversationViewModel (io.rong.imkit.conversation): the open
 * conversation's screen state (which conversation, its title).
 */
package io.rong.imkit.conversation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imlib.model.ConversationIdentifier;

public class ConversationViewModel extends ViewModel {
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private ConversationIdentifier identifier;

    public void bindConversation(ConversationIdentifier identifier) {
        this.identifier = identifier;
    }

    public ConversationIdentifier getConversationIdentifier() {
        return identifier;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return title;
    }
}
