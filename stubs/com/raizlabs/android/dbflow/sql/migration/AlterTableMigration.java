package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 4's AlterTableMigration: migrate runs onPreMigrate, then one
 * ALTER TABLE ... ADD COLUMN for each column it added.
 */
public abstract class AlterTableMigration<T> {
    private final Class<T> table;
    private final List<String> columns = new ArrayList<>();

    public AlterTableMigration(Class<T> table) {
        this.table = table;
    }

    public void onPreMigrate() {
    }

    public AlterTableMigration<T> addColumn(SQLiteType type, String name) {
        columns.add(QueryBuilder.quoteIfNeeded(name) + " " + type.name());
        return this;
    }

    public void migrate(DatabaseWrapper database) {
        columns.clear();
        onPreMigrate();
        String tableName = FlowManager.getModelAdapter(table).getTableName();
        for (String column : columns) {
            database.execSQL("ALTER TABLE " + tableName + " ADD COLUMN " + column, new Object[0]);
        }
    }
}
