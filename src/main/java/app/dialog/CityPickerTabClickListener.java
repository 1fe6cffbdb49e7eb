/*
 * Handles the picker's tab headers: kind 0 shows the second list and gives the province tab the
 * darker 0xff333333 color, kind 1 shows the first list and highlights the city tab, and any other
 * kind dismisses.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

public final class CityPickerTabClickListener implements View.OnClickListener {

    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                picker.updateSecondAdapter();
                ((TextView) picker.binding.provinceText).setTextColor(0xff333333);
                ((TextView) picker.binding.cityText).setTextColor(0xff8a8a8a);
                return;

            case 1:
                // A negative firstSelected makes the city tab do nothing and leaves both colors
                // unchanged.
                if (picker.firstSelected >= 0) {
                    picker.updateFirstAdapter();
                    ((TextView) picker.binding.provinceText).setTextColor(0xff8a8a8a);
                    ((TextView) picker.binding.cityText).setTextColor(0xff333333);
                }
                return;

            default:
                picker.dismiss();

        }
    }

    public final ListDialog picker;

    public CityPickerTabClickListener(ListDialog picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }


}
