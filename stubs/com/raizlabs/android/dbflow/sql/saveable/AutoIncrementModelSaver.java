package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Stand-in for DBFlow 4's AutoIncrementModelSaver: a model without a key (0 or null) is inserted
 * without it and gets the key SQLite assigned; one with a key is inserted with that key.
 */
public class AutoIncrementModelSaver<T> extends ModelSaver<T> {
    @Override
    public long insert(T model, DatabaseWrapper database) {
        Number key = modelAdapter.getAutoIncrementingId(model);
        if (key == null || key.longValue() <= 0) {
            long id = super.insert(model, database);
            if (id != -1) {
                modelAdapter.updateAutoIncrement(model, id);
            }
            return id;
        }
        DatabaseStatement statement = database.compileStatement(modelAdapter.getCompiledStatementQuery());
        try {
            modelAdapter.bindToStatement(statement, model);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }
}
