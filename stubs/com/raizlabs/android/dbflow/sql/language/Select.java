// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): SELECT of columns (all when none given) or of COUNT(*).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    final boolean count;
    private final IProperty[] properties;

    Select(boolean count, IProperty[] properties) {
        this.count = count;
        this.properties = properties;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    String columns() {
        StringBuilder columns = new StringBuilder();
        if (properties == null || properties.length == 0) {
            columns.append(count ? "COUNT(*)" : "*");
        } else {
            for (int i = 0; i < properties.length; i++) {
                if (i > 0) {
                    columns.append(',');
                }
                columns.append(properties[i].getQuery());
            }
            if (count) {
                columns.insert(0, "COUNT(").append(')');
            }
        }
        return columns.toString();
    }
}
