package com.raizlabs.android.dbflow.sql;

/**
 * Stand-in for DBFlow 4's QueryBuilder: only the name quoting that the adapters call.
 */
public class QueryBuilder {
    /** Wraps a name in backticks unless it already is. */
    public static String quoteIfNeeded(String name) {
        if (name.length() > 1 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
