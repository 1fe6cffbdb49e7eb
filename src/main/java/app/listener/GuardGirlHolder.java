/*
 * Geocoding listener of MainActivity's location fix: once the city of the fix is known (GeocodeTask
 * has already stored it in MMKV), the activity's location step is done and event_location_done is
 * posted, as MainLocationCallback does when no fix arrives.
 */
package app.listener;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.util.GeocodeTask;

import app.callback.CallbackDispatcher;

public final class GuardGirlHolder implements GeocodeTask.Listener {
    public final MainActivity activity;

    public GuardGirlHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeocoded(String city) {
        activity.log_w("location city: " + city);
        activity.locationDone = true;
        CallbackDispatcher.getInstance().postToSubjects("event_location_done", "event_location_done");
    }
}
