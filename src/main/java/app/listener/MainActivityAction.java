/*
 * Rx Action1 callbacks of MainActivity, chosen by mode. A bought VIP (mode 0) or a passed real-name
 * check (mode 3) changes what the main data says about the user, so it is loaded again; coming back
 * to the foreground (mode 1) refreshes the free call cards of a male user, whose cards may have run
 * out meanwhile. Mode 2 only logs the event it is given.
 */
package app.listener;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.User;

import rx.functions.Action1;

public final class MainActivityAction implements Action1 {
    public final int mode;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void call(Object event) {
        MainActivity act = this.activity;
        switch (mode) {
            case 0:
            case 3:
                act.loadMainData();
                break;
            case 1: {
                User user = act.getUser();
                if (user != null && user.getGender() == 1) {
                    act.loadVoucherList();
                }
                break;
            }
            default:
                act.log_w("MainActivityAction " + mode + ": " + event);
                break;
        }
    }
}
