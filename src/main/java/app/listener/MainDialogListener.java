/*
 * Callbacks of MainActivity for money and dialogs, chosen by mode. As an Rx Action1: a recharge
 * (mode 0) or a daily sign-in (mode 1) changes the balance and rewards shown, so the main data is
 * loaded again; a paid charge pack (mode 3) is also remembered for the user ("charge_pack_ok_<id>"
 * in MMKV) so the pack is not offered again. As the answer of the "真的要离开了吗？" dialog
 * (mode 2): "忍痛离开" closes the app's screens, "我再看看" keeps them.
 */
package app.listener;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.User;
import com.tencent.mmkv.MMKV;

import app.ui.click.DialogChoiceListener;
import rx.functions.Action1;

public final class MainDialogListener implements Action1, DialogChoiceListener {
    public final int mode;
    public final MainActivity activity;

    public MainDialogListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void call(Object event) {
        MainActivity act = this.activity;
        switch (mode) {
            case 3: {
                User user = act.getUser();
                if (user != null) {
                    MMKV.defaultMMKV().encode("charge_pack_ok_" + user.getUser_id(), true);
                }
                act.loadMainData();
                break;
            }
            default:
                act.loadMainData();
                break;
        }
    }

    /** "忍痛离开": leave the app. */
    @Override
    public void sel_button_1() {
        activity.finishAffinity();
    }

    /** "我再看看": stay. */
    @Override
    public void sel_button_2() {
    }
}
