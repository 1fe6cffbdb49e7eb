/*
 * Rx Action1 callbacks for one MainActivity, chosen by mode. Mode 0 reacts to the name of a closed
 * dialog: it may re-queue the charge pack runnable, clears the remind freeze, and restarts touch
 * handling. The other modes switch tabs or show the sign reward dialog. They read and write the
 * activity's handler, flags and binding directly, so they must run on the main thread.
 */
package app.listener;

import android.os.Handler;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.SignRewardDialog;

import com.dx.ttchat.activity.MainActivity;
import com.tencent.mmkv.MMKV;

import rx.functions.Action1;

/**
 * Actions of MainActivity: handling closed dialogs, switching tabs and showing the sign
 * success dialog.
 */
public final class MainEventAction implements Action1 {

    public final int mode;
    public final MainActivity activity;

    public MainEventAction(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void call(final Object obj) {
        MainActivity act = this.activity;
        switch (this.mode) {
            case 0: {
                // Mode 0 receives the closed dialog's name as a String.
                String cmd = (String) obj;
                // charge_pack and charge_pack_fail re-queue the charge pack runnable unless MMKV
                // holds a true flag for this user. Removing the runnable before posting keeps at
                // most one pending copy. Example: for user 42 with charge_pack_ok_42 true, this
                // block is skipped.
                if ("charge_pack".equals(cmd) || "charge_pack_fail".equals(cmd)) {
                    MMKV mmkv = MMKV.defaultMMKV();
                    String key = "charge_pack_ok_" + act.getLoginUser().getUser_id();
                    if (!mmkv.decodeBool(key, false)) {
                        act.handler.removeCallbacks(act.showBarRunnable);
                        act.handler.post(act.showBarRunnable);
                        ((ConstraintLayout) act.binding.bottomPanel).setVisibility(0);
                        act.chargePackShowing = false;
                    }
                }
                // charge_pack_fail matches both checks, so it clears chargePackShowing even if the
                // MMKV flag skipped the block above.
                if ("charge_pack_ok".equals(cmd) || "charge_pack_fail".equals(cmd)) {
                    act.chargePackShowing = false;
                }
                // These three names only produce a log entry here.
                if ("boy_welcome".equals(cmd) || "day_recommend".equals(cmd) || "sign".equals(cmd)) {
                    act.log_w("mlp set normal_remind_freeze = false 366 ");
                }
                // After any dialog name, either the locked-touch handler runs or the touch timer
                // is re-enabled and showRemindRunnable is queued 2000 ms later.
                if (act.pingjiaPending) {
                    act.showPingjiaIfNeeded();
                } else {
                    act.getApplicationContext().setEnable_touch_timer(true);
                    act.getApplicationContext().deal_touch();
                    // The handler may still be null here, so it is created before posting.
                    if (act.handler == null) {
                        act.handler = new Handler();
                    }
                    act.handler.postDelayed(act.showRemindRunnable, 2000L);
                }
                break;
            }
            case 1: {
                act.selectCenterTab();
                act.updateCenterTab();
                break;
            }
            case 2: {
                ((RadioButton) act.binding.femaleRadio).setChecked(true);
                break;
            }
            default: {
                // Default mode ignores the emitted value and always shows a new dialog instance.
                new SignRewardDialog().show(act.getSupportFragmentManager(), "SignSucDialogFragment");
                break;
            }
        }
    }
}
