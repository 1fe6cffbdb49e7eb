/*
 * Two-button dialog answers, by kind. Kind 14 is InteractsListFragment's "remove this record?"
 * dialog: the confirm button asks the server to remove the fragment's current interacts entry,
 * and InteractsListCallback kind 1 then drops it from the list; cancel does nothing.
 */
package app.dispatch;

import app.api.ApiClient;
import app.ui.click.DialogChoiceListener;
import app.ui3.InteractsListCallback;
import app.ui3.InteractsListFragment;

public final class Dispatcher2 implements DialogChoiceListener {
    public final Object target;
    public final int kind;

    public Dispatcher2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void sel_button_1() {
    }

    @Override
    public void sel_button_2() {
        if (kind == 14) {
            InteractsListFragment fragment = (InteractsListFragment) target;
            if (fragment.currentUser == null) {
                return;
            }
            fragment.getDataFromServer(ApiClient.getInstance().getService().removeInteract(null, fragment.currentUser.getId()),
                    new InteractsListCallback(fragment, 1));
        }
    }
}
