/*
 * Stand-in for RongCloud IMKit's HQVoiceMessageItemProvider: a voice bubble with its length; a tap
 * plays the file (android.media.MediaPlayer) and a second tap stops it.
 */
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.KitViews;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;

import java.util.List;

public class HQVoiceMessageItemProvider extends BaseMessageItemProvider<HQVoiceMessage> {
    private static MediaPlayer player;
    private static UiMessage playing;

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TextView t = KitViews.withId(new TextView(context), "rc_duration");
        int pad = KitViews.dp(context, 10);
        t.setPadding(pad, pad, pad, pad);
        return new ViewHolder(context, t);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView t = (TextView) holder.getConvertView();
        t.setText((uiMessage.isPlaying() ? "▶ " : "") + message.getDuration() + "''");
        Message m = uiMessage.getMessage();
        boolean unheard = m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isListened();
        t.setCompoundDrawablesWithIntrinsicBounds(0, 0, unheard ? android.R.drawable.presence_online : 0, 0);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, HQVoiceMessage message, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        stop();
        if (playing == uiMessage) {
            playing = null;
            return true;
        }
        uiMessage.getMessage().getReceivedStatus().setListened();
        android.net.Uri uri = message.getLocalPath() != null ? message.getLocalPath() : message.getMediaUrl();
        if (uri == null) return true;
        try {
            player = new MediaPlayer();
            player.setDataSource(holder.getContext(), uri);
            player.setOnCompletionListener(mp -> {
                uiMessage.setPlaying(false);
                stop();
            });
            player.prepare();
            player.start();
            playing = uiMessage;
            uiMessage.setPlaying(true);
        } catch (Exception e) {
            stop();
        }
        return true;
    }

    private static void stop() {
        if (playing != null) playing.setPlaying(false);
        if (player != null) {
            try {
                player.release();
            } catch (RuntimeException ignored) {
            }
            player = null;
        }
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof HQVoiceMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, HQVoiceMessage message) {
        return new SpannableString("[语音]");
    }
}
