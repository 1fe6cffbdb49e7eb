/* Stand-in for AndroidPicker's DatePicker.OnYearMonthDayPickListener (cn.qqtheme.framework, JitPack
 * only) under the renamed name the app imports: told the picked year, month and day as the digits
 * shown on the wheels ("2000", "01", "01"). */
package app.picker;

public interface DateSetListener {
    void onDateSet(String year, String month, String day);
}
