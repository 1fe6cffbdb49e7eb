/*
 * Stand-in for the device-id SDK's preferences writer under the renamed name that the app's
 * support code uses (app.storage.SpHelper.saveAll): stores every key and value of the map in the
 * named shared preferences.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SpHelper {

    private SpHelper() {
    }

    public static void saveAll(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.apply();
    }
}
