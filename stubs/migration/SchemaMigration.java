/* Stand-in for AndroidX Room's Migration under the renamed name the app's merged classes use
 * (migration.SchemaMigration; Google's repository is not reachable here): moves a database from one
 * schema version to another. */
package migration;

import sqlite.SqlConnection;

public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    public SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SqlConnection connection);
}
