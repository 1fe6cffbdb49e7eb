/*
 * Handles a button that carries an FUser as its tag and chooses its action by the button's current
 * label. When the label is the greeting text, it marks the user as seen in AppDataCache, posts
 * "event_refresh_say_hello" with an empty payload and asks the application to send a greeting.
 * With any other label, it opens a private conversation with that user through RouteUtils.
 */
package app.ui3;

import android.view.View;
import android.widget.TextView;

import app.callback.CallbackDispatcher;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.util.AppDataCache;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class SayHelloClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public SayHelloClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        FUser fUser = (FUser) view.getTag();
        // The branch depends only on the visible label, which must match exactly. The clicked view
        // must be a TextView for this cast to work.
        if ("打招呼".equals(((TextView) view).getText().toString())) {
            AppDataCache.getInstance().markSeen(fUser.getId());
            // The refresh event is posted before the greeting is sent.
            CallbackDispatcher.getInstance().postToSubjects("", "event_refresh_say_hello");
            MineFragment mineFragment = this.fragment;
            mineFragment.getMyApplication().sayHello(fUser.getId(), false);
            return;
        }
        MineFragment mineFragment2 = this.fragment;
        RouteUtils.routeToConversationActivity(mineFragment2.getActivity(), Conversation.ConversationType.PRIVATE, fUser.getId());
    }
}
