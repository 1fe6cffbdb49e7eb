/*
 * Bridges two callbacks to the home page activity. When the dialog visibility listener reports
 * closed, the activity's dialog is dismissed, and any Rx Action1 call, whatever its value, reloads
 * the user's home data.
 */
package app.listener;

import com.dx.ttchat.activity.HomePageActivity;

import visibility.DialogVisibilityListener;
import rx.functions.Action1;

public final class HomePageListener implements DialogVisibilityListener, Action1<Object> {

    public final HomePageActivity activity;

    public HomePageListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        activity.log_w("onVisibilityChanged isOpen= " + isOpen);
        if (!isOpen) {
            activity.dialog.dismiss();
        }
    }

    @Override
    public void call(Object aVoid) {
        activity.loadUserHome();
    }
}
