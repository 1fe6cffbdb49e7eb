/*
 * Receives city and option picks from the profile-editing pickers, writes the picked text into the
 * first city and option fields of EditInfoActivity's binding, restyles them and calls
 * submitInfo(false) after each pick.
 */
package app.listener;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.model.City;

import app.dialog.CityPickedListener;
import app.picker.ChoiceCallback;

public final class EditInfoPickerCallback implements CityPickedListener, ChoiceCallback {
    public final EditInfoActivity activity;
    public EditInfoPickerCallback(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCityPicked(City originalCity, City updatedCity) {
        EditInfoActivity activity = this.activity;
        // It prefers updatedCity's name and falls back to originalCity. If both are null the text
        // stays unchanged but is still recoloured and submitted.
        if (updatedCity != null) {
            activity.binding.typingText.setText(updatedCity.getName());
        } else if (originalCity != null) {
            activity.binding.typingText.setText(originalCity.getName());
        }
        activity.binding.typingText.setTextColor(0xff8a8a8a);
        activity.submitInfo(false);

    }

    @Override
    public void onChoiceSelected(int i, Object obj) {
        EditInfoActivity editInfoActivity = this.activity;
        // obj must be a String or the cast throws ClassCastException, and the index i is ignored.
        String str = (String) obj;
        editInfoActivity.log_w(io.rong.imlib.m_2.n(" item =",str));
        int i_2 = EditInfoActivity.defaultValue;
        editInfoActivity.binding.inputText.setText(str);
        editInfoActivity.binding.inputText.setTextColor(0xff8a8a8a);
        editInfoActivity.submitInfo(false);
    }
}
