/*
 * Handles the customer service request sent by MyAccountClickListener. It spins the shared
 * progress view around the call and re-enables the customer service button in onAfter. On success
 * it opens a private conversation with the id of the first CSUser returned.
 */
package account.handlers;

import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.model.CSUser;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;

import app.api.ApiCallback;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;

import retrofit2.Call;

public final class PrivateChatCallback extends ApiCallback {
    public final MyAccountActivity activity;

    public PrivateChatCallback(MyAccountActivity myAccountActivity) {
        this.activity = myAccountActivity;
    }

    @Override
    public void onAfter() {
        ((ProgressView) this.activity.binding.femaleRadio).stopRotation();
        // Restores the click that MyAccountClickListener disabled before sending the request.
        this.activity.binding.genderGroup.setClickable(true);
    }

    @Override
    public void onBefore() {
        ((ProgressView) this.activity.binding.femaleRadio).startRotation();
    }

    @Override
    public boolean onFailure(Call call, XtomResult result) {
        this.activity.log_w("onFailure");
        return false;
    }

    @Override
    public void onSuccess(Call call, List list) {
        // Only the first entry of the reply is used.
        CSUser cSUser = (CSUser) list.get(0);
        RouteUtils.routeToConversationActivity(MyAccountActivity.getParentActivity1(this.activity), Conversation.ConversationType.PRIVATE, cSUser.getId());
    }
}
