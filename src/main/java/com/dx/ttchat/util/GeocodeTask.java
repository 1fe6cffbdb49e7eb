/*
 * Turns the coordinates set on it (latitude, longitude) into a city name with the platform's
 * Geocoder, off the main thread. The city is stored in MMKV under "city"; the listener, when it is
 * a GeocodeTask.Listener, is told either way (with null when there is no city: no geocoder, no
 * network), so that the location step ends.
 */
package com.dx.ttchat.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Locale;

public final class GeocodeTask extends AsyncTask<String, Void, String> {
    public interface Listener {
        void onGeocoded(String city);
    }

    public Context context;
    public double latitude;
    public double longitude;
    public Object listener;

    @Override
    protected String doInBackground(String... params) {
        if (context == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                String city = address.getLocality();
                return city != null ? city : address.getAdminArea();
            }
        } catch (Exception e) {
            Log.w("GeocodeTask", "geocode failed", e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(String city) {
        if (city != null && !city.isEmpty()) {
            MMKV.defaultMMKV().encode("city", city);
        }
        if (listener instanceof Listener) {
            ((Listener) listener).onGeocoded(city);
        }
    }
}
