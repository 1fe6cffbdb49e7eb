/*
 * Handles the greet button for one user. If the shared state is true, it opens the private chat.
 * Otherwise it either spends a locally counted greeting or, when none are left, asks the server.
 */
package app.chatui

import account.handlers.RequestCallback
import androidx.compose.foundation.lazy.layout.c0_2
import app.api.ApiClient
import app.callback.CallbackDispatcher
import com.dx.ttchat.model.FUser
import com.dx.ttchat.util.AppDataCache
import com.tencent.mmkv.MMKV
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import retrofit2.Call
import runtime.ChargeDialogCallback

internal class SayHelloLambda(
    private val owner: FirstPageFragment,
    private val user: FUser,
    private val enabledState: ChargeDialogCallback
) : () -> Unit {
    override fun invoke() {
        val text: String = "1"
        user.rong_status
        if (enabledState.getValue()) {
            val ctx = owner.context
            val type = Conversation.ConversationType.PRIVATE
            val targetId = user.id
            RouteUtils.routeToConversationActivity(ctx, type, targetId)
        } else {
            // The counter is kept per signed-in user, and MMKV's decodeInt gives 0 for a missing
            // key, which sends the first tap to the server.
            val key = "remaining_count_" + owner.currentUser.getUser_id()
            val remaining = MMKV.defaultMMKV().decodeInt(key)
            // no greetings left locally, so ask the server
            if (remaining <= 0) {
                val userId = user.id
                val service = ApiClient.getInstance().getService()
                val call = service.getSendChatInfo(userId, null, text)
                // RequestCallback receives the same state, the target id and the fragment to
                // handle the reply.
                owner.getDataFromServer(call as Call<Any>, RequestCallback(c0_2(enabledState, 11), userId, owner))
                return
            }
            // Setting the state to true makes the next invocation open the conversation instead of
            // greeting.
            enabledState.setValue(true)
            val cache = AppDataCache.getInstance()
            cache.markSeen(user.id)
            val dispatcher = CallbackDispatcher.getInstance()
            dispatcher!!.postToSubjects("", "event_refresh_say_hello")
            owner.myApplication.sayHello(user.id, true)
        }
    }
}
