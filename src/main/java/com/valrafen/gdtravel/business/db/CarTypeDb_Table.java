/*
 * Maps CarTypeDb objects to a `CarTypeDb` table of thirteen TEXT columns, keyed by the
 * caller-supplied carTypeId string. The key is not generated: it is bound like any other column on
 * insert, and the adapter has no auto-increment hooks. The column order set by
 * ALL_COLUMN_PROPERTIES and the SQL strings is repeated by hand in every bind and load method.
 * Adding a column therefore means editing each of them, plus a migration like CarTypeDb2 for
 * tables that already exist.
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

public final class CarTypeDb_Table extends ModelAdapter<CarTypeDb> {
  /**
   * Primary key; update, delete and exists match rows on this column alone.
   */
  public static final Property<String> carTypeId = new Property<>(CarTypeDb.class, "carTypeId");

  public static final Property<String> batteryCapicity = new Property<>(CarTypeDb.class, "batteryCapicity");

  public static final Property<String> carRange = new Property<>(CarTypeDb.class, "carRange");

  public static final Property<String> carTypeName = new Property<>(CarTypeDb.class, "carTypeName");

  public static final Property<String> carTypeNo = new Property<>(CarTypeDb.class, "carTypeNo");

  public static final Property<String> name = new Property<>(CarTypeDb.class, "name");

  public static final Property<String> photos = new Property<>(CarTypeDb.class, "photos");

  public static final Property<String> seatNum = new Property<>(CarTypeDb.class, "seatNum");

  public static final Property<String> setting = new Property<>(CarTypeDb.class, "setting");

  public static final Property<String> seatNum_Text = new Property<>(CarTypeDb.class, "seatNum_Text");

  public static final Property<String> vendor = new Property<>(CarTypeDb.class, "vendor");

  public static final Property<String> tboxType = new Property<>(CarTypeDb.class, "tboxType");

  /**
   * CarTypeDb2 adds this column to existing tables, since the creation query only runs when the
   * table is absent.
   */
  public static final Property<String> carChargingMode = new Property<>(CarTypeDb.class, "carChargingMode");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{carTypeId,batteryCapicity,carRange,carTypeName,carTypeNo,name,photos,seatNum,setting,seatNum_Text,vendor,tboxType,carChargingMode};

  public CarTypeDb_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CarTypeDb> getModelClass() {
    return CarTypeDb.class;
  }

  @Override
  public final CarTypeDb newInstance() {
    return new CarTypeDb();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare and backtick-quoted names both match after quoteIfNeeded; an unknown name throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`carTypeId`": {
        return carTypeId;}
      case "`batteryCapicity`": {
        return batteryCapicity;}
      case "`carRange`": {
        return carRange;}
      case "`carTypeName`": {
        return carTypeName;}
      case "`carTypeNo`": {
        return carTypeNo;}
      case "`name`": {
        return name;}
      case "`photos`": {
        return photos;}
      case "`seatNum`": {
        return seatNum;}
      case "`setting`": {
        return setting;}
      case "`seatNum_Text`": {
        return seatNum_Text;}
      case "`vendor`": {
        return vendor;}
      case "`tboxType`": {
        return tboxType;}
      case "`carChargingMode`": {
        return carChargingMode;}
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");}
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CarTypeDb model) {
    values.put("`carTypeId`", model.carTypeId);
    values.put("`batteryCapicity`", model.batteryCapicity);
    values.put("`carRange`", model.carRange);
    values.put("`carTypeName`", model.carTypeName);
    values.put("`carTypeNo`", model.carTypeNo);
    values.put("`name`", model.name);
    values.put("`photos`", model.photos);
    values.put("`seatNum`", model.seatNum);
    values.put("`setting`", model.setting);
    values.put("`seatNum_Text`", model.seatNum_Text);
    values.put("`vendor`", model.vendor);
    values.put("`tboxType`", model.tboxType);
    values.put("`carChargingMode`", model.carChargingMode);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CarTypeDb model,
      int start) {
    statement.bindStringOrNull(1 + start, model.carTypeId);
    statement.bindStringOrNull(2 + start, model.batteryCapicity);
    statement.bindStringOrNull(3 + start, model.carRange);
    statement.bindStringOrNull(4 + start, model.carTypeName);
    statement.bindStringOrNull(5 + start, model.carTypeNo);
    statement.bindStringOrNull(6 + start, model.name);
    statement.bindStringOrNull(7 + start, model.photos);
    statement.bindStringOrNull(8 + start, model.seatNum);
    statement.bindStringOrNull(9 + start, model.setting);
    statement.bindStringOrNull(10 + start, model.seatNum_Text);
    statement.bindStringOrNull(11 + start, model.vendor);
    statement.bindStringOrNull(12 + start, model.tboxType);
    statement.bindStringOrNull(13 + start, model.carChargingMode);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CarTypeDb model) {
    statement.bindStringOrNull(1, model.carTypeId);
    statement.bindStringOrNull(2, model.batteryCapicity);
    statement.bindStringOrNull(3, model.carRange);
    statement.bindStringOrNull(4, model.carTypeName);
    statement.bindStringOrNull(5, model.carTypeNo);
    statement.bindStringOrNull(6, model.name);
    statement.bindStringOrNull(7, model.photos);
    statement.bindStringOrNull(8, model.seatNum);
    statement.bindStringOrNull(9, model.setting);
    statement.bindStringOrNull(10, model.seatNum_Text);
    statement.bindStringOrNull(11, model.vendor);
    statement.bindStringOrNull(12, model.tboxType);
    statement.bindStringOrNull(13, model.carChargingMode);
    statement.bindStringOrNull(14, model.carTypeId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CarTypeDb model) {
    // Fills the single ? of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.carTypeId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CarTypeDb model) {
    model.carTypeId = cursor.getStringOrDefault("carTypeId");
    model.batteryCapicity = cursor.getStringOrDefault("batteryCapicity");
    model.carRange = cursor.getStringOrDefault("carRange");
    model.carTypeName = cursor.getStringOrDefault("carTypeName");
    model.carTypeNo = cursor.getStringOrDefault("carTypeNo");
    model.name = cursor.getStringOrDefault("name");
    model.photos = cursor.getStringOrDefault("photos");
    model.seatNum = cursor.getStringOrDefault("seatNum");
    model.setting = cursor.getStringOrDefault("setting");
    model.seatNum_Text = cursor.getStringOrDefault("seatNum_Text");
    model.vendor = cursor.getStringOrDefault("vendor");
    model.tboxType = cursor.getStringOrDefault("tboxType");
    model.carChargingMode = cursor.getStringOrDefault("carChargingMode");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean exists(CarTypeDb model, DatabaseWrapper wrapper) {
    // Counts rows whose carTypeId equals the model's; there is no pre-check on the key, so the
    // query always runs.
    return SQLite.selectCountOf()
    .from(CarTypeDb.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final OperatorGroup getPrimaryConditionClause(CarTypeDb model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(carTypeId.eq(model.carTypeId));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // PRIMARY KEY(carTypeId) makes a second insert with the same non-null carTypeId fail rather
    // than add a row. IF NOT EXISTS leaves an existing table untouched.
    return "CREATE TABLE IF NOT EXISTS `CarTypeDb`(`carTypeId` TEXT, `batteryCapicity` TEXT, `carRange` TEXT, `carTypeName` TEXT, `carTypeNo` TEXT, `name` TEXT, `photos` TEXT, `seatNum` TEXT, `setting` TEXT, `seatNum_Text` TEXT, `vendor` TEXT, `tboxType` TEXT, `carChargingMode` TEXT, PRIMARY KEY(`carTypeId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CarTypeDb`(`carTypeId`,`batteryCapicity`,`carRange`,`carTypeName`,`carTypeNo`,`name`,`photos`,`seatNum`,`setting`,`seatNum_Text`,`vendor`,`tboxType`,`carChargingMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CarTypeDb` SET `carTypeId`=?,`batteryCapicity`=?,`carRange`=?,`carTypeName`=?,`carTypeNo`=?,`name`=?,`photos`=?,`seatNum`=?,`setting`=?,`seatNum_Text`=?,`vendor`=?,`tboxType`=?,`carChargingMode`=? WHERE `carTypeId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CarTypeDb` WHERE `carTypeId`=?";
  }

  @Override
  public final String getTableName() {
    return "`CarTypeDb`";
  }
}
