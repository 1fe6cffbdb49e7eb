/*
 * Handles clicks on behalf of an ImageLoader owner, branching on the action code fixed at
 * construction. Code 0 treats the view as a greeting or chat Button; any other code handles the
 * buy button.
 */
package app.ui3;

import android.view.View;
import android.widget.Button;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.dialog.RechargeDialog;
import com.dx.ttchat.R;
import com.dx.ttchat.util.AppDataCache;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

public final class ActionClickListener implements View.OnClickListener {

	public final int action;

	public final ImageLoader owner;
	
	
	public ActionClickListener(ImageLoader fragment, int action) {
		this.action = action;
		this.owner = fragment;
	}

	@Override
	public final void onClick(final View view) {
		switch (action) {
		case 0:
			final ImageLoader fragment0 = owner;
			// The view's tag must be a String user id, and the view must be a Button, or the casts
			// throw.
			String toUsrId = (String) view.getTag();
			String radioBtnStr = ((Button) view).getText().toString();


			// A button showing the greeting label greets the user. When the cached remaining count
			// is 0 or below, the greeting goes through the server; otherwise the user is marked
			// seen and greeted locally. Any other label opens a private chat with that user.
			if("打招呼".equals(radioBtnStr)) {
				fragment0.gotoUserId = toUsrId;
				int remain_count = MMKV.defaultMMKV().decodeInt("remaining_count_" + fragment0.getCurrentUser().getUser_id());
				if(remain_count <= 0) {
					fragment0.getDataFromServer(ApiClient.getInstance().getApi().requestSendChat(fragment0.gotoUserId,"0","1"), new ChatCallback(fragment0,2));
				} else {
					AppDataCache.getInstance().markSeen(toUsrId);
					CallbackDispatcher.getInstance().postToSubjects("","event_refresh_say_hello");
					fragment0.getMyApplication().sayHello(toUsrId,true);
				}

			} else {
				RouteUtils.routeToConversationActivity(fragment0.getActivity(), Conversation.ConversationType.PRIVATE, toUsrId);
			}
			break;
		default:
			ImageLoader fragment = owner;
			if(view.getId()==R.id.submit_button) {
				// The recharge dialog opens only while sendTask exists, and sendTask is dismissed
				// first.
				if(fragment.sendTask != null){
					fragment.sendTask.dismiss();
					new RechargeDialog().show(fragment.getChildFragmentManager(), "RechargeDialog");
				}
			}
			break;
		}
	}
}
