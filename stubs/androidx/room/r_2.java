/* Stand-in for AndroidX Room's RoomDatabase.MigrationContainer under the shrunk name the app's
 * merged classes use (androidx.room.r_2; Google's repository is not reachable here): the added
 * migrations by start version, then by end version (a). */
package androidx.room;

import java.util.HashMap;
import java.util.TreeMap;

import migration.SchemaMigration;

public class r_2 {
    public final HashMap<Integer, TreeMap<Integer, SchemaMigration>> a = new HashMap<>();

    public void addMigration(SchemaMigration migration) {
        a.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
    }
}
