/*
 * Supplies pages of users for the list. It calls the customers endpoint with the page, page size,
 * the current filter's age range and gender, then turns the callback-based server call into a
 * suspending result.
 */
package app.chatui

import androidx.compose.runtime.mutableStateOf
import com.dx.ttchat.BaseCallManager as BaseCall
import com.dx.ttchat.BaseListViewModel
import com.dx.ttchat.model.FUser
import com.dx.ttchat.model.FirstPageFilter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.api.ApiClient

class FirstPageViewModel : BaseListViewModel(0) {
    /**
     * Set by the fragment. loadPage uses it, so accessing it before assignment throws.
     */
    lateinit var baseCall: BaseCall

    /**
     * Starts with ages 18 to 99 and prices 0 to 150.
     */
    val filterState = mutableStateOf(
        FirstPageFilter().apply {
            age_1 = 18
            age_2 = 99

            price_1 = 0
            price_2 = 150
        }
    )

    override suspend fun loadPage(page: Int, pageSize: Int): List<FUser> {
        val filter = filterState.value

        val call = ApiClient.getInstance().api().get_customers(
            page.toString(),
            pageSize.toString(),
            filter.age_1.toString(),
            filter.age_2.toString(),
            filter.gender.toString(),
            null
        )

        // Suspends until getDataFromServer calls back, then returns that callback's list as the
        // page.
        return suspendCancellableCoroutine { continuation ->
            baseCall.getDataFromServer(call) {
                continuation.resume(it)
            }
        }
    }
}
