/*
 * Rx Action1 callbacks bound to one MainActivity, where the mode decides how the emitted object is
 * read: ignored, a tab index Integer, or a pay index Integer. Every branch works directly on the
 * activity's binding views and fields, so calls must arrive on the main thread while the binding
 * exists.
 */
package app.listener;

import android.os.Bundle;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.ChargePackDialog2;
import app.util6.AppUtils;

import com.dx.ttchat.activity.MainActivity;

import rx.functions.Action1;

/**
 * Actions of MainActivity: hiding the mask, switching tabs and showing the charge pack
 * failure dialog.
 */
public final class MainViewAction implements Action1 {

    public final int mode;
    public final MainActivity activity;

    public MainViewAction(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void call(final Object obj) {
        MainActivity act = this.activity;
        switch (this.mode) {
            case 0: {
                ((ConstraintLayout) act.binding.bottomPanel).setVisibility(8);
                break;
            }
            case 1: {
                // Throws ClassCastException if the emitted value is not an Integer, and
                // NullPointerException on unboxing a null.
                int t = ((Integer) obj).intValue();
                // Indexes do not follow layout order: 3 selects fourthTab and 4 selects thirdTab,
                // while 2 goes through the activity's center-tab methods instead of a radio
                // button. Any other index changes no tab.
                switch (t) {
                    case 0: {
                        ((RadioButton) act.binding.maleRadio).setChecked(true);
                        break;
                    }
                    case 1: {
                        ((RadioButton) act.binding.noneRadio).setChecked(true);
                        break;
                    }
                    case 2: {
                        act.selectCenterTab();
                        act.updateCenterTab();
                        break;
                    }
                    case 3: {
                        ((RadioButton) act.binding.otherRadio).setChecked(true);
                        break;
                    }
                    case 4: {
                        ((RadioButton) act.binding.femaleRadio).setChecked(true);
                        break;
                    }
                }
                // Runs after every index, including unmatched ones, so the other activities are
                // closed even when no tab changed.
                AppUtils.finishAllExceptMain();
                break;
            }
            case 2: {
                ((RadioButton) act.binding.otherRadio).setChecked(true);
                break;
            }
            default: {
                // Default mode: the emitted Integer is the selected pay index, and
                // chargePackShowing is reset before the failure dialog is shown.
                int selPayIndex = ((Integer) obj).intValue();
                act.log_w("mlp  showChargePackFailFragment fail");
                act.chargePackShowing = false;

                ChargePackDialog2 dialog = new ChargePackDialog2();
                Bundle args = new Bundle();
                // Passed to the dialog as a fragment argument under the sel_pay_index key.
                // Example: an emitted 2 is stored as sel_pay_index 2.
                args.putInt("sel_pay_index", selPayIndex);
                dialog.setArguments(args);
                dialog.show(act.getSupportFragmentManager(), "ChargePackFailDialog");
                break;
            }
        }
    }
}
