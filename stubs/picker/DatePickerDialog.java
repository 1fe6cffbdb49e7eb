/* Stand-in for AndroidPicker's DateTimePicker (cn.qqtheme.framework, JitPack only) under the renamed
 * name the app imports (picker.DatePickerDialog): year, month and day wheels (mode 0), or year and
 * month (mode 1), within a range, with the hour and minute lists the app's cascade also keeps. The
 * lists hold the texts shown ("2024", "03"); each update rebuilds one list for the choices above it
 * and keeps its index in range. Confirm tells the listener the picked date ("2024-03" or
 * "2024-03-08"), with the month as the index. The screens name the members several ways
 * (setRangeStart/setStartYear, setRangeEnd/setEndDate, show/showPicker/display, cyclic/cycleEnabled). */
package picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.picker.ChoiceCallbackAlt;
import app.picker.WheelDialog;

public class DatePickerDialog extends WheelDialog {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;

    public final int mode;
    public boolean cyclic = true;
    /** A new year moves month and day back to their first entries. */
    public boolean resetOnYearChange = true;
    public int startYear = 2010;
    public int startMonth = 1;
    public int startDay = 1;
    public int endYear;
    public int endMonth = 12;
    public int endDay = 31;
    public int startHour = 0;
    public int endHour = 23;
    public int startMinute = 0;
    public int endMinute = 59;

    public final ArrayList<String> years = new ArrayList<>();
    public final ArrayList<String> months = new ArrayList<>();
    public final ArrayList<String> days = new ArrayList<>();
    public final ArrayList<String> hours = new ArrayList<>();
    public final ArrayList<String> minutes = new ArrayList<>();
    public int yearIndex;
    public int monthIndex;
    public int dayIndex;
    public String monthText = "";
    public String dayText = "";
    public String hourText = "";
    public String minuteText = "";
    public ChoiceCallbackAlt listener;
    public NumberPicker yearWheel;
    public NumberPicker monthWheel;
    public NumberPicker dayWheel;
    private int pendingYear = -1;
    private int pendingMonth = -1;
    private int pendingDay = -1;

    public DatePickerDialog(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        endYear = now.get(Calendar.YEAR);
        endMonth = now.get(Calendar.MONTH) + 1;
        endDay = now.get(Calendar.DAY_OF_MONTH);
    }

    /** "03" for 3. */
    public static String fillZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** The number a wheel text shows ("03" is 3); 0 for none. */
    public static int parseValue(String text) {
        return NumberUtils.toInt(text);
    }

    public void setRangeStart(int year) {
        setRangeStart(year, 1, 1);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setStartYear(int year) {
        setRangeStart(year);
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setEndDate(int year, int month, int day) {
        setRangeEnd(year, month, day);
    }

    public void setSelectedDate(int year, int month, int day) {
        pendingYear = year;
        pendingMonth = month;
        pendingDay = day;
    }

    public void setSelectedYearMonth(int year, int month) {
        pendingYear = year;
        pendingMonth = month;
        pendingDay = 1;
    }

    public void setOnDatePickListener(ChoiceCallbackAlt listener) {
        this.listener = listener;
    }

    private static void fill(List<String> list, int from, int to) {
        list.clear();
        for (int value = from; value <= to; value++) {
            list.add(fillZero(value));
        }
    }

    private static int indexIn(List<String> list, int value) {
        for (int i = 0; i < list.size(); i++) {
            if (NumberUtils.toInt(list.get(i)) == value) {
                return i;
            }
        }
        return 0;
    }

    /** Fills the year list from the range and selects the pending date. */
    public void prepare() {
        years.clear();
        for (int year = startYear; year <= endYear; year++) {
            years.add(String.valueOf(year));
        }
        int year = pendingYear > 0 ? pendingYear : endYear;
        yearIndex = Math.max(0, Math.min(year - startYear, years.size() - 1));
        updateMonths(NumberUtils.toInt(years.isEmpty() ? "" : years.get(yearIndex)));
        if (pendingMonth > 0) {
            monthIndex = indexIn(months, pendingMonth);
        }
        updateDays(getSelectedYearValue(), NumberUtils.toInt(getSelectedMonth()));
        if (pendingDay > 0) {
            dayIndex = indexIn(days, pendingDay);
        }
        updateHours(getSelectedYearValue(), NumberUtils.toInt(getSelectedMonth()), NumberUtils.toInt(getSelectedDay()));
        updateMinutes(NumberUtils.toInt(hourText));
        cycleEnabled = cyclic;
    }

    private int getSelectedYearValue() {
        return years.isEmpty() ? startYear : NumberUtils.toInt(years.get(Math.min(yearIndex, years.size() - 1)));
    }

    /** The months of year that lie in the range. */
    public void updateMonths(int year) {
        int from = year == startYear ? startMonth : 1;
        int to = year == endYear ? endMonth : 12;
        fill(months, from, to);
        monthIndex = Math.max(0, Math.min(monthIndex, months.size() - 1));
        monthText = months.isEmpty() ? "" : months.get(monthIndex);
    }

    /** The days of the month of year that lie in the range. */
    public void updateDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Math.max(0, month - 1), 1);
        int to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int from = 1;
        if (year == startYear && month == startMonth) {
            from = Math.min(startDay, to);
        }
        if (year == endYear && month == endMonth) {
            to = Math.min(endDay, to);
        }
        fill(days, from, to);
        dayIndex = Math.max(0, Math.min(dayIndex, days.size() - 1));
        dayText = days.isEmpty() ? "" : days.get(dayIndex);
    }

    /** The hours of the day (the whole range of hours on every day). */
    public void updateHours(int year, int month, int day) {
        fill(hours, startHour, endHour);
        if (hours.indexOf(hourText) < 0) {
            hourText = hours.isEmpty() ? "" : hours.get(0);
        }
    }

    /** The minutes of the hour. */
    public void updateMinutes(int hour) {
        fill(minutes, startMinute, endMinute);
        if (minutes.indexOf(minuteText) < 0) {
            minuteText = minutes.isEmpty() ? "" : minutes.get(0);
        }
    }

    public String getSelectedYear() {
        return years.isEmpty() ? "" : years.get(yearIndex);
    }

    public String getSelectedMonth() {
        return months.isEmpty() ? "" : months.get(Math.min(monthIndex, months.size() - 1));
    }

    public String getSelectedDay() {
        return days.isEmpty() ? "" : days.get(Math.min(dayIndex, days.size() - 1));
    }

    private void refill() {
        updateMonths(getSelectedYearValue());
        updateDays(getSelectedYearValue(), NumberUtils.toInt(getSelectedMonth()));
        reset(monthWheel, months, monthIndex);
        reset(dayWheel, days, dayIndex);
    }

    private static void reset(NumberPicker wheel, List<String> values, int index) {
        if (wheel == null) {
            return;
        }
        wheel.setDisplayedValues(null);
        wheel.setMaxValue(Math.max(0, values.size() - 1));
        wheel.setDisplayedValues(values.isEmpty() ? null : values.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(index, values.size() - 1)));
    }

    @Override
    protected View makeWheels() {
        if (years.isEmpty()) {
            prepare();
        }
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = wheel(years.toArray(new String[0]), yearIndex);
        monthWheel = wheel(months.toArray(new String[0]), monthIndex);
        yearWheel.setOnValueChangedListener((p, o, n) -> {
            yearIndex = n;
            if (resetOnYearChange) {
                monthIndex = 0;
                dayIndex = 0;
            }
            refill();
        });
        monthWheel.setOnValueChangedListener((p, o, n) -> {
            monthIndex = n;
            refill();
        });
        row.addView(yearWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        row.addView(monthWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        if (mode == YEAR_MONTH_DAY) {
            dayWheel = wheel(days.toArray(new String[0]), dayIndex);
            dayWheel.setOnValueChangedListener((p, o, n) -> {
                dayIndex = n;
                dayText = days.isEmpty() ? "" : days.get(n);
            });
            row.addView(dayWheel, new LinearLayout.LayoutParams(0, -2, 1f));
        }
        return row;
    }

    @Override
    protected void onConfirm() {
        if (listener != null) {
            String date = getSelectedYear() + "-" + getSelectedMonth();
            if (mode == YEAR_MONTH_DAY) {
                date = date + "-" + getSelectedDay();
            }
            listener.onItemPicked(monthIndex, date);
        }
    }

    public void show() {
        showPicker();
    }

    public void display() {
        showPicker();
    }
}
