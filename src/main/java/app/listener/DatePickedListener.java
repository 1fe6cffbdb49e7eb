/*
 * Formats the year, month and day chosen in a date picker as a zero-padded year/month/day string.
 * The string goes into EditInfoActivity's birthday field, and the profile is then submitted with
 * submitInfo(false).
 */
package app.listener;

import com.dx.ttchat.activity.EditInfoActivity;

import app.picker.DateSetListener;
import app.util.StringUtils;

public final class DatePickedListener implements DateSetListener {
    public final EditInfoActivity activity;
    public final int baseValue;
    public final int secondValue;

    public DatePickedListener(EditInfoActivity editInfoActivity, int i, int i2, int i3) {
        this.activity = editInfoActivity;
        this.baseValue = i2;
        this.secondValue = i3;
    }

    @Override // app.picker.DateSetListener
    public final void onDateSet(String str, String str2, String str3) {
        Integer.parseInt(str);
        // Month and day must be numeric strings, or Integer.parseInt throws NumberFormatException.
        int parseInt = Integer.parseInt(str2);
        int parseInt2 = Integer.parseInt(str3);
        int base = this.baseValue;
        if (base >= parseInt && base == parseInt) {
            int second = this.secondValue;
        }
        int flag = EditInfoActivity.defaultValue;
        EditInfoActivity editInfoActivity = this.activity;
        String prefix = str + "/";
        // Values below 10 get a leading zero, so month 3 and day 7 become 03 and 07, while 12
        // stays 12.
        String monthPart = (parseInt < 10 ? StringUtils.concat(prefix, "0") : prefix) + parseInt + "/";
        String date = (parseInt2 < 10 ? StringUtils.concat(monthPart, "0") : monthPart) + parseInt2;
        editInfoActivity.binding.timeText.setText(date);
        editInfoActivity.submitInfo(false);
    }
}
