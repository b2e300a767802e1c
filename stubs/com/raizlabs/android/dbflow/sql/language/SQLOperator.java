// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): a condition of a WHERE clause; values go to the parameter list, never into the SQL text.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
