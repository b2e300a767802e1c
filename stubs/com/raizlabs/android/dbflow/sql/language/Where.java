// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): a SELECT with its WHERE conditions (joined by AND, values as parameters), run against the table's database.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds SELECT text from the Select, the adapter's table name and the AND-joined conditions, and
 * runs it for rows (queryList) or one number (longValue).
 */
public class Where<T> {

    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private int conditionCount;

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        conditionCount++;
        return this;
    }

    private String getQuery(List<Object> args) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        StringBuilder query = new StringBuilder("SELECT ")
                .append(from.select.columns())
                .append(" FROM ")
                .append(adapter.getTableName());
        if (conditionCount > 0) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        return query.toString();
    }

    /** The rows that match, each loaded into a new model; an empty list when none do. */
    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(from.table);
        List<Object> args = new ArrayList<>();
        String query = getQuery(args);
        String[] stringArgs = new String[args.size()];
        for (int i = 0; i < stringArgs.length; i++) {
            Object arg = args.get(i);
            // Unlike DBFlow 4, which writes condition values into the SQL text, this stub binds
            // them as ? parameters; here each goes as a string, a Boolean as 1 or 0.
            stringArgs[i] = arg instanceof Boolean ? (((Boolean) arg) ? "1" : "0") : String.valueOf(arg);
        }
        List<T> models = new ArrayList<>();
        FlowCursor cursor = FlowManager.getWritableDatabaseForTable(from.table).rawQuery(query, stringArgs);
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /** The first column of the first row as a number (the count of a selectCountOf). */
    public long longValue(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        DatabaseStatement statement = wrapper.compileStatement(getQuery(args));
        try {
            for (int i = 0; i < args.size(); i++) {
                Object arg = args.get(i);
                if (arg instanceof Number) {
                    statement.bindLong(i + 1, ((Number) arg).longValue());
                } else if (arg instanceof Boolean) {
                    statement.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
                } else {
                    statement.bindStringOrNull(i + 1, String.valueOf(arg));
                }
            }
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    /** Whether any row matches. */
    public boolean hasData(DatabaseWrapper wrapper) {
        if (from.select.count) {
            return longValue(wrapper) > 0;
        }
        return !queryList().isEmpty();
    }
}
