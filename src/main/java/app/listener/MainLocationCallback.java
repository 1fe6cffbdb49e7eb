/*
 * Receives location updates for MainActivity. A non-null result stores coordinates and place names
 * in MMKV, stops further updates, and starts a GeocodeTask whose listener is the activity's
 * guardGirlHolder. A null result sets locationDone and posts event_location_done, the same path
 * MainActivityCallback takes on cancellation.
 */
package app.listener;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.util.GeocodeTask;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;
import com.tencent.mmkv.MMKV;

import app.callback.CallbackDispatcher;

public final class MainLocationCallback extends LocationCallback {
    public final MainActivity activity;

    public MainLocationCallback(MainActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        MainActivity owner = this.activity;
        if (locationResult != null) {
            HWLocation location = locationResult.getLastHWLocation();
            owner.log_w("mlp location onLocationResult getLongitude:" + location.getLongitude());
            MMKV kv = MMKV.defaultMMKV();
            kv.encode("longitude", location.getLongitude());
            kv.encode("latitude", location.getLatitude());
            kv.encode("city", location.getCity());
            kv.encode("state", location.getState());
            kv.encode("county", location.getCounty());
            LocationCallback locationCallback = owner.locationCallback;
            // Updates are removed after the first result, so only one fix is handled;
            // owner.locationCallback is the callback that gets unregistered.
            owner.fusedLocationProviderClient.removeLocationUpdates(locationCallback);
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            GuardGirlHolder guardGirlHolder = new GuardGirlHolder(owner);
            GeocodeTask task = new GeocodeTask();
            task.latitude = latitude;
            task.longitude = longitude;
            task.listener = guardGirlHolder;
            task.context = owner;
            // The coordinates reach the task through the fields set above; the execute argument is
            // a single empty string.
            task.execute(new String[]{""});
        } else {
            owner.log_w("location locationResult == null");
            owner.locationDone = true;
            CallbackDispatcher.getInstance().postToSubjects("event_location_done", "event_location_done");
        }
    }
}
