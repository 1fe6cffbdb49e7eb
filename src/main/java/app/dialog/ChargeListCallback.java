/*
 * Callback for a RechargeDialog request that returns a customer service user; on success it opens
 * a private chat with the first CSUser returned.
 */
package app.dialog;

import android.widget.TextView;

import com.dx.ttchat.model.CSUser;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.List;

import retrofit2.Call;

import app.api.ApiCallback;

public final class ChargeListCallback extends ApiCallback {


    @Override
    public final void onAfter() {
        ((ProgressView) fragment.binding.progressView).stopRotation();
        ((TextView) fragment.binding.extraView).setClickable(true);
    }

    @Override
    public final void onBefore() {
        ((ProgressView) fragment.binding.progressView).startRotation();
    }

    @Override
    public final boolean onFailure(Call call, XtomResult result) {
        return false;
    }

    @Override
    public final void onSuccess(Call call, List list) {
        // Assumes a non-empty list; an empty one throws IndexOutOfBoundsException from get(0).
        CSUser target = (CSUser) list.get(0);
        RouteUtils.routeToConversationActivity(fragment.getActivity(), Conversation.ConversationType.PRIVATE, target.getId());
    }

    public final RechargeDialog fragment;

    public ChargeListCallback(RechargeDialog fragment) {
        this.fragment = fragment;
    }


}
