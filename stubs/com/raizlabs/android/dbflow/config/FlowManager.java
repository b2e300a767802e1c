// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): the start-up and registry. init(context) once (in Application.onCreate); a model class X
// annotated @Table(database = D.class) gets its adapter X_Table (the committed generated class) registered on D's
// database (@Database name and version) the first time X is used.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

public class FlowManager {

    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();

    /** Keeps the application context; a new context (a new process or test) drops the databases opened before. */
    public static synchronized void init(Context ctx) {
        Context appContext = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (context != appContext) {
            destroy();
            context = appContext;
        }
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("The context cannot be null. Call FlowManager.init(context) first");
        }
        return context;
    }

    /** Closes every database and forgets the context. */
    public static synchronized void destroy() {
        for (DatabaseDefinition definition : databases.values()) {
            definition.close();
        }
        databases.clear();
        context = null;
    }

    private static DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databases.get(databaseClass);
        if (definition == null) {
            Database database = databaseClass.getAnnotation(Database.class);
            if (database == null) {
                throw new IllegalArgumentException(databaseClass + " is not annotated @Database");
            }
            definition = new DatabaseDefinition(getContext(), database.name(), database.version());
            databases.put(databaseClass, definition);
        }
        return definition;
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        Table annotation = table.getAnnotation(Table.class);
        if (annotation == null) {
            throw new IllegalArgumentException(table + " is not annotated @Table");
        }
        DatabaseDefinition definition = getDatabase(annotation.database());
        if (definition.getModelAdapter(table) == null) {
            try {
                Class<?> adapterClass = Class.forName(table.getName() + "_Table", true, table.getClassLoader());
                definition.addModelAdapter((ModelAdapter<?>) adapterClass
                        .getConstructor(DatabaseDefinition.class).newInstance(definition));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No table adapter " + table.getName() + "_Table", e);
            }
        }
        return definition;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).getModelAdapter(table);
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getDatabaseForTable(table).getWritableDatabase();
    }
}
