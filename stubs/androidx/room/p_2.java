/*
 * Stand-in for AndroidX Room's RoomDatabase.Builder (Google's repository is not reachable here)
 * under the shrunk name the app's code uses (androidx.room.p_2): the context, the database class
 * and the file name that a database is built from.
 */
package androidx.room;

import android.content.Context;

public class p_2 {

    public final Context context;
    public final Class<?> klass;
    public final String name;

    public p_2(Context context, Class<?> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }
}
