// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): a typed column of a table; eq() makes a condition on it.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> implements IProperty {

    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    /** column = value (value bound as a parameter); a null value matches NULL. */
    public Operator<T> eq(T value) {
        return new Operator<>(this, value);
    }
}
