/*
 * Click handler shared by several screens, chosen by mode; the screen is given at construction.
 * Modes 4, 15, 16, 24 and 29 close the screen (the system-message back arrow, the call-warning and
 * forbid notices' confirm buttons, the VIP back arrow, the real-name success button). Mode 20 (the
 * forced-logout notice's "重新登录") opens the login screen as a fresh task and closes the notice.
 * Mode 1 (a row of the meet list, tagged with the user's id) opens that user's home page.
 * Mode 19 (the main screen's centre logo) shows the first page, as the app's "go to first page" events do.
 * Mode 22 (the log-off notice's "确定" at login) withdraws the user's log-off; ApiResponseCallback
 * kind 19 then signs the user in.
 * Any other mode's action belongs to its screen and is not written here yet: a click on it throws,
 * naming the mode, rather than doing nothing.
 */
package androidx.appcompat.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

public final class c_2 implements View.OnClickListener {
    private static final String LOGIN_ACTIVITY = "com.dx.ttchat.activity.LoginActivity";

    public final Object a;
    public final int b;

    public c_2(Object target, int mode) {
        this.a = target;
        this.b = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            case 4:
            case 15:
            case 16:
            case 24:
            case 29:
                ((Activity) this.a).finish();
                return;
            case 20: {
                Activity activity = (Activity) this.a;
                Intent intent = new Intent().setComponent(new ComponentName(activity, LOGIN_ACTIVITY));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 1:
                com.dx.ttchat.activity.HomePageActivity.startHomePage((Activity) this.a, (String) view.getTag());
                return;
            case 19: {
                com.dx.ttchat.activity.MainActivity main = (com.dx.ttchat.activity.MainActivity) this.a;
                main.selectCenterTab();
                main.updateCenterTab();
                return;
            }
            case 22: {
                com.dx.ttchat.activity.UnsubscribeDialogActivity notice = (com.dx.ttchat.activity.UnsubscribeDialogActivity) this.a;
                notice.getDataFromServer((retrofit2.Call) app.api.ApiClient.getInstance().getService().cancelUnsubscribe(notice.user.getToken()),
                        new com.dx.ttchat.ApiResponseCallback(notice, 19));
                return;
            }
            default:
                throw new UnsupportedOperationException("click mode " + this.b + " of " + this.a + " is not written yet");
        }
    }
}
