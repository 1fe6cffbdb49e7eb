/*
 * Routes clicks on an interacts-list button by the button's visible text. The view's tag holds the
 * InteractsUser, which is stored on the fragment first so later listeners and callbacks can read
 * it.
 */
package app.ui3;

import android.view.View;
import android.widget.Button;

import com.dx.ttchat.model.InteractsUser;

import app.ui.click.CommonDialog;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class InteractButtonClickListener implements View.OnClickListener {
    public final InteractsFragment owner;

    public InteractButtonClickListener(final InteractsFragment interactsFragment1) {
        this.owner = interactsFragment1;
    }

    @Override
    public final void onClick(final View view) {
        InteractsUser user = (InteractsUser) view.getTag();
        InteractsFragment fragment = (InteractsFragment)this.owner;
        fragment.interactsUser = user;
        String text = ((Button)view).getText().toString();

        // Matching on label text means a relabelled button stops working. Two labels open the
        // group conversation for the user's target id. The third asks for confirmation, and
        // loadListener handles the answer.
        switch(text) {
            case "去互动":
            case "互动结束":
                RouteUtils.routeToConversationActivity(fragment.getActivity(), Conversation.ConversationType.GROUP, fragment.interactsUser.getTarget_id());
                return;
            case "移除":
                CommonDialog dialog = new CommonDialog(fragment.getActivity(), "确定要移除吗？", "移除后，该记录将会消失；\n如在互动之中，互动也将结束", "再想想", "确定", -7697782, -46004, fragment.loadListener);
                dialog.show();
            default:
                return;
        }
    }





}
