/*
 * The reply to a greeting sent from the first page: when the server accepts it, the user is marked
 * as greeted in the local cache, onGreeted runs (it turns the row's button to "chat") and the
 * first page is told to refresh its greet counts. A failure is left to the call manager, which
 * shows the server's message.
 */
package account.handlers;

import java.util.List;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;
import app.chatui.FirstPageFragment;
import com.dx.ttchat.util.AppDataCache;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;

public final class RequestCallback extends ApiCallback<Object> {

    private final Function0<?> onGreeted;
    private final String targetId;
    private final FirstPageFragment fragment;

    public RequestCallback(Function0<?> onGreeted, String targetId, FirstPageFragment fragment) {
        this.onGreeted = onGreeted;
        this.targetId = targetId;
        this.fragment = fragment;
    }

    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onSuccess(Call<Object> call, List<Object> list) {
        if (fragment.getActivity() == null) {
            return;
        }
        AppDataCache.getInstance().markSeen(targetId);
        onGreeted.invoke();
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        if (dispatcher != null) {
            dispatcher.postToSubjects("", "event_refresh_say_hello");
        }
    }
}
