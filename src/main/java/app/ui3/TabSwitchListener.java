/*
 * The action button of GuardListFragment's empty state. Kind 0: the guard screen hosting the list
 * has nothing to show, so the button leaves it (back to the page it was opened from).
 */
package app.ui3;

import android.app.Activity;
import android.view.View;

public final class TabSwitchListener implements View.OnClickListener {
    public final GuardListFragment owner;
    public final int kind;

    public TabSwitchListener(GuardListFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Activity activity = owner.getActivity();
        if (kind == 0 && activity != null) {
            activity.finish();
        }
    }
}
