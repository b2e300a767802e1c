// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): a column of a table, as written in SQL.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    /** The quoted column name. */
    String getQuery();
}
