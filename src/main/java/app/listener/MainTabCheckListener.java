/*
 * Switches the main screen between its five bottom tabs when the radio group's checked button
 * changes. Each case records a tab number in mainActivity.tabState (1 first, 2 find, 3 member, 4
 * message, 5 more), calls prepareSwitch and makes sure the bottom bar is visible. It then resets
 * the tab icons and, for every tab but member, shows that tab's fragment and refreshes the
 * toolbar. The member tab instead scans mainActivity.remindList for a pending remind.
 */
package app.listener;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.Remind;

import java.util.Iterator;

import app.chatui.FirstPageFragment;
import app.ui3.MessageFragment;
import app.ui3.ProfileSettingsFragment;
import app.ui3.TrendsHomeFragment;

public final class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity mainActivity;
    public MainTabCheckListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * An unmatched checked id falls to default, which leaves currentTab and the views untouched.
     */
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int idx) {
        MainActivity mainActivity = this.mainActivity;
        switch (idx) {
            case R.id.radiobutton_first:
                // currentTab is set before prepareSwitch, showFragment and refreshToolbar run, so
                // anything they read from it already reflects the new tab.
                mainActivity.tabState = 1;
                mainActivity.prepareSwitch();
                // Only INVISIBLE is restored; a bar in any other hidden state is left as it is.
                if (mainActivity.binding.frameContainer.getVisibility() == View.INVISIBLE) {
                    mainActivity.binding.frameContainer.setVisibility(View.VISIBLE);
                }
                // The icons are cleared before the fixed icons for the find, member and more tabs
                // are reapplied, and every tab case ends with those same three setTabIcon calls.
                MainActivity.clearTabIcons(mainActivity);
                mainActivity.log_w("onCheckedChanged  radiobutton_first");
                mainActivity.switchFragment(FirstPageFragment.class);
                mainActivity.refreshToolbar();
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.maleRadio, 2131232316);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.noneRadio, 2131232335);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.femaleRadio, 2131232330);
                return;
            case R.id.radiobutton_find:
                mainActivity.tabState = 2;
                mainActivity.prepareSwitch();
                if (mainActivity.binding.frameContainer.getVisibility() == View.INVISIBLE) {
                    mainActivity.binding.frameContainer.setVisibility(View.VISIBLE);
                }
                MainActivity.clearTabIcons(mainActivity);
                mainActivity.log_w("onCheckedChanged  radiobutton_find");
                mainActivity.switchFragment(TrendsHomeFragment.class);
                mainActivity.refreshToolbar();
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.maleRadio, 2131232316);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.noneRadio, 2131232335);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.femaleRadio, 2131232330);
                return;
            case R.id.radiobutton_member:
                // Unlike the other tabs, member applies its icons before prepareSwitch, and it
                // neither shows a fragment nor refreshes the toolbar here.
                mainActivity.log_w("onCheckedChanged  radiobutton_member");
                mainActivity.tabState = 3;
                MainActivity.clearTabIcons(mainActivity);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.maleRadio, 2131232316);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.noneRadio, 2131232335);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.femaleRadio, 2131232330);
                mainActivity.prepareSwitch();

                if (mainActivity.binding.frameContainer.getVisibility() == View.INVISIBLE) {
                    mainActivity.binding.frameContainer.setVisibility(View.VISIBLE);
                }
                // The scan is skipped when isListNull reports nothing in remindList.
                if (!mainActivity.isListNull(mainActivity.remindList)){
                    Iterator remindListIterator = mainActivity.remindList.iterator();
                    Remind remind;
                    // Show the remind dialog only if a remind of type 106 is pending
                    do {
                        // The loop returns when the iterator runs out, so nothing is shown if no
                        // type 106 entry exists. It stops at the first match, so types [101, 106,
                        // 106] show the dialog once.
                        if (!remindListIterator.hasNext())return;
                        remind = (Remind) remindListIterator.next();
                    } while (remind.getType() != 106);
                    mainActivity.showNextRemind();
                }
                return;
            case R.id.radiobutton_message:
                // The message tab follows the same steps as the first and find tabs but logs
                // nothing.
                mainActivity.tabState = 4;
                mainActivity.prepareSwitch();
                if (mainActivity.binding.frameContainer.getVisibility() == View.INVISIBLE) {
                    mainActivity.binding.frameContainer.setVisibility(View.VISIBLE);
                }
                MainActivity.clearTabIcons(mainActivity);
                mainActivity.switchFragment(MessageFragment.class);
                mainActivity.refreshToolbar();
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.maleRadio, 2131232316);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.noneRadio, 2131232335);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.femaleRadio, 2131232330);
                return;
            case R.id.radiobutton_more:
                mainActivity.tabState = 5;
                mainActivity.prepareSwitch();
                if (mainActivity.binding.frameContainer.getVisibility() == View.INVISIBLE) {
                    mainActivity.binding.frameContainer.setVisibility(View.VISIBLE);
                }
                MainActivity.clearTabIcons(mainActivity);
                mainActivity.log_w("onCheckedChanged  radiobutton_more");
                mainActivity.switchFragment(ProfileSettingsFragment.class);
                mainActivity.refreshToolbar();
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.maleRadio, 2131232316);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.noneRadio, 2131232335);
                MainActivity.setTabIcon(mainActivity, (RadioButton) mainActivity.binding.femaleRadio, 2131232330);
                return;
            default:
                break;
        }
    }
}
