/*
 * The payment thread of app.upload.OssUploader's payment role (type 11): it hands the order string
 * to Alipay's PayTask for the activity kept in the uploader's config and posts the result map to
 * the uploader's TaskHandler (source) as message SDK_PAY_FLAG (1), which tells the listener.
 */
package thread;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.upload.OssUploader;

public class WorkerThread extends Thread {
    private static final int SDK_PAY_FLAG = 1;

    private final OssUploader uploader;
    private final String orderInfo;

    public WorkerThread(OssUploader uploader, String orderInfo) {
        super("pay");
        this.uploader = uploader;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        Map<String, String> result = new PayTask((Activity) uploader.getConfig()).payV2(orderInfo, true);
        Object handler = uploader.getSource();
        if (handler instanceof Handler) {
            Message msg = Message.obtain();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            ((Handler) handler).sendMessage(msg);
        }
    }
}
