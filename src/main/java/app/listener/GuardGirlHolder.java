/*
 * Geocoding listener of MainActivity's location fix: once GeocodeTask has ended (with the city, which
 * it stored in MMKV, or null when there was none), the activity's location step is done and
 * event_location_done is posted, as MainLocationCallback does when no fix arrives.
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
