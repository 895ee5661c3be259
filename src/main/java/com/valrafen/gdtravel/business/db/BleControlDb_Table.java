/*
 * Maps BleControlDb to the SQLite table BleControlDb for DBFlow. It lists the five columns as
 * typed Property objects and supplies the SQL for create, insert, update and delete. Inserts leave
 * id out so SQLite assigns it through AUTOINCREMENT, and the AutoIncrementModelSaver returned here
 * can store the new key through updateAutoIncrement. The bind methods fill placeholders in the
 * exact column order of those SQL strings, and loadFromCursor reads a row back into the model.
 * exists and getPrimaryConditionClause identify a row by id alone.
 */
package com.valrafen.gdtravel.business.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class BleControlDb_Table extends ModelAdapter<BleControlDb> {


    public static final Property<Long> id
            = new Property<>(BleControlDb.class, "id");

    public static final Property<Long> sendTime
            = new Property<>(BleControlDb.class, "sendTime");

    public static final Property<Integer> cmd
            = new Property<>(BleControlDb.class, "cmd");

    public static final Property<Long> receiveTime
            = new Property<>(BleControlDb.class, "receiveTime");

    public static final Property<Integer> result
            = new Property<>(BleControlDb.class, "result");

    /**
     * The order matches the column order of the create statement and the compiled insert
     * statement.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = {id, sendTime,
            cmd, receiveTime, result};

    public BleControlDb_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<BleControlDb> getModelClass() {
        return BleControlDb.class;
    }

    @Override
    public final BleControlDb newInstance() {
        return new BleControlDb();
    }

    @Override
    public final Property getProperty(String s) {
        // Quoting first lets callers pass either id or `id`. Any other name, including another
        // table's column, throws IllegalArgumentException.
        String checkedName = QueryBuilder.quoteIfNeeded(s);
        switch (checkedName) {
            case "`id`":
                return id;
            case "`sendTime`":
                return sendTime;
            case "`cmd`":
                return cmd;
            case "`receiveTime`":
                return receiveTime;
            case "`result`":
                return result;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(BleControlDb bleControlDb, Number number) {
        // Called with the key SQLite generated; longValue converts whatever Number subtype arrives
        // into the long field.
        bleControlDb.id = number.longValue();
    }

    @Override
    public final Number getAutoIncrementingId(BleControlDb bleControlDb) {
        return bleControlDb.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<BleControlDb> createSingleModelSaver() {
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }


    /**
     * Includes id, so it pairs with bindToStatement, which binds id first, unlike
     * getInsertStatementQuery.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BleControlDb`(`id`,`sendTime`,`cmd`,`receiveTime`,`result`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `BleControlDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sendTime` INTEGER, `cmd` INTEGER, `receiveTime` INTEGER, `result` INTEGER)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `BleControlDb` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `BleControlDb` SET `id`=?,`sendTime`=?,`cmd`=?,`receiveTime`=?,`result`=? WHERE `id`=?";
    }

    /**
     * Omits id so SQLite generates it. Its four placeholders match bindToInsertStatement with
     * start 0, and the four keys written by bindToInsertValues.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `BleControlDb`(`sendTime`,`cmd`,`receiveTime`,`result`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`BleControlDb`";
    }


    @Override
    public final void bindToInsertValues(ContentValues contentValues, BleControlDb bleControlDb) {

        contentValues.put("`sendTime`", bleControlDb.sendTime);
        contentValues.put("`cmd`", bleControlDb.cmd);
        contentValues.put("`receiveTime`", bleControlDb.receiveTime);
        contentValues.put("`result`", bleControlDb.result);

    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, BleControlDb bleControlDb) {
        contentValues.put("`id`", bleControlDb.id);
        bindToInsertValues(contentValues, bleControlDb);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, BleControlDb bleControlDb, int start) {
        databaseStatement.bindLong(start + 1, bleControlDb.sendTime);
        databaseStatement.bindLong(start + 2, bleControlDb.cmd);
        databaseStatement.bindLong(start + 3, bleControlDb.receiveTime);
        databaseStatement.bindLong(start + 4, bleControlDb.result);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, BleControlDb bleControlDb) {
        databaseStatement.bindLong(1, bleControlDb.id);
        // Start 1 shifts the remaining four values past the id already bound at position 1.
        bindToInsertStatement(databaseStatement, bleControlDb, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, BleControlDb bleControlDb) {
        databaseStatement.bindLong(1, bleControlDb.id);
        databaseStatement.bindLong(2, bleControlDb.sendTime);
        databaseStatement.bindLong(3, bleControlDb.cmd);
        databaseStatement.bindLong(4, bleControlDb.receiveTime);
        databaseStatement.bindLong(5, bleControlDb.result);
        databaseStatement.bindLong(6, bleControlDb.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, BleControlDb bleControlDb) {
        databaseStatement.bindLong(1, bleControlDb.id);
    }

    @Override
    public final void loadFromCursor(FlowCursor flowCursor, BleControlDb bleControlDb) {
        bleControlDb.id = flowCursor.getLongOrDefault("id");
        bleControlDb.sendTime = flowCursor.getLongOrDefault("sendTime");
        bleControlDb.cmd = flowCursor.getIntOrDefault("cmd");
        bleControlDb.receiveTime = flowCursor.getLongOrDefault("receiveTime");
        bleControlDb.result = flowCursor.getIntOrDefault("result");
    }

    @Override
    public final boolean exists(BleControlDb bleControlDb, DatabaseWrapper databaseWrapper) {
        // An id of 0 or less means the row was never inserted, so the count query is skipped and
        // false is returned.
        return bleControlDb.id > 0 && SQLite.selectCountOf()
                .from(BleControlDb.class).where(getPrimaryConditionClause(bleControlDb))
                .hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(BleControlDb bleControlDb) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(((long) bleControlDb.id)));
        return clause;
    }
}
