/*
 * AppDatabase as Room's code generator makes it: it creates the event_t table (an id that counts
 * up, the event's type and its parameters as text) and hands out the one EventDao.
 */
package com.dx.ttchat.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import store.EventDao;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile EventDao eventDao;

    @Override
    protected void onCreateTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_t` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`type` INTEGER NOT NULL, `param` TEXT)");
    }

    @Override
    public EventDao eventDao() {
        if (eventDao == null) {
            synchronized (this) {
                if (eventDao == null) {
                    eventDao = new EventDao(this);
                }
            }
        }
        return eventDao;
    }
}
