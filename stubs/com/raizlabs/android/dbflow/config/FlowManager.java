package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

/**
 * Stand-in for DBFlow 4's FlowManager, over Android's SQLite. init registers the databases of
 * GeneratedDatabaseHolder and opens them (creating their tables); a later init closes those and
 * starts again with the new context.
 */
public class FlowManager {
    private static FlowConfig config;
    private static DatabaseHolder holder;

    public static synchronized void init(FlowConfig flowConfig) {
        if (holder != null) {
            for (DatabaseDefinition database : holder.databases) {
                database.close();
            }
        }
        config = flowConfig;
        holder = new GeneratedDatabaseHolder();
        // Every database is opened at once here; DBFlow 4 opens them in init only when FlowConfig
        // asks for it with openDatabasesOnInit, and otherwise on first use.
        for (DatabaseDefinition database : holder.databases) {
            database.getWritableDatabase();
        }
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init was not called");
        }
        return config.getContext();
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = holder == null ? null : holder.databaseForTable.get(table);
        if (database == null) {
            throw new IllegalStateException("No database holds " + table.getName() + "; was FlowManager.init called?");
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }
}
