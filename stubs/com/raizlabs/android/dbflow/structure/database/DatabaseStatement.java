package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for DBFlow 4's DatabaseStatement: a compiled Android SQLiteStatement with null-aware
 * binders.
 */
public class DatabaseStatement {
    private final SQLiteStatement statement;

    DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindStringOrNull(int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public void bindNumberOrNull(int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    public void bindDoubleOrNull(int index, Double value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value);
        }
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
