/*
 * The paged flower records of the current user, of one kind: type 1 the flowers received (the
 * default), type 2 the exchanges (ExchangeViewModel). Pages come from the server's flower_details
 * list through baseCall, which the screen sets before the first refresh; the waiting page request
 * is resumed with the rows, or with null when the request failed (the list shown is then kept).
 */
package app.flower.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.api.ApiClient
import com.dx.ttchat.BaseCallManager
import com.dx.ttchat.BasePagingViewModel
import app.api.ApiCallback
import com.dx.ttchat.model.XtomResult
import com.dx.ttchat.model.FlowerRecord
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

open class FlowerRecordsViewModel(val type: Int = 1) : BasePagingViewModel(1) {

    /** Set by the screen before the first refresh. */
    lateinit var baseCall: BaseCallManager

    /** The records loaded so far, in server order. */
    val records: State<List<FlowerRecord>> = derivedStateOf { items.filterIsInstance<FlowerRecord>() }

    /** True once the last page came back. */
    val noMoreData: State<Boolean>
        get() = endReached

    @get:JvmName("logTagName")
    val logTag: String
        get() = getLogTag()

    override suspend fun loadPage(page: Int, pageSize: Int): List<Any?>? {
        val call = ApiClient.getInstance().getService()
            .getFlowerDetails(type.toString(), page.toString(), pageSize.toString())
        return suspendCancellableCoroutine { continuation ->
            @Suppress("UNCHECKED_CAST")
            baseCall.getDataFromServer(call as Call<Any>, object : ApiCallback<Any>() {
                override fun onBefore() {}

                override fun onAfter() {}

                override fun onSuccess(call: Call<Any>, list: List<Any>) {
                    if (continuation.isActive) continuation.resume(list)
                }

                override fun onFailure(call: Call<Any>, result: XtomResult): Boolean {
                    if (continuation.isActive) continuation.resume(null)
                    return false
                }

                override fun onNetFailure(call: Call<Any>): Boolean {
                    if (continuation.isActive) continuation.resume(null)
                    return false
                }
            })
        }
    }
}
