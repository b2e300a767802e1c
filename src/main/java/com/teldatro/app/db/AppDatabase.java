/*
 * Declares to DBFlow the app database, its file name and schema version.
 */
package com.teldatro.app.db;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {
    public static final String NAME = "ht";
    public static final int VERSION = 1;
}
