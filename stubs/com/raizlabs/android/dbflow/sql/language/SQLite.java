// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): the start of a query: select() for rows, selectCountOf() for a count.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    public static Select select(IProperty... properties) {
        return new Select(false, properties);
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select(true, properties);
    }
}
