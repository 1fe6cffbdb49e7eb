/*
 * Stores API results on a MyFlowerActivity, with led choosing the branch. For led 0, the first
 * item of a non-null list goes into flowerData as MyFlowerData. Any other led expects a non-empty
 * list led by an AccountInfo and copies its Alipay name and account into alipayName and
 * alipayAccount.
 */
package app.flower.ui

import app.api.ApiCallback
import com.dx.ttchat.activity.account.flower.MyFlowerActivity
import com.dx.ttchat.model.AccountInfo
import com.dx.ttchat.model.MyFlowerData
import com.dx.ttchat.model.XtomResult
import retrofit2.Call

class MyFlowerCallback<T : Any?>(activity: MyFlowerActivity, led: Int) : ApiCallback<T>() {
    private val activity: MyFlowerActivity
    private val led: Int

    init {
        this.activity = activity
        this.led = led
    }

    override fun onSuccess(call: Call<T>?, data: List<T>?) {
        when (led) {
            0 -> if (data != null) {
                activity.flowerData.value = data[0] as MyFlowerData
            }
            else -> {
                val aliPayInfo = data!![0] as AccountInfo
                activity.alipayName.value = aliPayInfo.alipay_real_name;
                activity.alipayAccount.value = aliPayInfo.alipay_account;
            }
        }
    }

    override fun onFailure(call: Call<T>?, r: XtomResult?): Boolean {
        when (led) {
            0 -> {
            }
            else -> activity.log_w("onFailure")
        }
        // Always false; only a nonzero led logs the failure.
        return false;
    }

    override fun onBefore() {
    }

    override fun onAfter() {
    }

}
