/*
 * Passes switch changes on a ProfileSettingsFragment to its static loadRecords helper. The first
 * argument is chosen by type, and the second is 1 for on or 0 for off. Type 3 and every type above
 * it send the same values as types 1 and 2, and when switched off they also show the
 * service-closed dialog.
 */
package app.ui3;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final ProfileSettingsFragment owner;

    public SwitchCheckListener(ProfileSettingsFragment fragment, int i) {
        this.type = i;
        this.owner = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProfileSettingsFragment fragment = this.owner;
        switch (type) {
            case 0:
                // isPressed holds only while the user is touching the switch, so a change made in
                // code with setChecked sends no request.
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        ProfileSettingsFragment.loadRecords(fragment, 2, 1);
                        return;
                    } else {
                        ProfileSettingsFragment.loadRecords(fragment, 2, 0);
                        return;
                    }
                }
                return;
            case 1:
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        ProfileSettingsFragment.loadRecords(fragment, 0, 1);
                        return;
                    } else {
                        ProfileSettingsFragment.loadRecords(fragment, 0, 0);
                        return;
                    }
                }
                return;
            case 2:
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        ProfileSettingsFragment.loadRecords(fragment, 1, 1);
                        return;
                    } else {
                        ProfileSettingsFragment.loadRecords(fragment, 1, 0);
                        return;
                    }
                }
                return;
            // Sends the same values as type 1; switching it off also shows the dialog after the
            // request.
            case 3:
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        ProfileSettingsFragment.loadRecords(fragment, 0, 1);
                        return;
                    } else {
                        ProfileSettingsFragment.loadRecords(fragment, 0, 0);
                        ProfileSettingsFragment.showServiceClosedDialog(fragment);
                        return;
                    }
                }
                return;
            // Every type above 3 acts like type 2, plus the dialog when switched off; for example,
            // type 4 unchecked calls loadRecords(fragment, 1, 0) and then showServiceClosedDialog.
            default:
                if (compoundButton.isPressed()) {
                    if (isChecked) {
                        ProfileSettingsFragment.loadRecords(fragment, 1, 1);
                        return;
                    } else {
                        ProfileSettingsFragment.loadRecords(fragment, 1, 0);
                        ProfileSettingsFragment.showServiceClosedDialog(fragment);
                        return;
                    }
                }
                return;
        }
    }
}
