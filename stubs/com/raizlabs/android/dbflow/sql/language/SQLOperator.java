package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * Stand-in for DBFlow 4's SQLOperator: a WHERE condition that writes its SQL with ? placeholders
 * and adds the matching values to args.
 */
public interface SQLOperator {
    void appendConditionToQuery(StringBuilder sql, List<String> args);
}
