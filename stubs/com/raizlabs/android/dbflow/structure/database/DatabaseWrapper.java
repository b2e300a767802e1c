// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): the open database the adapters run their SQL on.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseWrapper {
    void execSQL(String query);

    DatabaseStatement compileStatement(String query);

    FlowCursor rawQuery(String query, String[] selectionArgs);
}
