/*
 * Pays a server order through WeChat Pay and reports the outcome to the screen's listener:
 * notifyComplete when paid, notifyError with the reason otherwise, notifyClose when the user backed
 * out. The order (appid, partner id, prepay id, nonce, time stamp, package, sign) is what the
 * server signed for WeChat. WeChat's SDK is not part of this build, so no order can be handed to
 * WeChat here: pay reports the order as unpaid, as the payment stand-ins do. onPayResult takes
 * WeChat's answer code (0 paid, -2 cancelled, other failed) from a pay-result screen.
 */
package app.pay;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.dx.ttchat.model.PayOrderInfo;

import listener.ActionListener;

public class PayTask2 {
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    public Context context;
    public ActionListener listener;
    public PayOrderInfo order;
    /* The same short name serves the key info of an IFAA auth blob (app.ifaa.request.IfaaRequest
       readKeyInfo): the key's check data, the server's check value and the key's two halves. */
    public Object checkData;
    public Object checkValue;
    public Object keyHead;
    public Object keyTail;
    /** Set by cancel; a cancelled task reports nothing more. */
    public boolean cancelled = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PayTask2(Context context, ActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isWechatInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the order to WeChat; the outcome reaches the listener on the main thread. */
    public void pay(PayOrderInfo orderInfo) {
        this.order = orderInfo;
        if (orderInfo == null || TextUtils.isEmpty(orderInfo.getPrepayid())) {
            report(-1, "订单信息有误");
            return;
        }
        if (!isWechatInstalled()) {
            report(-1, "未安装微信，无法完成支付");
            return;
        }
        Log.w("PayTask2", "WeChat Pay is not available in this build; order " + orderInfo.getPrepayid() + " stays unpaid");
        report(-1, "微信支付暂不可用");
    }

    public void startPay(PayOrderInfo orderInfo) {
        pay(orderInfo);
    }

    /** WeChat's answer for the current order: 0 paid, -2 cancelled, anything else failed. */
    public void onPayResult(int errCode) {
        switch (errCode) {
            case 0:
                report(0, null);
                break;
            case -2:
                report(-2, null);
                break;
            default:
                report(errCode, "支付失败");
                break;
        }
    }

    private void report(final int code, final String message) {
        handler.post(() -> {
            if (cancelled || listener == null) {
                return;
            }
            if (code == 0) {
                listener.notifyComplete();
            } else if (code == -2) {
                listener.notifyClose();
            } else {
                listener.notifyError(message);
            }
        });
    }

    /** Stops reporting and lets go of the screen. */
    public void cancel() {
        cancelled = true;
        listener = null;
        context = null;
    }

    /** The name the recharge screen (MyAccountActivity.onDestroy) calls: the same as cancel. */
    public void release() {
        cancel();
    }
}
