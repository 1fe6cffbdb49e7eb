/*
 * Binds information notification rows, turning the text between the first "{{" and the first "}}"
 * into a red tappable link. Binding stores the message's extra JSON as the TextView tag. The
 * single ClickableSpan instance shared by all rows reads that tag back from the clicked widget to
 * decide where to navigate. The summary removes the braces but adds no link.
 */
package com.dx.ttchat.rong.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callback.CallbackDispatcher;

import app.flower.exchange.StringLogUtils;

import com.dx.ttchat.R;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.model.MsgExtra;
import com.google.gson.Gson;

import app.upload.WindowUtils;

import io.rong.imkit.conversation.messgelist.provider.BaseNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

import java.util.List;

public class InforNotificationMessageItemProviderEx extends BaseNotificationMessageItemProvider<InformationNotificationMessage> {
    /**
     * One span serves every row because it gets the row's data from widget.getTag() at click time;
     * target_page "1" opens the home page for user_id, "2" real-name auth, "3" profile editing,
     * and "200" posts "event_show_recharge_dialog". Other values do nothing, and any parse error
     * or a null target_page, which makes the string switch throw, is swallowed by the catch.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            String content = (String) widget.getTag();
            if (!TextUtils.isEmpty(content)) {

                try {
                    Gson gson = new Gson();
                    MsgExtra msg = gson.fromJson(content, MsgExtra.class);
                    String type = msg.getTarget_page();
                    switch (type) {
                        case "1":
                            String user_id = msg.getUser_id();
                            HomePageActivity.startHomePage(widget.getContext(), user_id);
                            break;
                        case "2":
                            Intent intent = new Intent(widget.getContext(), RealAuthInputActivity.class);
                            widget.getContext().startActivity(intent);
                            break;
                        case "3":
                            Intent intent3 = new Intent(widget.getContext(), EditInfoActivity.class);
                            widget.getContext().startActivity(intent3);
                            break;
                        case "200":
                            CallbackDispatcher.getInstance().postToSubjects("", "event_show_recharge_dialog");
                            break;
                    }

                } catch (Exception e) {

                }

            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overrides the default link look: the text is red and has no underline.
            ds.setColor(Color.parseColor("#FF4C4C"));
            ds.setUnderlineText(false);
        }
    };

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder secondHolder, InformationNotificationMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        String _msg = content.getMessage();
        String extra = content.getExtra();
        // {{...}} 之间的文字作为可点击链接
        if (_msg != null && _msg.contains("{{") && _msg.indexOf("}}", _msg.indexOf("{{") + 2) >= 0) {
            TextView tvMsg = holder.getView(R.id.rc_msg);
            int start_index = _msg.indexOf("{{");
            int end_index = _msg.indexOf("}}", start_index + 2);
            String msg_1 = _msg.substring(0, start_index);
            String msg_3 = _msg.substring(end_index + 2);
            String msg_2 = _msg.substring(start_index + 2, end_index);
            SpannableStringBuilder ssb = new SpannableStringBuilder(StringLogUtils.concatThree(msg_1, msg_2, msg_3));
            ssb.setSpan(clickableSpan1, msg_1.length(), msg_1.length() + msg_2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The tag must be set before a click because the shared span finds the row's extra
            // only through it.
            tvMsg.setTag(extra);
            // Without LinkMovementMethod the span would not receive clicks; the transparent
            // highlight hides the tint shown on press.
            tvMsg.setMovementMethod(LinkMovementMethod.getInstance());
            tvMsg.setText(ssb);
            tvMsg.setHighlightColor(Color.parseColor("#00000000"));
        } else {
            holder.setText(R.id.rc_msg, content.getMessage());
        }
    }

    @Override
    public boolean isItemViewType(UiMessage uiMessage) {
        return uiMessage.getMessage().getContent() instanceof InformationNotificationMessage;
    }

    @Override
    public boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof InformationNotificationMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View messageView = WindowUtils.inflate(parent, R.layout.rc_item_information_notification_message, parent, false);
        return new ViewHolder(parent.getContext(), messageView);
    }

    @Override
    public Spannable getSummarySpannable(Context context, InformationNotificationMessage notificationMessage) {
        // Null or empty text gives a null summary instead of an empty one.
        if (notificationMessage == null || TextUtils.isEmpty(notificationMessage.getMessage())) {
            return null;
        }
        String _msg = notificationMessage.getMessage();
        // Uses the same first-pair split as binding, so the preview shows the link text without
        // braces and without a span.
        if (_msg.contains("{{") && _msg.indexOf("}}", _msg.indexOf("{{") + 2) >= 0) {
            int start_index = _msg.indexOf("{{");
            int end_index = _msg.indexOf("}}", start_index + 2);
            String msg_1 = _msg.substring(0, start_index);
            String msg_3 = _msg.substring(end_index + 2);
            String msg_2 = _msg.substring(start_index + 2, end_index);
            Spannable spannable = new SpannableString(StringLogUtils.concatThree(msg_1, msg_2, msg_3));
            return spannable;
        }
        return new SpannableString(notificationMessage.getMessage());
    }
}
