/*
 * Each where or and call adds its conditions to one shared AND group and returns this same From,
 * unlike DBFlow, where where returns a separate Where that carries and, orderBy and the query
 * methods; each run builds its SQL anew from that state.
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DBFlow 4's From/Where: a query on one model's table, with AND-ed conditions and an
 * order, run on the table's database with the values as bound parameters.
 */
public class From<T> {
    private final String head;
    private final Class<T> table;
    private final OperatorGroup conditions = OperatorGroup.clause();
    private final List<String> orders = new ArrayList<>();

    From(String head, Class<T> table) {
        this.head = head;
        this.table = table;
    }

    public From<T> where(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
        return this;
    }

    public From<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    public From<T> orderBy(IProperty property, boolean ascending) {
        orders.add(property.getNameAlias().name() + (ascending ? " ASC" : " DESC"));
        return this;
    }

    /**
     * DBFlow runs this on a background transaction; this stand-in runs it at once on the caller's
     * thread, so the caller's next query already sees the change.
     */
    public From<T> async() {
        return this;
    }

    public void execute() {
        List<String> args = new ArrayList<>();
        String sql = toSql(args);
        database().execSQL(sql, args.toArray());
    }

    public T querySingle() {
        List<T> models = query(" LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    public List<T> queryList() {
        return query("");
    }

    /** For a selectCountOf query: whether the count is above 0. */
    public boolean hasData(DatabaseWrapper database) {
        List<String> args = new ArrayList<>();
        Cursor cursor = database.rawQuery(toSql(args), args.toArray(new String[0]));
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private List<T> query(String limit) {
        List<String> args = new ArrayList<>();
        String sql = toSql(args) + limit;
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = database().rawQuery(sql, args.toArray(new String[0]));
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private String toSql(List<String> args) {
        StringBuilder sql = new StringBuilder(head).append(" FROM ")
                .append(FlowManager.getModelAdapter(table).getTableName());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        if (!orders.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(", ", orders));
        }
        return sql.toString();
    }
}
