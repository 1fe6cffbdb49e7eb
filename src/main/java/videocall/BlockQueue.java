/*
 * The camera-and-microphone answer of a video call: once both are granted the call goes on
 * (through the Bluetooth check) to the target user with its source and gift; a refusal shows the
 * camera-permission tip that leads to the settings.
 */
package videocall;

import com.dx.ttchat.BaseActivity;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class BlockQueue implements OnPermissionCallback {
    /** RCCallPlusMediaType.VIDEO's value. */
    public static final int MEDIA_VIDEO = 1;

    public BaseActivity activity;
    public String targetUid;
    public int callSource;
    public String giftId;

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            activity.checkBluetooth(MEDIA_VIDEO, targetUid, callSource, giftId);
        } else {
            activity.showVideoPermissionTip();
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        activity.showVideoPermissionTip();
    }
}
