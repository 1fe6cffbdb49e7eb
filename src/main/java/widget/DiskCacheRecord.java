/*
 * The IFAA PIN screens' input helper: attach readies a PIN field of the screen (keeps the screen's
 * window from covering it with the keyboard) and, with showNow, focuses it and brings up the
 * keyboard at once.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class DiskCacheRecord {
    public final Activity activity;

    public DiskCacheRecord(Activity activity) {
        this.activity = activity;
    }

    public void attach(EditText field, boolean showNow) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        field.setFocusable(true);
        field.setFocusableInTouchMode(true);
        if (showNow) {
            field.requestFocus();
            field.post(() -> {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }
}
