/* Stand-in for AndroidPicker's OptionPicker (cn.qqtheme.framework, JitPack only) under the third
 * renamed name the app imports (the call price pickers of the user list): the option picker with
 * these callers' member names (setSelected, release). */
package app.dialog;

import android.app.Activity;

import java.util.List;

public class PriceOptionDialog extends picker.PriceOptionDialog {
    public PriceOptionDialog(Activity activity, List items) {
        super(activity, items);
    }

    public void setSelected(int index) {
        setSelectedIndex(index);
    }

    /** Drops the listener once the sheet is up; the sheet keeps the one it was shown with. */
    public void release() {
        listener = null;
    }
}
