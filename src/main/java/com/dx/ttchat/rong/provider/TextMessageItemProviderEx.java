/*
 * Replaces the kit's text row: the kit's text bubble (TextMessageItemProvider) plus the app's gold
 * coin label for received paid messages (MyBaseMessageItemProvider.setGoldCoinText).
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.ViewGroup;

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

public class TextMessageItemProviderEx extends MyBaseMessageItemProvider<TextMessage> {
    private final KitText kit = new KitText();

    /** Opens the kit provider's content methods to this provider. */
    private static final class KitText extends TextMessageItemProvider {
        ViewHolder create(ViewGroup parent, int viewType) {
            return onCreateMessageContentViewHolder(parent, viewType);
        }

        void bind(ViewHolder holder, ViewHolder parentHolder, TextMessage content, UiMessage message, int position,
                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
            bindMessageContentViewHolder(holder, parentHolder, content, message, position, list, listener);
        }
    }

    public TextMessageItemProviderEx() {
        mConfig.showReadState = true;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return kit.create(parent, viewType);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage content, UiMessage message,
                                             int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        kit.bind(holder, parentHolder, content, message, position, list, listener);
        setGoldCoinText(parentHolder, message);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, TextMessage content, UiMessage message, int position, List<UiMessage> list,
                               IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return kit.isMessageViewType(messageContent);
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage content) {
        return kit.getSummarySpannable(context, content);
    }
}
