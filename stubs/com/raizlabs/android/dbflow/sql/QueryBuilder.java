// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): quoting of column and table names.
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    public static boolean isQuoted(String name) {
        return name != null && name.length() > 1 && name.startsWith("`") && name.endsWith("`");
    }

    public static String quote(String name) {
        return "`" + name.replace(".", "`.`") + "`";
    }

    /** Wraps a bare name in backticks; a quoted one is returned as it is. */
    public static String quoteIfNeeded(String name) {
        if (name == null || isQuoted(name)) {
            return name;
        }
        return quote(name);
    }
}
