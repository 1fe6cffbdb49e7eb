/*
 * Handles item taps in the two-level picker of a ListDialog: kind 0 serves the first (city) list
 * and any other kind serves the second (province) list. Each item view carries its position as an
 * Integer tag. A tap selects that row and updates the header texts. It then either reports the
 * pick through picker.listener and dismisses, or reloads the first list with the chosen entry's
 * sub-items.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import com.dx.ttchat.model.City;

public final class CityPickerClickListener implements View.OnClickListener {
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Integer tag = (Integer) view.getTag();
                picker.firstAdapter.selectedIndex = tag;
                picker.firstAdapter.notifyDataSetChanged();

                City city = picker.firstItems.get(tag);
                ((TextView) picker.binding.cityText).setText(city.getName());
                if (picker.listener != null) {
                    // The listener gets the entry selected in the second list first, then the
                    // tapped city.
                    picker.listener.onCityPicked(picker.secondItems.get(picker.secondSelected), city);
                }

                picker.dismiss();
                return;

            default:

                tag = (Integer) view.getTag();
                picker.secondAdapter.selectedIndex = tag;
                picker.secondAdapter.notifyDataSetChanged();
                picker.secondSelected = tag;
                ((TextView) picker.binding.provinceText).setText(picker.secondItems.get(picker.secondSelected).getName());
                ((TextView) picker.binding.provinceText).setTextColor(0xff8a8a8a);
                ((TextView) picker.binding.cityText).setText("请选择");
                ((TextView) picker.binding.cityText).setTextColor(0xff333333);

                // An entry with no sub-items is reported with a null second argument and the
                // dialog closes, but the first list is still refilled below.
                if (picker.isListEmpty(picker.secondItems.get(picker.secondSelected).getSub())) {
                    if (picker.listener != null) {
                        picker.listener.onCityPicked(picker.secondItems.get(picker.secondSelected), null);
                    }
                    picker.dismiss();
                }
                // all first items
                picker.firstItems.clear();
                picker.firstItems.addAll(picker.secondItems.get(tag).getSub());
                picker.updateFirstAdapter();
        }
    }

    public final ListDialog picker;

    public CityPickerClickListener(ListDialog picker, int kind) {
        this.kind = kind;
        this.picker = picker;
    }


}
