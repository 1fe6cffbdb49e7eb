/*
 * Receives a value picked in a choice picker on EditInfoActivity and writes it into one profile
 * field: mode 0 fills the name text and any other mode the introduction text. Each choice is
 * logged, given the same fixed text colour and submitted at once through submitInfo(false), with
 * no separate save step.
 */
package app.listener;

import com.dx.ttchat.activity.EditInfoActivity;

import app.picker.ChoiceCallback;

public final class EditInfoTextListener implements ChoiceCallback {
    public final int mode;
    public final EditInfoActivity activity;

    public EditInfoTextListener(EditInfoActivity editInfoActivity, int i) {
        this.mode = i;
        this.activity = editInfoActivity;
    }

    @Override // app.picker.ChoiceCallback
    public final void onItemSelected(int i, Object obj) {
        EditInfoActivity editInfoActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The picker's value is cast to String, and a value of any other type throws
                // ClassCastException here.
                String str = (String) obj;
                String message = io.rong.imlib.m_2.n(" item =", str);
                int flag = EditInfoActivity.defaultValue;
                editInfoActivity.log_w(message);
                editInfoActivity.binding.mentionText.setText(str);
                editInfoActivity.binding.mentionText.setTextColor(-7697782);
                editInfoActivity.submitInfo(false);
                return;
            default:
                String str2 = (String) obj;
                String message2 = io.rong.imlib.m_2.n(" item =", str2);
                int flag2 = EditInfoActivity.defaultValue;
                editInfoActivity.log_w(message2);
                editInfoActivity.binding.sendText.setText(str2);
                editInfoActivity.binding.sendText.setTextColor(-7697782);
                editInfoActivity.submitInfo(false);
                return;
        }
    }
}
