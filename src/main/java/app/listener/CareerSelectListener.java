/*
 * Receives the career chosen in the picker and shows it in the career field with the set text
 * color. It then saves with submitInfo(false), whereas the save button path passes true.
 */
package app.listener;

import com.dx.ttchat.activity.EditInfoActivity;

import app.picker.ChoiceCallback;

public final class CareerSelectListener implements ChoiceCallback {

    public final EditInfoActivity activity;

    public CareerSelectListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemPicked(int index, Object item) {
        String selectedItem = (String) item;
        activity.log_w(io.rong.imlib.m_2.n(" item =", selectedItem));
        EditInfoActivity a = activity;
        a.binding.sizeText.setText(selectedItem);
        a.binding.sizeText.setTextColor(-7697782);
        a.submitInfo(false);
    }
}
