/* Stand-in for Huawei location kit's FusedLocationProviderClient (HMS Core can't be had here).
 * The position is the device's last known one as Android's LocationManager reports it (any
 * provider); failing that, the one in the setting "ttchat.location" (a system property, else the
 * environment variable TTCHAT_LOCATION): "latitude,longitude[,city[,state[,county[,country]]]]".
 * With neither, a request is answered with a null result. Results are posted on the looper given. */
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FusedLocationProviderClient {
    public static final String SETTING = "ttchat.location";
    public static final String SETTING_ENV = "TTCHAT_LOCATION";

    private final Context context;
    private final Map<LocationCallback, Handler> callbacks = new ConcurrentHashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** The current position, or null when none is known. */
    public HWLocation currentLocation() {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                Location best = null;
                for (String p : lm.getAllProviders()) {
                    Location l = lm.getLastKnownLocation(p);
                    if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                }
                if (best != null) return new HWLocation(best);
            }
        } catch (SecurityException | IllegalArgumentException ignored) {
            // no permission or no such provider: fall back to the setting
        }
        String s = System.getProperty(SETTING);
        if (s == null || s.isEmpty()) s = System.getenv(SETTING_ENV);
        if (s == null || s.isEmpty()) return null;
        String[] p = s.split(",");
        try {
            HWLocation l = new HWLocation();
            l.setLatitude(Double.parseDouble(p[0].trim()));
            l.setLongitude(Double.parseDouble(p[1].trim()));
            if (p.length > 2) l.setCity(p[2].trim());
            if (p.length > 3) l.setState(p[3].trim());
            if (p.length > 4) l.setCounty(p[4].trim());
            if (p.length > 5) l.setCountryName(p[5].trim());
            l.setTime(System.currentTimeMillis());
            return l;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Handler h = new Handler(looper != null ? looper : Looper.getMainLooper());
        callbacks.put(callback, h);
        h.post(() -> {
            if (!callbacks.containsKey(callback)) return;
            HWLocation l = currentLocation();
            callback.onLocationAvailability(new LocationAvailability(l != null));
            callback.onLocationResult(l == null ? null : new LocationResult(Collections.singletonList(l)));
            if (request != null && request.getNumUpdates() <= 1) callbacks.remove(callback);
        });
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Task.forResult(null);
    }

    public Task<Location> getLastLocation() {
        HWLocation l = currentLocation();
        return Task.forResult(l == null ? null : l.toLocation());
    }

    public Task<HWLocation> getLastLocationWithAddress(LocationRequest request) {
        return Task.forResult(currentLocation());
    }
}
