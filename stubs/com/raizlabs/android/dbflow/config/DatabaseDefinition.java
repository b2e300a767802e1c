// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): one database file (name.db) and the table adapters registered on it; a table is created
// (IF NOT EXISTS) when its adapter is registered, so tables added later are created in an existing file too.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseDefinition {

    private final String databaseName;
    private final SQLiteOpenHelper helper;
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();
    private AndroidDatabase database;

    DatabaseDefinition(Context context, String databaseName, int version) {
        this.databaseName = databaseName;
        this.helper = new SQLiteOpenHelper(context, databaseName + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // the tables are created in getWritableDatabase
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public String getDatabaseName() {
        return databaseName;
    }

    synchronized void addModelAdapter(ModelAdapter<?> adapter) {
        modelAdapters.put(adapter.getModelClass(), adapter);
        if (database != null) {
            database.execSQL(adapter.getCreationQuery());
        }
    }

    synchronized ModelAdapter<?> getModelAdapter(Class<?> table) {
        return modelAdapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            database = new AndroidDatabase(helper.getWritableDatabase());
            for (ModelAdapter<?> adapter : modelAdapters.values()) {
                database.execSQL(adapter.getCreationQuery());
            }
        }
        return database;
    }

    synchronized void close() {
        helper.close();
        database = null;
    }
}
