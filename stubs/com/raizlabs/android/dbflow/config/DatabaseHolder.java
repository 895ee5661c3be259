package com.raizlabs.android.dbflow.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for DBFlow 4's DatabaseHolder: maps each model class to the database that stores it.
 */
public abstract class DatabaseHolder {
    final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();
    final List<DatabaseDefinition> databases = new ArrayList<>();

    void putDatabaseForTable(Class<?> table, DatabaseDefinition database) {
        databaseForTable.put(table, database);
        if (!databases.contains(database)) {
            databases.add(database);
        }
    }
}
