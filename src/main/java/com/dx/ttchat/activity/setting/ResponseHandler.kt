/*
 * Routes the callbacks of one API request to whichever screen or view model built this handler,
 * with the integer branch choosing the handling and owner and value holding that caller and its
 * extra data. Branch 0 drives a phone-change screen, 2 stores comments, 3 starts a payment, and 1
 * and the remaining branches resume a suspended coroutine with the loaded list. onBefore and
 * onAfter bracket the request with a spinner for branches 0 and 3. The failure callbacks of the
 * coroutine branches resume the pending continuation with null so the waiting coroutine is not
 * left suspended.
 */
package com.dx.ttchat.activity.setting

import android.util.Log
import app.api.ApiCallback
import app.callback.CallbackDispatcher
import app.chatui.FirstPageViewModel
import com.dx.ttchat.BasePagingViewModel
import com.dx.ttchat.model.FUser
import com.dx.ttchat.model.PayOrderInfo
import com.dx.ttchat.model.TotalData
import com.dx.ttchat.model.XtomResult
import com.dx.ttchat.view.ProgressView
import app.ui3.CommentStore
import app.flower.ui.FlowerRecordsViewModel
import kotlinx.coroutines.CancellableContinuation
import okhttp3.FormBody
import app.pay.PayTask2
import app.vip.PaymentFragment
import retrofit2.Call
import toast.ToastUtil
import app.upload.OssUploader
import app.util6.AppUtils
import kotlin.coroutines.resume

/**
 * Shared API callback; [branch] selects which caller's handling is used.
 */
class ResponseHandler : ApiCallback<Any> {

    /**
     * Cast to a different concrete type in each branch, so it must match what the branch expects
     * or the casts throw ClassCastException.
     */
    val owner: Any?
    val value: Any?
    val branch: Int

    /**
     * Used where value is a plain string: the new mobile number in branch 0, the fallback comment
     * id in branch 2, or the payment kind "1" or "2" in branch 3.
     */
    constructor(branch: Int, value: String?, owner: Any?) {
        this.branch = branch
        this.owner = owner
        this.value = value
    }

    /**
     * Used for the coroutine branches, where value holds the continuation that onSuccess or a
     * failure callback resumes once.
     */
    constructor(continuation: CancellableContinuation<*>?, owner: BasePagingViewModel?, branch: Int) {
        this.branch = branch
        this.value = continuation
        this.owner = owner
    }

    private fun stepOne() {

    }

    private fun stepTwo() {

    }

    private fun stepThree() {

    }

    private fun stepFour() {

    }

    private fun stepFive() {

    }

    private fun stepSix() {

    }

    /**
     * Only branches 0 and 3 show progress, and both need the owner's binding to be set, since a
     * null progressView fails the non-null cast.
     */
    override fun onBefore() {
        when (branch) {
            0 -> {
                val p = (owner as ChangePhoneActivity2)
                val progressView = p.binding?.statusView as ProgressView
                progressView.startRotation()
            }
            3 -> {
                val p = owner as PaymentFragment
                val progressView2 = p.binding?.progressView as ProgressView
                progressView2.startRotation()
            }
        }
    }

    /**
     * Mirrors onBefore for the same branches so the rotation started there is stopped once the
     * request ends.
     */
    override fun onAfter() {
        when (branch) {
            0 -> {
                val p = (owner as ChangePhoneActivity2)
                val progressView = p.binding?.statusView as ProgressView
                progressView.stopRotation()
            }
            3-> {
                val p = owner as PaymentFragment
                val progressView = p.binding?.progressView as ProgressView
                progressView.stopRotation()
            }
        }
    }

    override fun onSuccess(call: Call<Any>, result: MutableList<Any>) {
        when (branch) {
            // The two earlier screens of the flow are closed first, then the new number is
            // broadcast to subscribers and stored on the current user before this screen finishes.
            0 -> {
                AppUtils.finishActivity(ChangePhoneActivity1::class.java)
                AppUtils.finishActivity(ChangePhoneActivity::class.java)
                CallbackDispatcher.getInstance()!!
                    .postToSubjects((value as String), "event_change_mobile")
                ToastUtil.show("修改成功")

                val p = (owner as ChangePhoneActivity2)
                val user = p.user
                val mobile = (value as String)
                user.setMobile(mobile)
                p.applicationContext.user = user
                p.finish()
            }
            1 -> {
                // Hands the whole result list back to the suspended caller.
                val continuation = value as CancellableContinuation<List<Any>?>
                continuation.resume(result)
            }
            2 -> {
                // Prefer the comment id sent in the request form, else the one given on creation
                fun call(call: Call<*>): String? {
                    var cid: String? = null
                    val p = call.request().body as FormBody
                    for (i in 0 until p.size) {
                        if ("comment_id" == p.name(i)) {
                            cid = p.value(i)
                            break
                        }
                    }
                    return cid
                }

                // For example, a request form carrying comment_id=42 stores the result under "42"
                // whatever value holds, and value is used only when the form has no such field.
                val comment_id = call(call) ?: value as String
                call.request().header("description")

                val p = (owner as CommentStore)
                // Saves and flushes the result, then also keeps it in the in-memory cache under
                // the same id.
                p.save(comment_id, result)
                p.flush()
                p.cache[comment_id] = result
            }
            3 -> {
                // "1" selects the path using PayTask2 and "2" the path using OssUploader, and any
                // other value leaves the fragment untouched.
                val enterprise = "1" == value
                val personal = "2" == value

                val p = owner as PaymentFragment
                if (enterprise) {
                    p.payType = 1
                    // Takes the first result element, so the result list must not be empty.
                    fun needWork(result: List<Any>): PayOrderInfo? {
                        return result[0] as PayOrderInfo?
                    }

                    val payOrderInfo = needWork(result)
                    if (payOrderInfo != null) {
                        // The task is created once, on the first payment, and reused for later
                        // payments in the same fragment.
                        if (p.payTask == null) {
                            p.payTask = PayTask2(p.context, p.callback)
                        }
                        p.payTask!!.pay(payOrderInfo)
                    }
                } else if (personal) {
                    p.payType = 2

                    fun needWork(result: List<Any>): String? {
                        return (result[0] as PayOrderInfo).order_string
                    }

                    val order_string = needWork(result)
                    if (order_string != null) {
                        if (p.ossUploader == null) {
                            p.ossUploader = OssUploader(p.activity, p.callback)
                        }
                        p.ossUploader!!.startWorker(order_string)
                    }
                }
            }
            else -> {
                // Unwraps the first element, which must be a TotalData whose list holds FUser
                // items.
                val continuation = value as CancellableContinuation<List<FUser>?>
                val totalData = result[0] as TotalData<*>
                continuation.resume(totalData.list as List<FUser>)
            }
        }
    }

    /**
     * Only branch 1 and branches outside 0–3 resume their continuation with null here, and the
     * method always returns false.
     */
    override fun onFailure(call: Call<Any>, result: XtomResult): Boolean {
        when (branch) {
            0 -> {

            }
            1 -> {
                fun call(call: Call<*>, result: XtomResult) {
                    val p = (owner as FlowerRecordsViewModel)
                    Log.w(p.logTag, "onFailure: ")
                    val continuation = value as CancellableContinuation<MutableList<Any?>?>
                    continuation.resume(null)
                }
                call(call, result)
            }
            2 -> {

            }
            3 -> {

            }
            else -> {
                fun call(call: Call<*>, result: XtomResult) {
                    val p = (owner as FirstPageViewModel)
                    Log.w(p.logTag, "onFailure")
                    val continuation = value as CancellableContinuation<MutableList<Any?>?>
                    continuation.resume(null)
                }
                call(call, result)
            }
        }
        return false
    }

    /**
     * Branches 1 and 4 resume their continuation with null before deferring to the default
     * behaviour, and every other branch, including other values that reach the else case of
     * onSuccess, gets only the default.
     */
    override fun onNetFailure(call: Call<Any>): Boolean {
        when (branch) {
            1 -> {
                fun call(call: Call<*>) {
                    val p = (owner as FlowerRecordsViewModel)
                    Log.w(p.logTag, "onNetFailure: ")
                    val continuation = (value as CancellableContinuation<List<Any>?>)
                    continuation.resume(null)
                }
                call(call)
                return super.onNetFailure(call)
            }
            4 -> {
                fun call(call: Call<*>) {
                    val p = (owner as FirstPageViewModel)
                    Log.w(p.logTag, "onNetFailure")
                    val continuation = value as CancellableContinuation<MutableList<Any?>?>
                    continuation.resume(null)
                }
                call(call)
                return super.onNetFailure(call)
            }
        }
        return super.onNetFailure(call)
    }
}
