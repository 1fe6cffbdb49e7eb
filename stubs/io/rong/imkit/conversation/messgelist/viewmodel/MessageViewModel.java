/*
 * Stand-in for RongCloud IMKit's MessageViewModel (io.rong.imkit.conversation.messgelist.viewmodel):
 * the messages of the open conversation as UiMessages in a LiveData, oldest first. It loads the
 * newest page from the IM, older pages on demand, and follows sends, local inserts, deletions,
 * refreshes and received messages (those of its conversation are marked read while it is bound, and
 * the peer gets a read receipt).
 */
package io.rong.imkit.conversation.messgelist.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.RefreshEvent;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.ImCloud;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageViewModel extends ViewModel implements MessageEventListener, ImCloud.Listener {
    private final MutableLiveData<List<UiMessage>> uiMessages = new MutableLiveData<>(new ArrayList<>());
    private final List<UiMessage> list = new ArrayList<>();
    private String curTargetId;
    private Conversation.ConversationType curType;
    private boolean bound;

    public MessageViewModel() {
    }

    /** The deferred job of the kit's list: loads the conversation again. */
    public static void b(MessageViewModel model) {
        if (model != null && model.bound) model.reload();
    }

    public void bindConversation(ConversationIdentifier identifier) {
        curTargetId = identifier.getTargetId();
        curType = identifier.getType();
        if (!bound) {
            IMCenter.getInstance().addMessageEventListener(this);
            ImCloud.addListener(this);
            bound = true;
        }
        reload();
    }

    public void reload() {
        list.clear();
        int count = Math.max(RongConfigCenter.conversationConfig().getConversationHistoryMessageCount(), 20);
        List<Message> page = ImCloud.history(curType, curTargetId, -1, count);
        Collections.reverse(page);
        for (Message m : page) list.add(new UiMessage(m));
        markRead();
        publish();
    }

    /** Loads the page before the oldest shown message; returns how many were added. */
    public int loadMore() {
        int oldest = list.isEmpty() ? -1 : list.get(0).getMessageId();
        if (oldest < 0) return 0;
        int count = Math.max(RongConfigCenter.conversationConfig().getConversationHistoryMessageCount(), 20);
        List<Message> page = ImCloud.history(curType, curTargetId, oldest, count);
        for (Message m : page) list.add(0, new UiMessage(m));
        publish();
        return page.size();
    }

    private void markRead() {
        if (curTargetId == null) return;
        ImCloud.clearUnread(curType, curTargetId);
        if (curType == Conversation.ConversationType.PRIVATE) ImCloud.sendReadReceipt(curType, curTargetId, System.currentTimeMillis());
    }

    private void publish() {
        uiMessages.setValue(new ArrayList<>(list));
    }

    private boolean mine(Message m) {
        return m != null && curTargetId != null && curTargetId.equals(m.getTargetId()) && curType == m.getConversationType();
    }

    public String getCurTargetId() {
        return curTargetId;
    }

    public Conversation.ConversationType getCurConversationType() {
        return curType;
    }

    public LiveData<List<UiMessage>> getUiMessageLiveData() {
        return uiMessages;
    }

    public List<UiMessage> getUiMessages() {
        return new ArrayList<>(list);
    }

    public int findPositionByMessageId(int messageId) {
        List<UiMessage> current = uiMessages.getValue();
        if (current == null) return -1;
        for (int i = 0; i < current.size(); i++) if (current.get(i).getMessageId() == messageId) return i;
        return -1;
    }

    private int indexOf(int messageId) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).getMessageId() == messageId) return i;
        return -1;
    }

    private void upsert(Message m) {
        if (!mine(m)) return;
        int i = indexOf(m.getMessageId());
        if (i >= 0) list.get(i).setMessage(m);
        else list.add(new UiMessage(m));
        publish();
    }

    @Override
    public void onSendMessage(SendEvent event) {
        upsert(event.getMessage());
    }

    @Override
    public void onInsertMessage(InsertEvent event) {
        upsert(event.getMessage());
    }

    @Override
    public void onDeleteMessage(DeleteEvent event) {
        boolean changed = false;
        for (int id : event.getMessageIds()) {
            int i = indexOf(id);
            if (i >= 0) {
                list.remove(i);
                changed = true;
            }
        }
        if (changed) publish();
    }

    @Override
    public void onRefreshEvent(RefreshEvent event) {
        Message m = event.getMessage();
        if (!mine(m)) return;
        int i = indexOf(m.getMessageId());
        if (i >= 0) {
            list.get(i).setMessage(m);
            publish();
        }
    }

    @Override
    public void onReceived(Message message, int left) {
        if (!mine(message)) return;
        upsert(message);
        markRead();
    }

    @Override
    public void onReadReceipt(Conversation.ConversationType type, String targetId, long time) {
        if (type == curType && targetId.equals(curTargetId)) reload();
    }

    @Override
    protected void onCleared() {
        IMCenter.getInstance().removeMessageEventListener(this);
        ImCloud.removeListener(this);
        bound = false;
    }

    /** Unbinds (for hosts that make the model themselves). */
    public void release() {
        onCleared();
    }
}
