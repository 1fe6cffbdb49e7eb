/*
 * Lets the list view models of this package take a server list as a plain callback: the rows of
 * the reply (its one row is the page, a TotalData, whose list they are) are handed to onRows, and an empty list when the request failed, so a caller that
 * waits for the rows is always resumed.
 */
package app.chatui

import app.api.ApiCallback
import com.dx.ttchat.model.XtomResult
import com.dx.ttchat.BaseCallManager
import com.dx.ttchat.model.ListTotalResult2
import com.dx.ttchat.model.TotalData
import retrofit2.Call

fun <T> BaseCallManager.getDataFromServer(call: Call<ListTotalResult2<T>>, onRows: (List<T>) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    getDataFromServer(call as Call<Any>, object : ApiCallback<Any>() {
        override fun onBefore() {}

        override fun onAfter() {}

        override fun onSuccess(call: Call<Any>, list: List<Any>) {
            onRows((list.firstOrNull() as TotalData<T>?)?.list ?: emptyList())
        }

        override fun onFailure(call: Call<Any>, result: XtomResult): Boolean {
            onRows(emptyList())
            return false
        }

        override fun onNetFailure(call: Call<Any>): Boolean {
            onRows(emptyList())
            return false
        }
    })
}
