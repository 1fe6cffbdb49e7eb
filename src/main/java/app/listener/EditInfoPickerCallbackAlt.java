/*
 * Writes picked city and option values into EditInfoActivity's second city and second option
 * fields, sets their text colour and calls submitInfo(false), so each pick is submitted as soon as
 * it is made.
 */
package app.listener;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.model.City;

import app.dialog.CityPickedListener;
import app.picker.ChoiceCallback;

public final class EditInfoPickerCallbackAlt implements CityPickedListener, ChoiceCallback {
    public final EditInfoActivity activity;
    public EditInfoPickerCallbackAlt(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(City originalCity, City updatedCity) {
        EditInfoActivity editInfoActivity = this.activity;
        // updatedCity's name wins, and originalCity is used only when it is null. If both are null
        // the field keeps its text but is still recoloured and submitted.
        if (updatedCity != null) {
            editInfoActivity.binding.titleText.setText(updatedCity.getName());
        } else if (originalCity != null) {
            editInfoActivity.binding.titleText.setText(originalCity.getName());
        }
        editInfoActivity.binding.titleText.setTextColor(0xff8a8a8a);
        editInfoActivity.submitInfo(false);
    }

    @Override
    public void onChoiceSelected(int i, Object obj) {
        EditInfoActivity activity = this.activity;
        // The picked item must be a String or the cast throws ClassCastException, and the index
        // argument is not read.
        String choice = (String) obj;
        activity.log_w(io.rong.imlib.m_2.n(" item =",choice));
        int i_2 = EditInfoActivity.defaultValue;

        activity.binding.countText.setText(choice);
        activity.binding.countText.setTextColor(0xff8a8a8a);
        activity.submitInfo(false);
    }
}
