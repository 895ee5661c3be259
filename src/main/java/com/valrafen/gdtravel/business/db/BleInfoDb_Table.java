/*
 * Maps BleInfoDb objects to a `BleInfoDb` SQLite table for DBFlow: an auto-incrementing id plus
 * two text columns. DBFlow runs the SQL strings below and fills their ? slots through the bind
 * methods, whose indices must follow the column order of those strings. On insert SQLite assigns
 * the id, and updateAutoIncrement writes it back into the model. Update, delete and exists then
 * find the row by that id.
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

public final class BleInfoDb_Table extends ModelAdapter<BleInfoDb> {
  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<>(BleInfoDb.class, "id");

  public static final Property<String> bleName = new Property<>(BleInfoDb.class, "bleName");

  public static final Property<String> bleMac = new Property<>(BleInfoDb.class, "bleMac");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,bleName,bleMac};

  public BleInfoDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BleInfoDb> getModelClass() {
    return BleInfoDb.class;
  }

  @Override
  public final BleInfoDb newInstance() {
    return new BleInfoDb();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so "bleMac" and "`bleMac`" both resolve; any
    // other name, including another table's column, throws.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`id`": {
        return id;}
      case "`bleName`": {
        return bleName;}
      case "`bleMac`": {
        return bleMac;}
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");}
  }

  @Override
  public final void updateAutoIncrement(BleInfoDb model, Number id) {
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(BleInfoDb model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<BleInfoDb> createSingleModelSaver() {
    // AutoIncrementModelSaver inserts through the compiled statement (with id) when the id is
    // above 0. Otherwise it uses the insert statement without id and then hands the new row id to
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BleInfoDb model) {
    values.put("`bleName`", model.bleName);
    values.put("`bleMac`", model.bleMac);
  }

  @Override
  public final void bindToContentValues(ContentValues values, BleInfoDb model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BleInfoDb model,
      int start) {
    // With start 0 these fill ?1 and ?2 of getInsertStatementQuery; bindToStatement passes 1, so
    // they land on ?2 and ?3 after id.
    statement.bindStringOrNull(1 + start, model.bleName);
    statement.bindStringOrNull(2 + start, model.bleMac);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BleInfoDb model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, BleInfoDb model) {
    // Four slots, with id at both 1 and 4 because the UPDATE sets id and also matches the row by
    // it, so the key itself is never changed; id 7 gives SET id=7,... WHERE id=7.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.bleName);
    statement.bindStringOrNull(3, model.bleMac);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, BleInfoDb model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, BleInfoDb model) {
    // A missing or NULL column falls back to 0 for id and null for the strings.
    model.id = cursor.getLongOrDefault("id");
    model.bleName = cursor.getStringOrDefault("bleName");
    model.bleMac = cursor.getStringOrDefault("bleMac");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean exists(BleInfoDb model, DatabaseWrapper wrapper) {
    // An id of 0 or less is treated as not stored, and the count query is skipped; otherwise rows
    // matching getPrimaryConditionClause are counted.
    return model.id > 0 && SQLite.selectCountOf()
    .from(BleInfoDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final OperatorGroup getPrimaryConditionClause(BleInfoDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `BleInfoDb`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `bleName` TEXT, `bleMac` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `BleInfoDb`(`bleName`,`bleMac`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BleInfoDb`(`id`,`bleName`,`bleMac`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `BleInfoDb` SET `id`=?,`bleName`=?,`bleMac`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BleInfoDb` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`BleInfoDb`";
  }
}
