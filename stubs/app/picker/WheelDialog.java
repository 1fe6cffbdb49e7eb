/* Stand-in for AndroidPicker's ConfirmPopup (cn.qqtheme.framework, JitPack only): the bottom sheet
 * that the pickers show, a title bar with cancel and confirm and the picker's wheels below, built
 * from platform views (NumberPicker as the wheel). */
package app.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class WheelDialog {
    public final Activity activity;
    /** Rows shown above and below the selected one (AndroidPicker's offset); kept for callers. */
    public int offset = 3;
    /** false keeps the wheels from wrapping around. */
    public boolean cycleEnabled = true;
    public String titleText = "";
    public Dialog dialog;
    public View contentView;

    protected WheelDialog(Activity activity) {
        this.activity = activity;
    }

    public void setTitleText(String title) {
        this.titleText = title == null ? "" : title;
    }

    /** The wheels of the picker, inside the sheet. */
    protected abstract View makeWheels();

    /** Confirm was tapped: report the selection. */
    protected abstract void onConfirm();

    protected NumberPicker wheel(String[] values, int selected) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setDisplayedValues(null);
        picker.setMaxValue(Math.max(0, values.length - 1));
        picker.setDisplayedValues(values.length == 0 ? null : values);
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
        picker.setWrapSelectorWheel(cycleEnabled);
        return picker;
    }

    /** Builds the sheet (title bar and wheels). */
    public void buildView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setPadding(40, 30, 40, 30);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        confirm.setPadding(40, 30, 40, 30);
        confirm.setOnClickListener(v -> {
            dismiss();
            onConfirm();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(-2, -2));
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(-2, -2));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        root.addView(makeWheels(), new LinearLayout.LayoutParams(-1, -2));
        contentView = root;
    }

    public void showPicker() {
        if (contentView == null) {
            buildView();
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(-1, -2);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
