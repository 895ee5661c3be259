package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 4's SQLite query entry point.
 */
public class SQLite {
    public static Select select() {
        return new Select("SELECT *");
    }

    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*)");
    }

    public static Delete delete() {
        return new Delete();
    }
}
