package com.raizlabs.android.dbflow.sql.language;

/**
 * Stand-in for DBFlow 4's NameAlias: a column name.
 */
public class NameAlias {
    private final String name;

    public NameAlias(String name) {
        this.name = name;
    }

    /** The backtick-quoted name. */
    public String name() {
        return name;
    }
}
