/* Stand-in for AndroidPicker's DatePicker (cn.qqtheme.framework, JitPack only) under the renamed
 * name the app imports: year, month and day wheels within a range (mode 0: year/month/day);
 * confirm tells the listener the picked date as the wheels show it ("2000", "01", "01"). */
package app.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DatePickerDialog extends WheelDialog {
    public final int mode;
    public int startYear = 1970;
    public int endYear;
    public int endMonth = 12;
    public int endDay = 31;
    public int selectedYear;
    public int selectedMonth = 1;
    public int selectedDay = 1;
    public DateSetListener listener;
    public NumberPicker yearWheel;
    public NumberPicker monthWheel;
    public NumberPicker dayWheel;

    public DatePickerDialog(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.endYear = Calendar.getInstance().get(Calendar.YEAR);
        this.selectedYear = endYear;
    }

    public void setRangeStartYear(int year) {
        startYear = year;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(DateSetListener listener) {
        this.listener = listener;
    }

    private static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private int lastMonth(int year) {
        return year == endYear ? endMonth : 12;
    }

    private int lastDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return (year == endYear && month == endMonth) ? Math.min(max, endDay) : max;
    }

    private static String[] range(int from, int to, boolean pad) {
        String[] values = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = pad ? two(from + i) : String.valueOf(from + i);
        }
        return values;
    }

    private void refill() {
        selectedMonth = Math.max(1, Math.min(selectedMonth, lastMonth(selectedYear)));
        selectedDay = Math.max(1, Math.min(selectedDay, lastDay(selectedYear, selectedMonth)));
        if (monthWheel != null) {
            monthWheel.setDisplayedValues(null);
            monthWheel.setMaxValue(lastMonth(selectedYear) - 1);
            monthWheel.setDisplayedValues(range(1, lastMonth(selectedYear), true));
            monthWheel.setValue(selectedMonth - 1);
        }
        if (dayWheel != null) {
            dayWheel.setDisplayedValues(null);
            dayWheel.setMaxValue(lastDay(selectedYear, selectedMonth) - 1);
            dayWheel.setDisplayedValues(range(1, lastDay(selectedYear, selectedMonth), true));
            dayWheel.setValue(selectedDay - 1);
        }
    }

    @Override
    protected View makeWheels() {
        selectedYear = Math.max(startYear, Math.min(selectedYear, endYear));
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = wheel(range(startYear, endYear, false), selectedYear - startYear);
        monthWheel = wheel(range(1, lastMonth(selectedYear), true), selectedMonth - 1);
        dayWheel = wheel(range(1, lastDay(selectedYear, selectedMonth), true), selectedDay - 1);
        yearWheel.setOnValueChangedListener((p, o, n) -> {
            selectedYear = startYear + n;
            refill();
        });
        monthWheel.setOnValueChangedListener((p, o, n) -> {
            selectedMonth = n + 1;
            refill();
        });
        dayWheel.setOnValueChangedListener((p, o, n) -> selectedDay = n + 1);
        row.addView(yearWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        row.addView(monthWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        row.addView(dayWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        refill();
        return row;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            listener.onDateSet(String.valueOf(selectedYear), two(selectedMonth), two(selectedDay));
        }
    }
}
