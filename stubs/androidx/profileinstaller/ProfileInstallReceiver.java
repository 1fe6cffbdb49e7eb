/* Stand-in for AndroidX ProfileInstaller's ProfileInstallReceiver (Google's repository is not reachable here): answers
 * profile-install requests; no ahead-of-time profile is installed on this host, so the result code says so. */
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";
    /** No profile is installed (the platform compiles on its own). */
    static final int RESULT_NOT_WRITABLE = 4;

    @Override public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_INSTALL_PROFILE.equals(intent.getAction())) setResultCode(RESULT_NOT_WRITABLE);
    }
}
