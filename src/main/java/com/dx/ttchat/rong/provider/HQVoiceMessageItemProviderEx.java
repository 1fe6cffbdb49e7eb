/*
 * Replaces the kit's voice row: the kit's voice bubble and playback (HQVoiceMessageItemProvider) plus
 * the app's gold coin label for received paid messages (MyBaseMessageItemProvider.setGoldCoinText).
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

import java.util.List;

public class HQVoiceMessageItemProviderEx extends MyBaseMessageItemProvider<HQVoiceMessage> {
    private final KitVoice kit = new KitVoice();

    /** Opens the kit provider's content methods to this provider. */
    private static final class KitVoice extends HQVoiceMessageItemProvider {
        ViewHolder create(ViewGroup parent, int viewType) {
            return onCreateMessageContentViewHolder(parent, viewType);
        }

        void bind(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage content, UiMessage message, int position,
                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
            bindMessageContentViewHolder(holder, parentHolder, content, message, position, list, listener);
        }

        boolean click(ViewHolder holder, HQVoiceMessage content, UiMessage message, int position, List<UiMessage> list,
                      IViewProviderListener<UiMessage> listener) {
            return onItemClick(holder, content, message, position, list, listener);
        }
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return kit.create(parent, viewType);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage content, UiMessage message,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        kit.bind(holder, parentHolder, content, message, position, list, listener);
        setGoldCoinText(parentHolder, message);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, HQVoiceMessage content, UiMessage message, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        boolean handled = kit.click(holder, content, message, position, list, listener);
        kit.bind(holder, null, content, message, position, list, listener);
        return handled;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return kit.isMessageViewType(messageContent);
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage content) {
        return kit.getSummarySpannable(context, content);
    }
}
