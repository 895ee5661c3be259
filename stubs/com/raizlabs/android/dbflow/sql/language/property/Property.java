package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;

/**
 * Stand-in for DBFlow 4's Property: a column whose comparisons become WHERE conditions with the
 * value as a bound parameter (a null value compares as SQL NULL, matching no row).
 */
public class Property<T> implements IProperty {
    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        nameAlias = new NameAlias(QueryBuilder.quoteIfNeeded(columnName));
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    public SQLOperator eq(T value) {
        return compare("=", value);
    }

    public SQLOperator is(T value) {
        return compare("=", value);
    }

    public SQLOperator lessThan(T value) {
        return compare("<", value);
    }

    public SQLOperator greaterThan(T value) {
        return compare(">", value);
    }

    private SQLOperator compare(String operation, T value) {
        return (sql, args) -> {
            sql.append(nameAlias.name()).append(operation);
            if (value == null) {
                sql.append("NULL");
            } else {
                sql.append('?');
                args.add(String.valueOf(value));
            }
        };
    }
}
