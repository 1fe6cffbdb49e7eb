/* Stand-in for AndroidX WorkManager's WorkDatabase (Google's repository is not reachable here):
 * the Room database of WorkManager; c() is its preference DAO (the short name the app's code
 * calls), over the Preference table of keys and long values. */
package androidx.work.impl;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.PreferenceDao;

public abstract class WorkDatabase extends RoomDatabase {
    private PreferenceDao preferenceDao;

    public synchronized PreferenceDao c() {
        if (preferenceDao == null) {
            preferenceDao = new PreferenceDao(this);
        }
        return preferenceDao;
    }
}
