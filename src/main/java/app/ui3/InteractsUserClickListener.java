/*
 * Handles a click on an interaction row's button by its own label text: either of the two
 * interaction labels opens a group conversation for the row user's target id, the removal label
 * opens a confirmation dialog wired to the fragment's removeCallback, and any other label does
 * nothing.
 */
package app.ui3;

import android.view.View;
import android.widget.Button;

import app.ui.click.CommonDialog;

import com.dx.ttchat.model.InteractsUser;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class InteractsUserClickListener implements View.OnClickListener {
    public final InteractsListFragment owner;

    public InteractsUserClickListener(InteractsListFragment interactsListFragment) {
        this.owner = interactsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InteractsUser interactsUser = (InteractsUser) view.getTag();
        InteractsListFragment interactsListFragment = this.owner;
        // The tagged user is stored as the fragment's current user before the label is checked, so
        // it changes even when the label matches no case.
        interactsListFragment.currentUser = interactsUser;
        // The clicked view must be a Button, and matching is exact on its text.
        String charSequence = ((Button) view).getText().toString();
        switch (charSequence) {
            case "互动结束":
            case "去互动":
                RouteUtils.routeToConversationActivity(interactsListFragment.getActivity(), Conversation.ConversationType.GROUP, interactsListFragment.currentUser.getTarget_id());
                return;
            case "移除":
                new CommonDialog(interactsListFragment.getActivity(), "确定要移除吗？", "移除后，该记录将会消失；\n如在互动之中，互动也将结束", "再想想", "确定", -7697782, -46004, interactsListFragment.removeCallback).show();
                return;
            default:
                return;
        }
    }
}
