/*
 * Serves MainActivity in two roles: as an RxJava Action1 whose behaviour actionId selects, and as
 * the cancel listener of the location task. Cancellation takes the same path as a null result in
 * MainLocationCallback, setting locationDone and posting event_location_done.
 */
package app.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.dx.ttchat.activity.MainActivity;
import com.huawei.hmf.tasks.OnCanceledListener;

import app.callback.CallbackDispatcher;
import rx.functions.Action1;

public final class MainActivityCallback implements Action1, OnCanceledListener {
    public final int actionId;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity owner, int classId) {
        this.actionId = classId;
        this.activity = owner;
    }

    @Override
    public final void call(Object data) {
        MainActivity owner = this.activity;
        switch (actionId) {
            case 0:
                // Branch 0 ignores its argument and calls handleFemaleUser only when a current
                // user exists with gender 1.
                if (owner.getLoginUser() != null && owner.getLoginUser().getGender() == 1) {
                    owner.loadVoucherList();
                    return;
                }
                return;
            default:
                // Other ids expect an Integer count. Zero hides the bottom layout with INVISIBLE,
                // which keeps its space, and any other value shows it.
                int userCount = (Integer) data;
                if (userCount == 0) {
                    ((FrameLayout) owner.binding.frameContainer).setVisibility(View.INVISIBLE);
                } else {
                    ((FrameLayout) owner.binding.frameContainer).setVisibility(View.VISIBLE);
                }
                return;
        }
    }

    @Override
    public final void onCanceled() {
        MainActivity owner = this.activity;
        owner.log_w("location locationResult == null1");
        owner.locationDone = true;
        CallbackDispatcher.getInstance().postToSubjects("event_location_done", "event_location_done");
    }
}
