// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): "column = ?" with its value kept as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final IProperty property;
    private final T value;

    public Operator(IProperty property, T value) {
        this.property = property;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(property.getQuery());
        if (value == null) {
            query.append(" IS NULL");
        } else {
            query.append("=?");
            args.add(value);
        }
    }
}
