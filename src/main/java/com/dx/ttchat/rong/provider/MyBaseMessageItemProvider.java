/*
 * Adds a gold coin label to message rows. A received message shows "+coins" only when its
 * expansion has both "coins" and "message_id" and the "chat_coin" MMKV store holds true under that
 * message_id. In every other case the label is hidden.
 */
package com.dx.ttchat.rong.provider;

import com.dx.ttchat.R;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.Map;

public abstract class MyBaseMessageItemProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {
    public void setGoldCoinText(ViewHolder secondHolder,UiMessage message){
        boolean showGoldCion = false;
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            Map<String, String> expansion = message.getExpansion();
            if (expansion != null && expansion.containsKey("coins")
                    && expansion.containsKey("message_id")) {
                String msgID = expansion.get("message_id");
                MMKV COIN = MMKV.mmkvWithID("chat_coin");
                showGoldCion = COIN.decodeBool(msgID, false);
                if (showGoldCion)
                    secondHolder.setText(R.id.iv_gold_coin_num, "+" + expansion.get("coins"));
            }
        }
        // Visibility is set on every call, including for sent messages, so a recycled holder never
        // keeps a previous row's label.
        secondHolder.setVisible(R.id.iv_gold_coin_num, showGoldCion);

    }
}
