/*
 * Maps OrderDB objects to an `OrderDB` table of a nullable Integer orderId key plus four text
 * columns. The key is bound as a number, or as SQL NULL when the model's orderId is null, in the
 * slot order of the SQL strings. Update, delete and exists find rows by it. Reading back keeps
 * null for missing values instead of substituting 0.
 */
package com.valrafen.gdtravel.business.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class OrderDB_Table extends ModelAdapter<OrderDB> {
  /**
   * Primary key; Integer so the model can hold null as well as a number.
   */
  public static final Property<Integer> orderId = new Property<>(OrderDB.class, "orderId");

  public static final Property<String> carId = new Property<>(OrderDB.class, "carId");

  public static final Property<String> deviceSN = new Property<>(OrderDB.class, "deviceSN");

  public static final Property<String> carTypeId = new Property<>(OrderDB.class, "carTypeId");

  public static final Property<String> carNo = new Property<>(OrderDB.class, "carNo");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{orderId,carId,deviceSN,carTypeId,carNo};

  public OrderDB_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<OrderDB> getModelClass() {
    return OrderDB.class;
  }

  @Override
  public final OrderDB newInstance() {
    return new OrderDB();
  }

  @Override
  public final Property getProperty(String name) {
    // Bare and backtick-quoted names both match; anything else throws.
    String quotedName = QueryBuilder.quoteIfNeeded(name);
    switch (quotedName) {
      case "`orderId`": {
        return orderId;}
      case "`carId`": {
        return carId;}
      case "`deviceSN`": {
        return deviceSN;}
      case "`carTypeId`": {
        return carTypeId;}
      case "`carNo`": {
        return carNo;}
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");}
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, OrderDB model) {
    // A null orderId is stored as SQL NULL, since the key is written like any other column.
    values.put("`orderId`", model.orderId);
    values.put("`carId`", model.carId);
    values.put("`deviceSN`", model.deviceSN);
    values.put("`carTypeId`", model.carTypeId);
    values.put("`carNo`", model.carNo);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OrderDB model, int start) {
    // bindNumberOrNull binds NULL for a null orderId and the number otherwise. With start 0 the
    // five values fill ?1..?5 of getCompiledStatementQuery.
    statement.bindNumberOrNull(1 + start, model.orderId);
    statement.bindStringOrNull(2 + start, model.carId);
    statement.bindStringOrNull(3 + start, model.deviceSN);
    statement.bindStringOrNull(4 + start, model.carTypeId);
    statement.bindStringOrNull(5 + start, model.carNo);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, OrderDB model) {
    statement.bindNumberOrNull(1, model.orderId);
    statement.bindStringOrNull(2, model.carId);
    statement.bindStringOrNull(3, model.deviceSN);
    statement.bindStringOrNull(4, model.carTypeId);
    statement.bindStringOrNull(5, model.carNo);
    statement.bindNumberOrNull(6, model.orderId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, OrderDB model) {
    statement.bindNumberOrNull(1, model.orderId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, OrderDB model) {
    // Passing null as the default keeps orderId null when the column is absent or NULL, where the
    // one-argument getIntOrDefault would give 0.
    model.orderId = cursor.getIntOrDefault("orderId", null);
    model.carId = cursor.getStringOrDefault("carId");
    model.deviceSN = cursor.getStringOrDefault("deviceSN");
    model.carTypeId = cursor.getStringOrDefault("carTypeId");
    model.carNo = cursor.getStringOrDefault("carNo");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean exists(OrderDB model, DatabaseWrapper wrapper) {
    // No key check runs first, so the count query is issued even when orderId is null.
    return SQLite.selectCountOf()
    .from(OrderDB.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final OperatorGroup getPrimaryConditionClause(OrderDB model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(orderId.eq(model.orderId));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // orderId is an INTEGER with a separate PRIMARY KEY clause and no AUTOINCREMENT, so this
    // adapter binds the key on every insert and has no write-back hook.
    return "CREATE TABLE IF NOT EXISTS `OrderDB`(`orderId` INTEGER, `carId` TEXT, `deviceSN` TEXT, `carTypeId` TEXT, `carNo` TEXT, PRIMARY KEY(`orderId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `OrderDB`(`orderId`,`carId`,`deviceSN`,`carTypeId`,`carNo`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `OrderDB` SET `orderId`=?,`carId`=?,`deviceSN`=?,`carTypeId`=?,`carNo`=? WHERE `orderId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `OrderDB` WHERE `orderId`=?";
  }

  @Override
  public final String getTableName() {
    return "`OrderDB`";
  }
}
