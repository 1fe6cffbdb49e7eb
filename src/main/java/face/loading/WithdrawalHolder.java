/*
 * The answer to the loading screen's network init for one certify id: a reply for another (expired)
 * certify id is dropped; a good reply keeps the wish (read-aloud) process it carries on the manager
 * and goes on to the page's guide; a failure is shown as its error code.
 */
package face.loading;

import com.alibaba.fastjson.JSON;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.ZimInitRes;

import face.verify.FaceVerifyManager;

import java.util.Map;

public final class WithdrawalHolder implements APICallback {
    public final LoadingActivity activity;
    public final String certifyId;
    public final long startTime = System.currentTimeMillis();

    public WithdrawalHolder(LoadingActivity activity, String certifyId) {
        this.activity = activity;
        this.certifyId = certifyId;
    }

    @Override
    public void onSuccess(Object response) {
        FaceVerifyManager manager = FaceVerifyManager.getInstance();
        if (manager.checkCertifyExpired(System.currentTimeMillis() - startTime, certifyId, "netInit")) {
            return;
        }
        RecordService.getInstance().recordEvent(2, "netInitRes", "status", "success");
        Object data = response instanceof Map ? ((Map) response).get("data") : null;
        if (data instanceof String) {
            try {
                ZimInitRes.ResultObject result = JSON.parseObject((String) data, ZimInitRes.ResultObject.class);
                if (result != null && result.wishControlBiz != null) {
                    WishConfig wish = JSON.parseObject(result.wishControlBiz, WishConfig.class);
                    manager.wishConfig = wish;
                    manager.faceProcess = wish;
                }
            } catch (Throwable e) {
                RecordService.getInstance().recordException(e);
            }
        }
        activity.handler.post(new PermissionGrantCallback(activity, 1));
    }

    @Override
    public void onError(String code, String message, String response) {
        if (FaceVerifyManager.getInstance().checkCertifyExpired(
                System.currentTimeMillis() - startTime, certifyId, "netInit")) {
            return;
        }
        RecordService.getInstance().recordEvent(4, "netInitRes", "status", "error", "code", code,
                "msg", message == null ? "" : message);
        activity.sendErrorMessage(code);
    }
}
