/*
 * The loading screen's message handler: 903 carries an error code (shown in the page's message
 * box, or ending the check when it has no text for it), 909 says the permissions are held (the
 * SDK's classes are checked, then its models prepared), and 916 says the models are ready (arg1 0:
 * the face capture page opens; otherwise obj is the error code).
 */
package face.loading;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dtf.face.log.RecordService;
import com.dtf.face.ui.ToygerPortActivity;

import face.verify.FaceVerifyManager;

import java.util.HashMap;
import java.util.Map;

public final class CallEndFragment implements Handler.Callback {
    public final LoadingActivity activity;

    public CallEndFragment(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 903:
                showError((String) msg.obj);
                return true;
            case 909:
                if (!LoadingActivity.checkProguardClasses(activity)) {
                    LoadingActivity.prepareModelDownload(activity);
                }
                return true;
            case 916:
                if (msg.arg1 == 0) {
                    startCapture();
                } else {
                    showError(msg.obj instanceof String ? (String) msg.obj : "Z1040");
                }
                return true;
            default:
                return false;
        }
    }

    private void showError(String code) {
        if (!activity.showErrorDialog(code, new CallEndPresenter(activity, code))) {
            activity.exitWithCode(code);
        }
    }

    /** Opens the capture page (the manager's, else the SDK's portrait page) and leaves this one. */
    private void startCapture() {
        Class page = FaceVerifyManager.getInstance().activityClass;
        if (page == null) {
            page = ToygerPortActivity.class;
        }
        Intent intent = new Intent(activity, page);
        HashMap extras = activity.getExtraParams();
        for (Object entry : extras.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            intent.putExtra((String) e.getKey(), (String) e.getValue());
        }
        RecordService.getInstance().recordEvent(2, "startCapture", "page", page.getName());
        activity.startActivity(intent);
        activity.finish();
    }
}
