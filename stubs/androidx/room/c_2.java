/* Stand-in for AndroidX Room's DatabaseConfiguration, as the open helper reads it, under the
 * shrunk name the app's merged classes use (androidx.room.c_2; Google's repository is not reachable
 * here): the migrations (d), whether a missing migration is an error (l) and whether a downgrade may
 * drop the tables (m). */
package androidx.room;

public class c_2 {
    public final r_2 d;
    public final boolean l;
    public final boolean m;

    public c_2(r_2 migrations, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.d = migrations;
        this.l = requireMigration;
        this.m = allowDestructiveMigrationOnDowngrade;
    }
}
