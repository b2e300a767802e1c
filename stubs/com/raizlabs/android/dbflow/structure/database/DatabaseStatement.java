// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): a compiled statement with its ? parameters bound by position (from 1).
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {
    void bindStringOrNull(int index, String value);

    void bindLong(int index, long value);

    long executeInsert();

    long executeUpdateDelete();

    long simpleQueryForLong();

    void close();
}
