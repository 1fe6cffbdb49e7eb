/*
 * Lets the flower screens take a server reply through a DataCallback: the reply's data goes to
 * onReceiveData, a successful reply without data to onDataIsNull, a failed reply (code not 200)
 * to onReceiveMessage with the server's message, and no reply at all to onDataIsNull with code -1.
 * The request runs through the activity's call manager like every other request of the screen.
 */
package com.dx.ttchat.activity.account.flower

import app.api.ApiCallback
import com.dx.ttchat.BaseActivity
import com.dx.ttchat.model.XtomResult
import com.dx.ttchat.net.DataCallback
import retrofit2.Call

/** The tag given to the callbacks as their type: these screens send one request at a time. */
private const val REQUEST_TYPE = 0

fun <T> BaseActivity.getDataFromServer(call: Call<*>, callback: DataCallback<T>) {
    @Suppress("UNCHECKED_CAST")
    getDataFromServer(call as Call<Any>, object : ApiCallback<Any>() {
        override fun onBefore() {}

        override fun onAfter() {}

        override fun onSuccess(call: Call<Any>, list: List<Any>) {
            val data = list.firstOrNull()
            if (data == null) {
                callback.onDataIsNull(null, 200, REQUEST_TYPE)
            } else {
                callback.onReceiveData(data as T)
            }
        }

        override fun onFailure(call: Call<Any>, result: XtomResult): Boolean {
            callback.onReceiveMessage(result.msg ?: result.message, result.code, REQUEST_TYPE)
            return true
        }

        override fun onNetFailure(call: Call<Any>): Boolean {
            callback.onDataIsNull(null, -1, REQUEST_TYPE)
            return false
        }
    })
}
