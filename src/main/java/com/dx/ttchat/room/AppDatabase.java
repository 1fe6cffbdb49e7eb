/*
 * The app's own database (hy_database): the statistics events that wait to be reported. INSTANCE
 * is the one opened database, made on first use through DatabaseFactory.
 */
package com.dx.ttchat.room;

import androidx.room.RoomDatabase;

import store.EventDao;

public abstract class AppDatabase extends RoomDatabase {
    public static final int VERSION = 1;

    public static volatile AppDatabase INSTANCE;

    public abstract EventDao eventDao();
}
