/*
 * The microphone-permission answer of a voice call: once the permission is granted the call goes
 * on (through the Bluetooth check) to the target user with its source and gift; a refusal shows
 * the voice-permission tip that leads to the settings.
 */
package audiocall;

import com.dx.ttchat.BaseActivity;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public class VerifyParams implements OnPermissionCallback {
    /** RCCallPlusMediaType.AUDIO's value. */
    public static final int MEDIA_AUDIO = 0;

    public final BaseActivity activity;
    public final String targetUid;
    public final int callSource;
    public final String giftId;

    public VerifyParams(BaseActivity activity, String targetUid, int callSource, String giftId) {
        this.activity = activity;
        this.targetUid = targetUid;
        this.callSource = callSource;
        this.giftId = giftId;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            activity.checkBluetooth(MEDIA_AUDIO, targetUid, callSource, giftId);
        } else {
            activity.showVoicePermissionTip();
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        activity.showVoicePermissionTip();
    }
}
