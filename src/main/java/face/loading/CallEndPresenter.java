/*
 * Buttons of an error message box of the loading screen: for a refused permission (Z1019 camera,
 * Z1030 microphone) OK opens this app's system settings page and the screen checks again once it
 * has the focus back; any other OK, and every cancel, ends the check with the error code.
 */
package face.loading;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dtf.face.api.IDTLoadingFragment;
import com.dtf.face.log.RecordService;

public final class CallEndPresenter implements IDTLoadingFragment.IMessageBoxCB {
    public final LoadingActivity activity;
    public final String errorCode;

    public CallEndPresenter(LoadingActivity activity, String errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public void onOK() {
        if ("Z1019".equalsIgnoreCase(errorCode) || "Z1030".equalsIgnoreCase(errorCode)) {
            RecordService.getInstance().recordEvent(2, "permissionDialog", "action", "setting", "code", errorCode);
            activity.pendingFocusCallback = true;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                activity.pendingFocusCallback = false;
                activity.exitWithCode(errorCode);
            }
            return;
        }
        activity.exitWithCode(errorCode);
    }

    @Override
    public void onCancel() {
        activity.exitWithCode(errorCode);
    }
}
