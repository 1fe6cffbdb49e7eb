/*
 * Hears every IM message that arrives while MainActivity lives. A message from someone else that
 * does not belong to the chat open on screen makes the phone vibrate (MainActivity.vibrate, which
 * honours the user's vibrate setting); messages of a batch still being delivered (left > 0) and
 * offline messages stay quiet, so a reconnect does not buzz once per message. A gift from someone
 * else is posted as event_receive_gift, for the open chat or call to play.
 */
package app.listener;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.rong.provider.GiftMessage;

import app.callback.CallbackDispatcher;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class MainMessageListener extends RongIMClient.OnReceiveMessageWrapperListener {
    public final MainActivity activity;

    public MainMessageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        if (message == null || left > 0 || offline) {
            return false;
        }
        String sender = message.getSenderUserId();
        String me = activity.getUser() == null ? null : activity.getUser().getUser_id();
        if (sender == null || sender.equals(me)) {
            return false;
        }
        if (message.getContent() instanceof GiftMessage) {
            CallbackDispatcher.getInstance().postToSubjects(message, "event_receive_gift");
        }
        String openChat = activity.getApplicationContext().chatTargetId;
        if (sender.equals(openChat) || (message.getTargetId() != null && message.getTargetId().equals(openChat))) {
            return false;
        }
        activity.runOnUiThread(activity::vibrate);
        return false;
    }
}
