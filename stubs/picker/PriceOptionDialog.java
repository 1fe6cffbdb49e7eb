/* Stand-in for AndroidPicker's OptionPicker (cn.qqtheme.framework, JitPack only) under the second
 * renamed name the app imports (the call-settings price pickers): app.picker.PriceOptionDialog with
 * these files' member names (init, setTitle, listener, refresh, show). */
package picker;

import android.app.Activity;

import java.util.List;

public class PriceOptionDialog extends app.picker.PriceOptionDialog {
    /** Wheel style; 0 is the plain single wheel. */
    public int mode;
    public ChoiceCallback listener;

    public PriceOptionDialog(Activity activity, List items) {
        super(activity, items);
    }

    public void init() {
        prepare();
    }

    public void setTitle(String title) {
        setTitleText(title);
    }

    /** Rebuilds the sheet with the current selection, title and listener. */
    public void refresh() {
        pickListener = listener;
        buildView();
    }

    public void show() {
        pickListener = listener;
        showPicker();
    }
}
