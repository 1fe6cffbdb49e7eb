/*
 * Handles the request for a customer-service user from ProfileSettingsFragment. The fragment's
 * progress view spins while the call runs, and on success a private chat opens with the first
 * returned user.
 */
package app.ui3;

import com.dx.ttchat.model.CSUser;
import com.dx.ttchat.model.XtomResult;

import app.api.ApiCallback;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;

import retrofit2.Call;

public final class ServiceUserCallback extends ApiCallback {

    // Fields
    public final ProfileSettingsFragment owner;

    public ServiceUserCallback(ProfileSettingsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onAfter() {
        this.owner.binding.loadingView.stopRotation();
    }

    @Override
    public final void onBefore() {
        this.owner.binding.loadingView.startRotation();
    }

    @Override
    public final boolean onFailure(Call call, XtomResult result) {
        this.owner.getClass();
        return false;
    }

    @Override
    public final void onSuccess(Call call, List users) {
        // The list must not be empty; only its first user is used.
        CSUser user = (CSUser) users.get(0);
        ProfileSettingsFragment fragment = this.owner;
        RouteUtils.routeToConversationActivity(fragment.getContext(), Conversation.ConversationType.PRIVATE, user.getId());
    }
}
