/*
 * Small stores of the app: text values kept in the "sp" preferences (the user and profile JSON,
 * the downloaded update's path), Base64 text values of the face SDK kept in sharedPreferences once
 * it is set, the IFAA failure counts, and Room's checked column lookup for a cursor.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Base64;

public final class PrefsUtil {
    /** The face SDK's store; values written by putString(key, value) are Base64 text. */
    public static SharedPreferences sharedPreferences;

    private PrefsUtil() {
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    /** Keeps value Base64-encoded in sharedPreferences; nothing happens before that store is set. */
    public static void putString(String key, String value) {
        SharedPreferences prefs = sharedPreferences;
        if (prefs == null) {
            return;
        }
        String encoded = value == null ? null : Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
        prefs.edit().putString(key, encoded).apply();
    }

    /** Counts one more failed IFAA check of this authenticator, transaction kind and user. */
    public static void updateFailureRecord(Context context, int flag, String transactionType, String userId) {
        SharedPreferences prefs = context.getSharedPreferences("ifaa_failures", Context.MODE_PRIVATE);
        String key = flag + "|" + transactionType + "|" + userId;
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).putLong(key + "|time", System.currentTimeMillis()).apply();
    }

    /** The column's index; a missing column is an error naming it. */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            throw new IllegalArgumentException("column '" + name + "' does not exist");
        }
        return index;
    }
}
