package com.raizlabs.android.dbflow.sql;

/**
 * Stand-in for DBFlow 4's SQLiteType: the SQLite column types the migrations name.
 */
public enum SQLiteType {
    /**
     * Only TEXT here; DBFlow's enum also has INTEGER, REAL and BLOB.
     */
    TEXT
}
