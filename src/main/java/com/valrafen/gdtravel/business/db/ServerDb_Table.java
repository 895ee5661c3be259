/*
 * Maps ServerDb objects to and from the `ServerDb` SQLite table for DBFlow. The static Property
 * constants name each column, the query strings hold the SQL, and the bind and load methods move
 * field values into statement parameters or out of a cursor. One column order (serverId, carFence,
 * cityNo, keyId, latitude, leftLatitude, leftLongitude, longitude, rightLatitude, rightLongitude,
 * serverName, zoom) is shared by ALL_COLUMN_PROPERTIES, the CREATE, INSERT and UPDATE strings and
 * the positional binds, so a column added or moved must be changed in all of them together.
 * serverId is the only key used for update, delete and exists.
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

public final class ServerDb_Table extends ModelAdapter<ServerDb> {
    /**
     * Primary-key column; getPrimaryConditionClause, the UPDATE and DELETE WHERE clauses and
     * exists all match rows on this one column alone.
     */
    public static final Property<String> serverId = new Property<>(ServerDb.class, "serverId");
    public static final Property<String> carFence = new Property<>(ServerDb.class, "carFence");
    public static final Property<Integer> cityNo = new Property<>(ServerDb.class, "cityNo");
    public static final Property<String> keyId = new Property<>(ServerDb.class, "keyId");
    public static final Property<Double> latitude = new Property<>(ServerDb.class, "latitude");
    public static final Property<Double> leftLatitude = new Property<>(ServerDb.class, "leftLatitude");
    public static final Property<Double> leftLongitude = new Property<>(ServerDb.class, "leftLongitude");
    public static final Property<Double> longitude = new Property<>(ServerDb.class, "longitude");
    public static final Property<Double> rightLatitude = new Property<>(ServerDb.class, "rightLatitude");
    public static final Property<Double> rightLongitude = new Property<>(ServerDb.class, "rightLongitude");
    public static final Property<String> serverName = new Property<>(ServerDb.class, "serverName");
    public static final Property<Integer> zoom = new Property<>(ServerDb.class, "zoom");
    /**
     * Same order as the INSERT column list and the bindToInsertStatement positions;
     * getAllColumnProperties returns this same array to every caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{serverId, carFence, cityNo, keyId, latitude, leftLatitude, leftLongitude, longitude, rightLatitude, rightLongitude, serverName, zoom};

    public ServerDb_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<ServerDb> getModelClass() {
        return ServerDb.class;
    }

    public final ServerDb newInstance() {
        return new ServerDb();
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Looks a column up by name after quoteIfNeeded wraps it in backticks, so "zoom" and "`zoom`"
     * both give zoom; any other name, including the five model fields that have no column, throws
     * IllegalArgumentException.
     */
    public final Property getProperty(String str) {
        switch (QueryBuilder.quoteIfNeeded(str)) {
            case "`serverId`":
                return serverId;
            case "`carFence`":
                return carFence;
            case "`cityNo`":
                return cityNo;
            case "`keyId`":
                return keyId;
            case "`latitude`":
                return latitude;
            case "`leftLatitude`":
                return leftLatitude;
            case "`leftLongitude`":
                return leftLongitude;
            case "`longitude`":
                return longitude;
            case "`rightLatitude`":
                return rightLatitude;
            case "`rightLongitude`":
                return rightLongitude;
            case "`serverName`":
                return serverName;
            case "`zoom`":
                return zoom;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    public final String getTableName() {
        return "`ServerDb`";
    }

    /**
     * Binds the twelve INSERT parameters at positions i+1 to i+12, matching
     * getCompiledStatementQuery's column order: with i = 0, serverId goes to 1 and zoom to 12, and
     * a nonzero i shifts all twelve.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ServerDb serverDb, int i) {
        databaseStatement.bindStringOrNull(i + 1, serverDb.serverId);
        databaseStatement.bindStringOrNull(i + 2, serverDb.carFence);
        // cityNo and zoom are primitive ints, so they are always bound as numbers (0 when never
        // set) and never as NULL; the Double and String fields may bind NULL.
        databaseStatement.bindLong(i + 3, serverDb.cityNo);
        databaseStatement.bindStringOrNull(i + 4, serverDb.keyId);
        databaseStatement.bindDoubleOrNull(i + 5, serverDb.latitude);
        databaseStatement.bindDoubleOrNull(i + 6, serverDb.leftLatitude);
        databaseStatement.bindDoubleOrNull(i + 7, serverDb.leftLongitude);
        databaseStatement.bindDoubleOrNull(i + 8, serverDb.longitude);
        databaseStatement.bindDoubleOrNull(i + 9, serverDb.rightLatitude);
        databaseStatement.bindDoubleOrNull(i + 10, serverDb.rightLongitude);
        databaseStatement.bindStringOrNull(i + 11, serverDb.serverName);
        databaseStatement.bindLong(i + 12, serverDb.zoom);
    }

    /**
     * Puts the same twelve columns into ContentValues under backtick-quoted keys; the int fields
     * are boxed with Integer.valueOf, and the others are put as they are, nulls included.
     */
    public final void bindToInsertValues(ContentValues contentValues, ServerDb serverDb) {
        contentValues.put("`serverId`", serverDb.serverId);
        contentValues.put("`carFence`", serverDb.carFence);
        contentValues.put("`cityNo`", Integer.valueOf(serverDb.cityNo));
        contentValues.put("`keyId`", serverDb.keyId);
        contentValues.put("`latitude`", serverDb.latitude);
        contentValues.put("`leftLatitude`", serverDb.leftLatitude);
        contentValues.put("`leftLongitude`", serverDb.leftLongitude);
        contentValues.put("`longitude`", serverDb.longitude);
        contentValues.put("`rightLatitude`", serverDb.rightLatitude);
        contentValues.put("`rightLongitude`", serverDb.rightLongitude);
        contentValues.put("`serverName`", serverDb.serverName);
        contentValues.put("`zoom`", Integer.valueOf(serverDb.zoom));
    }

    /**
     * Thirteen parameters: 1 to 12 fill the SET list in column order and 13 fills WHERE
     * `serverId`=?. Both take the model's current serverId, so the row matched is the one whose
     * key equals that value, and the key is rewritten unchanged.
     */
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ServerDb serverDb) {
        databaseStatement.bindStringOrNull(1, serverDb.serverId);
        databaseStatement.bindStringOrNull(2, serverDb.carFence);
        databaseStatement.bindLong(3, serverDb.cityNo);
        databaseStatement.bindStringOrNull(4, serverDb.keyId);
        databaseStatement.bindDoubleOrNull(5, serverDb.latitude);
        databaseStatement.bindDoubleOrNull(6, serverDb.leftLatitude);
        databaseStatement.bindDoubleOrNull(7, serverDb.leftLongitude);
        databaseStatement.bindDoubleOrNull(8, serverDb.longitude);
        databaseStatement.bindDoubleOrNull(9, serverDb.rightLatitude);
        databaseStatement.bindDoubleOrNull(10, serverDb.rightLongitude);
        databaseStatement.bindStringOrNull(11, serverDb.serverName);
        databaseStatement.bindLong(12, serverDb.zoom);
        databaseStatement.bindStringOrNull(13, serverDb.serverId);
    }

    /**
     * The single parameter for DELETE's WHERE `serverId`=?; a null serverId binds NULL, and since
     * = NULL matches nothing in SQLite, no row is deleted.
     */
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ServerDb serverDb) {
        databaseStatement.bindStringOrNull(1, serverDb.serverId);
    }

    /**
     * Reads each column by name rather than position, so the cursor's column order does not
     * matter. The Double fields pass null as the default, so a missing or NULL value leaves them
     * null, while the int fields fall back to the cursor's integer default.
     */
    public final void loadFromCursor(FlowCursor flowCursor, ServerDb serverDb) {
        serverDb.serverId = flowCursor.getStringOrDefault("serverId");
        serverDb.carFence = flowCursor.getStringOrDefault("carFence");
        serverDb.cityNo = flowCursor.getIntOrDefault("cityNo");
        serverDb.keyId = flowCursor.getStringOrDefault("keyId");
        serverDb.latitude = flowCursor.getDoubleOrDefault("latitude", null);
        serverDb.leftLatitude = flowCursor.getDoubleOrDefault("leftLatitude", null);
        serverDb.leftLongitude = flowCursor.getDoubleOrDefault("leftLongitude", null);
        serverDb.longitude = flowCursor.getDoubleOrDefault("longitude", null);
        serverDb.rightLatitude = flowCursor.getDoubleOrDefault("rightLatitude", null);
        serverDb.rightLongitude = flowCursor.getDoubleOrDefault("rightLongitude", null);
        serverDb.serverName = flowCursor.getStringOrDefault("serverName");
        serverDb.zoom = flowCursor.getIntOrDefault("zoom");
    }

    /**
     * Runs SELECT COUNT(*) with the primary-key clause and reports whether that query yields data.
     */
    public final boolean exists(ServerDb serverDb, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(ServerDb.class).where(getPrimaryConditionClause(serverDb)).hasData(databaseWrapper);
    }

    /**
     * Builds `serverId` = the model's serverId as the only condition; no other field takes part in
     * a row's identity.
     */
    public final OperatorGroup getPrimaryConditionClause(ServerDb serverDb) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(serverId.eq(serverDb.serverId));
        return clause;
    }

    /**
     * IF NOT EXISTS makes the statement do nothing when the table is already there, so editing
     * this string does not alter an existing table; that needs a migration, as SettingDb2 does for
     * SettingDb.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ServerDb`(`serverId` TEXT, `carFence` TEXT, `cityNo` INTEGER, `keyId` TEXT, `latitude` REAL, `leftLatitude` REAL, `leftLongitude` REAL, `longitude` REAL, `rightLatitude` REAL, `rightLongitude` REAL, `serverName` TEXT, `zoom` INTEGER, PRIMARY KEY(`serverId`))";
    }

    public final String getCompiledStatementQuery() {
        // Twelve placeholders in the same column order as bindToInsertStatement's positions i+1 to
        // i+12.
        return "INSERT INTO `ServerDb`(`serverId`,`carFence`,`cityNo`,`keyId`,`latitude`,`leftLatitude`,`leftLongitude`,`longitude`,`rightLatitude`,`rightLongitude`,`serverName`,`zoom`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public final String getUpdateStatementQuery() {
        // The trailing WHERE placeholder is parameter 13, which bindToUpdateStatement fills.
        return "UPDATE `ServerDb` SET `serverId`=?,`carFence`=?,`cityNo`=?,`keyId`=?,`latitude`=?,`leftLatitude`=?,`leftLongitude`=?,`longitude`=?,`rightLatitude`=?,`rightLongitude`=?,`serverName`=?,`zoom`=? WHERE `serverId`=?";
    }

    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ServerDb` WHERE `serverId`=?";
    }
}
