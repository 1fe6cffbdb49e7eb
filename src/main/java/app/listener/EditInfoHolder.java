/*
 * Holds an EditInfoActivity reference set once at construction and adds no behaviour.
 */
package app.listener;

import com.dx.ttchat.activity.EditInfoActivity;

public final class EditInfoHolder {

    public final EditInfoActivity activity;

    public EditInfoHolder(EditInfoActivity activity) {
        this.activity = activity;
    }
}
