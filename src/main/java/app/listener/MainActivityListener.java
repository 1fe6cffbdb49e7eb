/*
 * The failure listener of MainActivity's location task. A failed location request is logged and
 * ends the location step the same way a cancelled one does: locationDone is set and
 * event_location_done is posted, so screens waiting for a location go on without one.
 */
package app.listener;

import com.dx.ttchat.activity.MainActivity;
import com.huawei.hmf.tasks.OnFailureListener;

import app.callback.CallbackDispatcher;

public final class MainActivityListener implements OnFailureListener {
    public final int actionId;
    public final MainActivity activity;

    public MainActivityListener(MainActivity owner, int classId) {
        this.actionId = classId;
        this.activity = owner;
    }

    @Override
    public final void onFailure(Exception e) {
        MainActivity owner = this.activity;
        owner.log_w("location onFailure " + (e == null ? "" : e.getMessage()));
        owner.locationDone = true;
        CallbackDispatcher.getInstance().postToSubjects("event_location_done", "event_location_done");
    }
}
