/* Stand-in for AndroidX Room's Room.databaseBuilder (the code names it database.DatabaseFactory; Google's repository is
 * not reachable here): builds the database class's generated implementation (its name with "_Impl") and opens the
 * named database file at the class's VERSION (1 when it declares none). */
package database;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static <T extends RoomDatabase> Builder<T> create(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private boolean allowMainThreadQueries = true;

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        @SuppressWarnings("unchecked")
        public T build() {
            T db;
            try {
                db = (T) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + klass.getName(), e);
            }
            int version = 1;
            try {
                version = klass.getField("VERSION").getInt(null);
            } catch (ReflectiveOperationException e) {
                // no VERSION: version 1
            }
            db.init(context, name, version);
            db.setAllowMainThreadQueries(allowMainThreadQueries);
            return db;
        }
    }
}
