/* Stand-in for AndroidPicker's OptionPicker (cn.qqtheme.framework, JitPack only) under the renamed
 * name the app imports: one wheel of text options; confirm tells pickListener the index and the
 * option. */
package app.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class PriceOptionDialog extends WheelDialog {
    public final List<Object> items = new ArrayList<>();
    public int selectedIndex;
    /** The text of the wheel's current item, set as the selection moves (OptionPicker's selectedItem). */
    public String selectedItem;
    public ChoiceCallback pickListener;
    public NumberPicker wheelView;

    public PriceOptionDialog(Activity activity, List items) {
        super(activity);
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /** Ready for the selection to be set (the options are taken at construction). */
    public void prepare() {
        selectedIndex = Math.max(0, Math.min(selectedIndex, items.size() - 1));
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < items.size()) {
            selectedIndex = index;
        }
    }

    @Override
    protected View makeWheels() {
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        wheelView = wheel(values, selectedIndex);
        wheelView.setOnValueChangedListener((picker, oldVal, newVal) -> selectedIndex = newVal);
        return wheelView;
    }

    @Override
    protected void onConfirm() {
        if (pickListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            pickListener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
