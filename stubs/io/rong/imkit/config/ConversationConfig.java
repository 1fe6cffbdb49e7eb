/*
 * Stand-in for RongCloud IMKit's ConversationConfig (io.rong.imkit.config): the message item providers
 * (the kit's, replaced or extended by the app's) and conversation settings.
 */
package io.rong.imkit.config;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConversationConfig {
    public boolean rc_enable_resend_message = true;
    private int historyMessageCount = 10;
    private int remoteMessageCount = 10;
    private final List<IMessageProvider> providers = new CopyOnWriteArrayList<>();

    ConversationConfig() {
        providers.add(new TextMessageItemProvider());
        providers.add(new ImageMessageItemProvider());
        providers.add(new HQVoiceMessageItemProvider());
        providers.add(new InformationNotificationMessageItemProvider());
    }

    public void addMessageProvider(IMessageProvider provider) {
        if (provider != null) providers.add(provider);
    }

    public void replaceMessageProvider(Class<?> oldProviderClass, IMessageProvider provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldProviderClass) {
                providers.set(i, provider);
                return;
            }
        }
        addMessageProvider(provider);
    }

    public void removeMessageProvider(Class<?> providerClass) {
        for (IMessageProvider p : providers) if (p.getClass() == providerClass) providers.remove(p);
    }

    public List<IMessageProvider> getMessageListProvider() {
        return providers;
    }

    /** The provider that shows this message, or null. */
    public IMessageProvider getMessageProvider(UiMessage message) {
        for (IMessageProvider p : providers) if (p.isItemViewType(message)) return p;
        return null;
    }

    /** The provider for this kind of body (for summaries), or null. */
    public IMessageProvider getMessageProvider(MessageContent content) {
        for (IMessageProvider p : providers) if (p.isMessageViewType(content)) return p;
        return null;
    }

    public void setConversationHistoryMessageCount(int count) {
        this.historyMessageCount = count;
    }

    public int getConversationHistoryMessageCount() {
        return historyMessageCount;
    }

    public void setConversationRemoteMessageCount(int count) {
        this.remoteMessageCount = count;
    }

    public int getConversationRemoteMessageCount() {
        return remoteMessageCount;
    }
}
