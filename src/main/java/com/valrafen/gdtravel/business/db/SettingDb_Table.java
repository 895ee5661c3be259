/*
 * Maps the SettingDb model onto one SQLite table of the same name for the DBFlow library. The
 * table has one INTEGER primary-key column, serverId, and 44 TEXT columns whose values are stored
 * and read back as plain strings with no parsing. DBFlow builds the table with getCreationQuery,
 * fills the insert, update and delete statement strings through the matching bindTo methods, and
 * turns result rows back into models with loadFromCursor. The Property fields,
 * ALL_COLUMN_PROPERTIES, the switch in getProperty, the bind methods, loadFromCursor and the SQL
 * strings all walk the columns in one fixed order. The positional bind indexes only line up
 * because every one of these lists shares that order.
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

/**
 * The adapter keeps no model state of its own beyond what ModelAdapter holds. Each method reads
 * from or writes to the SettingDb passed in, so one adapter instance can serve every row of the
 * table in turn.
 */
public final class SettingDb_Table extends ModelAdapter<SettingDb> {
    /**
     * Typed handle for the primary-key column and the only Integer property.
     * getPrimaryConditionClause, exists, the delete statement and the WHERE part of the update all
     * key on it.
     */
    public static final Property<Integer> serverId = new Property<>(SettingDb.class, "serverId");
    /**
     * Every property from here down is a String column declared TEXT in getCreationQuery. A value
     * is stored exactly as the model's string holds it, whether or not it looks numeric, and a
     * null field becomes SQL NULL through bindStringOrNull.
     */
    public static final Property<String> rent_preorder_free_cancel_time = new Property<>(SettingDb.class, "rent_preorder_free_cancel_time");
    public static final Property<String> https_valid_ips = new Property<>(SettingDb.class, "https_valid_ips");
    public static final Property<String> open_door_interval_minute = new Property<>(SettingDb.class, "open_door_interval_minute");
    public static final Property<String> pledge_amt = new Property<>(SettingDb.class, "pledge_amt");
    public static final Property<String> whistle_time_range = new Property<>(SettingDb.class, "whistle_time_range");
    public static final Property<String> nopay_remind_times = new Property<>(SettingDb.class, "nopay_remind_times");
    public static final Property<String> car_back_distance = new Property<>(SettingDb.class, "car_back_distance");
    public static final Property<String> car_beef_distance = new Property<>(SettingDb.class, "car_beef_distance");
    public static final Property<String> remind_timeout_time = new Property<>(SettingDb.class, "remind_timeout_time");
    public static final Property<String> invite_friend_coupon_amts = new Property<>(SettingDb.class, "invite_friend_coupon_amts");
    public static final Property<String> invoice_FreeMailAmt_MinAmt = new Property<>(SettingDb.class, "invoice_FreeMailAmt_MinAmt");
    public static final Property<String> rent_preorder_unpaid_auto_cancel_time = new Property<>(SettingDb.class, "rent_preorder_unpaid_auto_cancel_time");
    public static final Property<String> rent_order_start_charge_minutes = new Property<>(SettingDb.class, "rent_order_start_charge_minutes");
    public static final Property<String> rent_preorder_remind_backcar_time = new Property<>(SettingDb.class, "rent_preorder_remind_backcar_time");
    public static final Property<String> car_low_battery_alert = new Property<>(SettingDb.class, "car_low_battery_alert");
    public static final Property<String> rent_preorder_audit_time = new Property<>(SettingDb.class, "rent_preorder_audit_time");
    public static final Property<String> rent_preorder_begin_farest_time = new Property<>(SettingDb.class, "rent_preorder_begin_farest_time");
    public static final Property<String> car_lock_distance = new Property<>(SettingDb.class, "car_lock_distance");
    public static final Property<String> rent_preorder_days = new Property<>(SettingDb.class, "rent_preorder_days");
    public static final Property<String> rent_preorder_dispatch_remind_time = new Property<>(SettingDb.class, "rent_preorder_dispatch_remind_time");
    public static final Property<String> car_available_min_volage = new Property<>(SettingDb.class, "car_available_min_volage");
    public static final Property<String> pile_as_offline_not_report_time = new Property<>(SettingDb.class, "pile_as_offline_not_report_time");
    public static final Property<String> rent_preorder_start_time = new Property<>(SettingDb.class, "rent_preorder_start_time");
    public static final Property<String> invoice_MailAmt = new Property<>(SettingDb.class, "invoice_MailAmt");
    public static final Property<String> rent_preorder_begin_nearest_time = new Property<>(SettingDb.class, "rent_preorder_begin_nearest_time");
    public static final Property<String> terminal_upgradepack_md5sum = new Property<>(SettingDb.class, "terminal_upgradepack_md5sum");
    public static final Property<String> pledge_refund_days = new Property<>(SettingDb.class, "pledge_refund_days");
    public static final Property<String> nopay_first_remind_time = new Property<>(SettingDb.class, "nopay_first_remind_time");
    public static final Property<String> rent_preorder_end_time = new Property<>(SettingDb.class, "rent_preorder_end_time");
    public static final Property<String> car_as_low_voltage = new Property<>(SettingDb.class, "car_as_low_voltage");
    public static final Property<String> zm_score = new Property<>(SettingDb.class, "zm_score");
    public static final Property<String> rent_preorder_remind_rent_car = new Property<>(SettingDb.class, "rent_preorder_remind_rent_car");
    public static final Property<String> rent_preorder_over_count_time = new Property<>(SettingDb.class, "rent_preorder_over_count_time");
    public static final Property<String> car_as_offline_not_report_time = new Property<>(SettingDb.class, "car_as_offline_not_report_time");
    public static final Property<String> terminal_upgradepack_url = new Property<>(SettingDb.class, "terminal_upgradepack_url");
    public static final Property<String> nopay_remind_interval_time = new Property<>(SettingDb.class, "nopay_remind_interval_time");
    public static final Property<String> rent_hour_order_keep_time = new Property<>(SettingDb.class, "rent_hour_order_keep_time");
    public static final Property<String> rent_preorder_over_time_as_one_day = new Property<>(SettingDb.class, "rent_preorder_over_time_as_one_day");
    public static final Property<String> rent_hour_audit_time = new Property<>(SettingDb.class, "rent_hour_audit_time");
    public static final Property<String> wait_time_for_sms_verification = new Property<>(SettingDb.class, "wait_time_for_sms_verification");
    public static final Property<String> rent_preorder_relet_max_num = new Property<>(SettingDb.class, "rent_preorder_relet_max_num");
    public static final Property<String> websocket_valid_ips = new Property<>(SettingDb.class, "websocket_valid_ips");
    public static final Property<String> zm_credit_limit_amt = new Property<>(SettingDb.class, "zm_credit_limit_amt");
    public static final Property<String> hourly_order_cancel_freetime = new Property<>(SettingDb.class, "hourly_order_cancel_freetime");
    /**
     * Lists all 45 columns in the same order as the placeholders in getCompiledStatementQuery and
     * the columns in getCreationQuery. A new column has to be added here as well as to every bind
     * method, loadFromCursor, getProperty and the three SQL strings, or queries built from
     * getAllColumnProperties will leave it out.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{serverId, rent_preorder_free_cancel_time, https_valid_ips, open_door_interval_minute, pledge_amt, whistle_time_range, nopay_remind_times, car_back_distance, car_beef_distance, remind_timeout_time, invite_friend_coupon_amts, invoice_FreeMailAmt_MinAmt, rent_preorder_unpaid_auto_cancel_time, rent_order_start_charge_minutes, rent_preorder_remind_backcar_time, car_low_battery_alert, rent_preorder_audit_time, rent_preorder_begin_farest_time, car_lock_distance, rent_preorder_days, rent_preorder_dispatch_remind_time, car_available_min_volage, pile_as_offline_not_report_time, rent_preorder_start_time, invoice_MailAmt, rent_preorder_begin_nearest_time, terminal_upgradepack_md5sum, pledge_refund_days, nopay_first_remind_time, rent_preorder_end_time, car_as_low_voltage, zm_score, rent_preorder_remind_rent_car, rent_preorder_over_count_time, car_as_offline_not_report_time, terminal_upgradepack_url, nopay_remind_interval_time, rent_hour_order_keep_time, rent_preorder_over_time_as_one_day, rent_hour_audit_time, wait_time_for_sms_verification, rent_preorder_relet_max_num, websocket_valid_ips, zm_credit_limit_amt, hourly_order_cancel_freetime};

    /**
     * Tells DBFlow which model type this adapter serves; the same class is passed to from() in
     * exists.
     */
    @Override
    public final Class<SettingDb> getModelClass() {
        return SettingDb.class;
    }

    /**
     * Creates the empty model that is then filled by loadFromCursor when rows are read. Any field
     * defaults come from SettingDb's own constructor and initialisers, not from this adapter.
     */
    @Override
    public final SettingDb newInstance() {
        return new SettingDb();
    }

    /**
     * Resolves a column name to its Property so callers can build typed conditions from a name
     * string. An unknown name throws instead of returning null.
     */
    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded wraps an unquoted name in backticks and leaves an already quoted one as it
        // is, so both serverId and `serverId` reach the first case. The match is an exact,
        // case-sensitive string compare, so ServerId falls through to default.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`serverId`":
                // Each case returns the static field itself, so the result behaves exactly like
                // the constant. For example, getProperty("pledge_amt").eq(x) builds the same
                // condition as pledge_amt.eq(x).
                return serverId;
            case "`rent_preorder_free_cancel_time`":
                return rent_preorder_free_cancel_time;
            case "`https_valid_ips`":
                return https_valid_ips;
            case "`open_door_interval_minute`":
                return open_door_interval_minute;
            case "`pledge_amt`":
                return pledge_amt;
            case "`whistle_time_range`":
                return whistle_time_range;
            case "`nopay_remind_times`":
                return nopay_remind_times;
            case "`car_back_distance`":
                return car_back_distance;
            case "`car_beef_distance`":
                return car_beef_distance;
            case "`remind_timeout_time`":
                return remind_timeout_time;
            case "`invite_friend_coupon_amts`":
                return invite_friend_coupon_amts;
            case "`invoice_FreeMailAmt_MinAmt`":
                return invoice_FreeMailAmt_MinAmt;
            case "`rent_preorder_unpaid_auto_cancel_time`":
                return rent_preorder_unpaid_auto_cancel_time;
            case "`rent_order_start_charge_minutes`":
                return rent_order_start_charge_minutes;
            case "`rent_preorder_remind_backcar_time`":
                return rent_preorder_remind_backcar_time;
            case "`car_low_battery_alert`":
                return car_low_battery_alert;
            case "`rent_preorder_audit_time`":
                return rent_preorder_audit_time;
            case "`rent_preorder_begin_farest_time`":
                return rent_preorder_begin_farest_time;
            case "`car_lock_distance`":
                return car_lock_distance;
            case "`rent_preorder_days`":
                return rent_preorder_days;
            case "`rent_preorder_dispatch_remind_time`":
                return rent_preorder_dispatch_remind_time;
            case "`car_available_min_volage`":
                return car_available_min_volage;
            case "`pile_as_offline_not_report_time`":
                return pile_as_offline_not_report_time;
            case "`rent_preorder_start_time`":
                return rent_preorder_start_time;
            case "`invoice_MailAmt`":
                return invoice_MailAmt;
            case "`rent_preorder_begin_nearest_time`":
                return rent_preorder_begin_nearest_time;
            case "`terminal_upgradepack_md5sum`":
                return terminal_upgradepack_md5sum;
            case "`pledge_refund_days`":
                return pledge_refund_days;
            case "`nopay_first_remind_time`":
                return nopay_first_remind_time;
            case "`rent_preorder_end_time`":
                return rent_preorder_end_time;
            case "`car_as_low_voltage`":
                return car_as_low_voltage;
            case "`zm_score`":
                return zm_score;
            case "`rent_preorder_remind_rent_car`":
                return rent_preorder_remind_rent_car;
            case "`rent_preorder_over_count_time`":
                return rent_preorder_over_count_time;
            case "`car_as_offline_not_report_time`":
                return car_as_offline_not_report_time;
            case "`terminal_upgradepack_url`":
                return terminal_upgradepack_url;
            case "`nopay_remind_interval_time`":
                return nopay_remind_interval_time;
            case "`rent_hour_order_keep_time`":
                return rent_hour_order_keep_time;
            case "`rent_preorder_over_time_as_one_day`":
                return rent_preorder_over_time_as_one_day;
            case "`rent_hour_audit_time`":
                return rent_hour_audit_time;
            case "`wait_time_for_sms_verification`":
                return wait_time_for_sms_verification;
            case "`rent_preorder_relet_max_num`":
                return rent_preorder_relet_max_num;
            case "`websocket_valid_ips`":
                return websocket_valid_ips;
            case "`zm_credit_limit_amt`":
                return zm_credit_limit_amt;
            case "`hourly_order_cancel_freetime`":
                return hourly_order_cancel_freetime;
            // Any name not listed above ends here, including a column that belongs to another
            // table. This exception is the only failure path of getProperty.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * The DatabaseDefinition is handed straight to ModelAdapter, which ties this adapter to that
     * database; nothing else is set up here.
     */
    public SettingDb_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Returns the static array itself rather than a copy. Its order is the table's column order,
     * with serverId first and hourly_order_cancel_freetime last.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Fills ContentValues for the ContentValues-based write path. Each key carries the same
     * backticks used in the SQL strings, and each of the 45 columns gets exactly one entry.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, SettingDb settingDb) {
        // The id is boxed explicitly so the put(String, Integer) overload is used. A serverId of 7
        // is stored as Integer 7 under the key `serverId`.
        contentValues.put("`serverId`", Integer.valueOf(settingDb.serverId));
        // From here each String field is put unchanged, in column order. Putting a null String
        // records an explicit null, so that column is written as NULL.
        contentValues.put("`rent_preorder_free_cancel_time`", settingDb.rent_preorder_free_cancel_time);
        contentValues.put("`https_valid_ips`", settingDb.https_valid_ips);
        contentValues.put("`open_door_interval_minute`", settingDb.open_door_interval_minute);
        contentValues.put("`pledge_amt`", settingDb.pledge_amt);
        contentValues.put("`whistle_time_range`", settingDb.whistle_time_range);
        contentValues.put("`nopay_remind_times`", settingDb.nopay_remind_times);
        contentValues.put("`car_back_distance`", settingDb.car_back_distance);
        contentValues.put("`car_beef_distance`", settingDb.car_beef_distance);
        contentValues.put("`remind_timeout_time`", settingDb.remind_timeout_time);
        contentValues.put("`invite_friend_coupon_amts`", settingDb.invite_friend_coupon_amts);
        contentValues.put("`invoice_FreeMailAmt_MinAmt`", settingDb.invoice_FreeMailAmt_MinAmt);
        contentValues.put("`rent_preorder_unpaid_auto_cancel_time`", settingDb.rent_preorder_unpaid_auto_cancel_time);
        contentValues.put("`rent_order_start_charge_minutes`", settingDb.rent_order_start_charge_minutes);
        contentValues.put("`rent_preorder_remind_backcar_time`", settingDb.rent_preorder_remind_backcar_time);
        contentValues.put("`car_low_battery_alert`", settingDb.car_low_battery_alert);
        contentValues.put("`rent_preorder_audit_time`", settingDb.rent_preorder_audit_time);
        contentValues.put("`rent_preorder_begin_farest_time`", settingDb.rent_preorder_begin_farest_time);
        contentValues.put("`car_lock_distance`", settingDb.car_lock_distance);
        contentValues.put("`rent_preorder_days`", settingDb.rent_preorder_days);
        contentValues.put("`rent_preorder_dispatch_remind_time`", settingDb.rent_preorder_dispatch_remind_time);
        contentValues.put("`car_available_min_volage`", settingDb.car_available_min_volage);
        contentValues.put("`pile_as_offline_not_report_time`", settingDb.pile_as_offline_not_report_time);
        contentValues.put("`rent_preorder_start_time`", settingDb.rent_preorder_start_time);
        contentValues.put("`invoice_MailAmt`", settingDb.invoice_MailAmt);
        contentValues.put("`rent_preorder_begin_nearest_time`", settingDb.rent_preorder_begin_nearest_time);
        contentValues.put("`terminal_upgradepack_md5sum`", settingDb.terminal_upgradepack_md5sum);
        contentValues.put("`pledge_refund_days`", settingDb.pledge_refund_days);
        contentValues.put("`nopay_first_remind_time`", settingDb.nopay_first_remind_time);
        contentValues.put("`rent_preorder_end_time`", settingDb.rent_preorder_end_time);
        contentValues.put("`car_as_low_voltage`", settingDb.car_as_low_voltage);
        contentValues.put("`zm_score`", settingDb.zm_score);
        contentValues.put("`rent_preorder_remind_rent_car`", settingDb.rent_preorder_remind_rent_car);
        contentValues.put("`rent_preorder_over_count_time`", settingDb.rent_preorder_over_count_time);
        contentValues.put("`car_as_offline_not_report_time`", settingDb.car_as_offline_not_report_time);
        contentValues.put("`terminal_upgradepack_url`", settingDb.terminal_upgradepack_url);
        contentValues.put("`nopay_remind_interval_time`", settingDb.nopay_remind_interval_time);
        contentValues.put("`rent_hour_order_keep_time`", settingDb.rent_hour_order_keep_time);
        contentValues.put("`rent_preorder_over_time_as_one_day`", settingDb.rent_preorder_over_time_as_one_day);
        contentValues.put("`rent_hour_audit_time`", settingDb.rent_hour_audit_time);
        contentValues.put("`wait_time_for_sms_verification`", settingDb.wait_time_for_sms_verification);
        contentValues.put("`rent_preorder_relet_max_num`", settingDb.rent_preorder_relet_max_num);
        contentValues.put("`websocket_valid_ips`", settingDb.websocket_valid_ips);
        contentValues.put("`zm_credit_limit_amt`", settingDb.zm_credit_limit_amt);
        // This is the last of the 45 entries, so a write built from this map touches every column,
        // serverId included.
        contentValues.put("`hourly_order_cancel_freetime`", settingDb.hourly_order_cancel_freetime);
    }

    /**
     * Binds one model to the compiled INSERT from getCompiledStatementQuery. The offset i is added
     * to every 1-based index, so with i = 0 serverId lands on placeholder 1 and
     * hourly_order_cancel_freetime on placeholder 45, while with i = 3 they land on 4 and 48.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, SettingDb settingDb, int i) {
        // The int id is bound through bindLong, widened to long, which matches the INTEGER column
        // type. It must stay first because serverId is the first column in the INSERT column list.
        databaseStatement.bindLong(1 + i, settingDb.serverId);
        // bindStringOrNull binds SQL NULL when the field is null and the string otherwise. An
        // unset setting is therefore stored as NULL, not as an empty string.
        databaseStatement.bindStringOrNull(i + 2, settingDb.rent_preorder_free_cancel_time);
        databaseStatement.bindStringOrNull(i + 3, settingDb.https_valid_ips);
        databaseStatement.bindStringOrNull(i + 4, settingDb.open_door_interval_minute);
        databaseStatement.bindStringOrNull(i + 5, settingDb.pledge_amt);
        databaseStatement.bindStringOrNull(i + 6, settingDb.whistle_time_range);
        databaseStatement.bindStringOrNull(i + 7, settingDb.nopay_remind_times);
        databaseStatement.bindStringOrNull(i + 8, settingDb.car_back_distance);
        databaseStatement.bindStringOrNull(i + 9, settingDb.car_beef_distance);
        databaseStatement.bindStringOrNull(i + 10, settingDb.remind_timeout_time);
        databaseStatement.bindStringOrNull(i + 11, settingDb.invite_friend_coupon_amts);
        databaseStatement.bindStringOrNull(i + 12, settingDb.invoice_FreeMailAmt_MinAmt);
        databaseStatement.bindStringOrNull(i + 13, settingDb.rent_preorder_unpaid_auto_cancel_time);
        databaseStatement.bindStringOrNull(i + 14, settingDb.rent_order_start_charge_minutes);
        databaseStatement.bindStringOrNull(i + 15, settingDb.rent_preorder_remind_backcar_time);
        databaseStatement.bindStringOrNull(i + 16, settingDb.car_low_battery_alert);
        databaseStatement.bindStringOrNull(i + 17, settingDb.rent_preorder_audit_time);
        databaseStatement.bindStringOrNull(i + 18, settingDb.rent_preorder_begin_farest_time);
        databaseStatement.bindStringOrNull(i + 19, settingDb.car_lock_distance);
        databaseStatement.bindStringOrNull(i + 20, settingDb.rent_preorder_days);
        databaseStatement.bindStringOrNull(i + 21, settingDb.rent_preorder_dispatch_remind_time);
        databaseStatement.bindStringOrNull(i + 22, settingDb.car_available_min_volage);
        databaseStatement.bindStringOrNull(i + 23, settingDb.pile_as_offline_not_report_time);
        databaseStatement.bindStringOrNull(i + 24, settingDb.rent_preorder_start_time);
        databaseStatement.bindStringOrNull(i + 25, settingDb.invoice_MailAmt);
        databaseStatement.bindStringOrNull(i + 26, settingDb.rent_preorder_begin_nearest_time);
        databaseStatement.bindStringOrNull(i + 27, settingDb.terminal_upgradepack_md5sum);
        databaseStatement.bindStringOrNull(i + 28, settingDb.pledge_refund_days);
        databaseStatement.bindStringOrNull(i + 29, settingDb.nopay_first_remind_time);
        databaseStatement.bindStringOrNull(i + 30, settingDb.rent_preorder_end_time);
        databaseStatement.bindStringOrNull(i + 31, settingDb.car_as_low_voltage);
        databaseStatement.bindStringOrNull(i + 32, settingDb.zm_score);
        databaseStatement.bindStringOrNull(i + 33, settingDb.rent_preorder_remind_rent_car);
        databaseStatement.bindStringOrNull(i + 34, settingDb.rent_preorder_over_count_time);
        databaseStatement.bindStringOrNull(i + 35, settingDb.car_as_offline_not_report_time);
        databaseStatement.bindStringOrNull(i + 36, settingDb.terminal_upgradepack_url);
        databaseStatement.bindStringOrNull(i + 37, settingDb.nopay_remind_interval_time);
        databaseStatement.bindStringOrNull(i + 38, settingDb.rent_hour_order_keep_time);
        databaseStatement.bindStringOrNull(i + 39, settingDb.rent_preorder_over_time_as_one_day);
        databaseStatement.bindStringOrNull(i + 40, settingDb.rent_hour_audit_time);
        databaseStatement.bindStringOrNull(i + 41, settingDb.wait_time_for_sms_verification);
        databaseStatement.bindStringOrNull(i + 42, settingDb.rent_preorder_relet_max_num);
        databaseStatement.bindStringOrNull(i + 43, settingDb.websocket_valid_ips);
        databaseStatement.bindStringOrNull(i + 44, settingDb.zm_credit_limit_amt);
        // Placeholder 45 is the last one in the INSERT. Adding a column means adding a binding at
        // i + 46 and another ? to the VALUES list.
        databaseStatement.bindStringOrNull(i + 45, settingDb.hourly_order_cancel_freetime);
    }

    /**
     * Binds the UPDATE from getUpdateStatementQuery, which has 46 placeholders: 45 SET values in
     * column order, then the WHERE key. The indexes here are absolute, with no offset as in the
     * insert binding.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, SettingDb settingDb) {
        // SET serverId takes the model's own id, the same value that is bound again at 46. The key
        // is therefore rewritten to itself and the row keeps its id.
        databaseStatement.bindLong(1, settingDb.serverId);
        // Positions 2 through 45 follow the same column order as the SET list. Moving one binding
        // without changing the SQL would write each later value into its neighbour's column.
        databaseStatement.bindStringOrNull(2, settingDb.rent_preorder_free_cancel_time);
        databaseStatement.bindStringOrNull(3, settingDb.https_valid_ips);
        databaseStatement.bindStringOrNull(4, settingDb.open_door_interval_minute);
        databaseStatement.bindStringOrNull(5, settingDb.pledge_amt);
        databaseStatement.bindStringOrNull(6, settingDb.whistle_time_range);
        databaseStatement.bindStringOrNull(7, settingDb.nopay_remind_times);
        databaseStatement.bindStringOrNull(8, settingDb.car_back_distance);
        databaseStatement.bindStringOrNull(9, settingDb.car_beef_distance);
        databaseStatement.bindStringOrNull(10, settingDb.remind_timeout_time);
        databaseStatement.bindStringOrNull(11, settingDb.invite_friend_coupon_amts);
        databaseStatement.bindStringOrNull(12, settingDb.invoice_FreeMailAmt_MinAmt);
        databaseStatement.bindStringOrNull(13, settingDb.rent_preorder_unpaid_auto_cancel_time);
        databaseStatement.bindStringOrNull(14, settingDb.rent_order_start_charge_minutes);
        databaseStatement.bindStringOrNull(15, settingDb.rent_preorder_remind_backcar_time);
        databaseStatement.bindStringOrNull(16, settingDb.car_low_battery_alert);
        databaseStatement.bindStringOrNull(17, settingDb.rent_preorder_audit_time);
        databaseStatement.bindStringOrNull(18, settingDb.rent_preorder_begin_farest_time);
        databaseStatement.bindStringOrNull(19, settingDb.car_lock_distance);
        databaseStatement.bindStringOrNull(20, settingDb.rent_preorder_days);
        databaseStatement.bindStringOrNull(21, settingDb.rent_preorder_dispatch_remind_time);
        databaseStatement.bindStringOrNull(22, settingDb.car_available_min_volage);
        databaseStatement.bindStringOrNull(23, settingDb.pile_as_offline_not_report_time);
        databaseStatement.bindStringOrNull(24, settingDb.rent_preorder_start_time);
        databaseStatement.bindStringOrNull(25, settingDb.invoice_MailAmt);
        databaseStatement.bindStringOrNull(26, settingDb.rent_preorder_begin_nearest_time);
        databaseStatement.bindStringOrNull(27, settingDb.terminal_upgradepack_md5sum);
        databaseStatement.bindStringOrNull(28, settingDb.pledge_refund_days);
        databaseStatement.bindStringOrNull(29, settingDb.nopay_first_remind_time);
        databaseStatement.bindStringOrNull(30, settingDb.rent_preorder_end_time);
        databaseStatement.bindStringOrNull(31, settingDb.car_as_low_voltage);
        databaseStatement.bindStringOrNull(32, settingDb.zm_score);
        databaseStatement.bindStringOrNull(33, settingDb.rent_preorder_remind_rent_car);
        databaseStatement.bindStringOrNull(34, settingDb.rent_preorder_over_count_time);
        databaseStatement.bindStringOrNull(35, settingDb.car_as_offline_not_report_time);
        databaseStatement.bindStringOrNull(36, settingDb.terminal_upgradepack_url);
        databaseStatement.bindStringOrNull(37, settingDb.nopay_remind_interval_time);
        databaseStatement.bindStringOrNull(38, settingDb.rent_hour_order_keep_time);
        databaseStatement.bindStringOrNull(39, settingDb.rent_preorder_over_time_as_one_day);
        databaseStatement.bindStringOrNull(40, settingDb.rent_hour_audit_time);
        databaseStatement.bindStringOrNull(41, settingDb.wait_time_for_sms_verification);
        databaseStatement.bindStringOrNull(42, settingDb.rent_preorder_relet_max_num);
        databaseStatement.bindStringOrNull(43, settingDb.websocket_valid_ips);
        databaseStatement.bindStringOrNull(44, settingDb.zm_credit_limit_amt);
        databaseStatement.bindStringOrNull(45, settingDb.hourly_order_cancel_freetime);
        // Placeholder 46 is WHERE serverId=? and picks the row to change. For example, serverId 7
        // sets all 45 columns on the row keyed 7 and on no other row. A model whose serverId
        // matches no row changes nothing.
        databaseStatement.bindLong(46, settingDb.serverId);
    }

    /**
     * Binds the single placeholder of getDeleteStatementQuery, so a delete removes at most the one
     * row whose key equals the model's serverId. The model's other fields play no part.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, SettingDb settingDb) {
        databaseStatement.bindLong(1, settingDb.serverId);
    }

    /**
     * Copies the current cursor row into an existing model field by field. Each column is looked
     * up by its unquoted name rather than by position, so the column order of the query result
     * does not matter. Any model field not assigned here keeps the value it already had.
     */
    @Override
    public final void loadFromCursor(FlowCursor flowCursor, SettingDb settingDb) {
        // getIntOrDefault gives 0 when the column is absent from the cursor or holds NULL. A
        // result without serverId therefore yields a model keyed 0.
        settingDb.serverId = flowCursor.getIntOrDefault("serverId");
        // getStringOrDefault gives null for an absent or NULL column. A NULL written through
        // bindStringOrNull reads back as null, and a column left out of a select sets the field to
        // null instead of throwing.
        settingDb.rent_preorder_free_cancel_time = flowCursor.getStringOrDefault("rent_preorder_free_cancel_time");
        settingDb.https_valid_ips = flowCursor.getStringOrDefault("https_valid_ips");
        settingDb.open_door_interval_minute = flowCursor.getStringOrDefault("open_door_interval_minute");
        settingDb.pledge_amt = flowCursor.getStringOrDefault("pledge_amt");
        settingDb.whistle_time_range = flowCursor.getStringOrDefault("whistle_time_range");
        settingDb.nopay_remind_times = flowCursor.getStringOrDefault("nopay_remind_times");
        settingDb.car_back_distance = flowCursor.getStringOrDefault("car_back_distance");
        settingDb.car_beef_distance = flowCursor.getStringOrDefault("car_beef_distance");
        settingDb.remind_timeout_time = flowCursor.getStringOrDefault("remind_timeout_time");
        settingDb.invite_friend_coupon_amts = flowCursor.getStringOrDefault("invite_friend_coupon_amts");
        settingDb.invoice_FreeMailAmt_MinAmt = flowCursor.getStringOrDefault("invoice_FreeMailAmt_MinAmt");
        settingDb.rent_preorder_unpaid_auto_cancel_time = flowCursor.getStringOrDefault("rent_preorder_unpaid_auto_cancel_time");
        settingDb.rent_order_start_charge_minutes = flowCursor.getStringOrDefault("rent_order_start_charge_minutes");
        settingDb.rent_preorder_remind_backcar_time = flowCursor.getStringOrDefault("rent_preorder_remind_backcar_time");
        settingDb.car_low_battery_alert = flowCursor.getStringOrDefault("car_low_battery_alert");
        settingDb.rent_preorder_audit_time = flowCursor.getStringOrDefault("rent_preorder_audit_time");
        settingDb.rent_preorder_begin_farest_time = flowCursor.getStringOrDefault("rent_preorder_begin_farest_time");
        settingDb.car_lock_distance = flowCursor.getStringOrDefault("car_lock_distance");
        settingDb.rent_preorder_days = flowCursor.getStringOrDefault("rent_preorder_days");
        settingDb.rent_preorder_dispatch_remind_time = flowCursor.getStringOrDefault("rent_preorder_dispatch_remind_time");
        settingDb.car_available_min_volage = flowCursor.getStringOrDefault("car_available_min_volage");
        settingDb.pile_as_offline_not_report_time = flowCursor.getStringOrDefault("pile_as_offline_not_report_time");
        settingDb.rent_preorder_start_time = flowCursor.getStringOrDefault("rent_preorder_start_time");
        settingDb.invoice_MailAmt = flowCursor.getStringOrDefault("invoice_MailAmt");
        settingDb.rent_preorder_begin_nearest_time = flowCursor.getStringOrDefault("rent_preorder_begin_nearest_time");
        settingDb.terminal_upgradepack_md5sum = flowCursor.getStringOrDefault("terminal_upgradepack_md5sum");
        settingDb.pledge_refund_days = flowCursor.getStringOrDefault("pledge_refund_days");
        settingDb.nopay_first_remind_time = flowCursor.getStringOrDefault("nopay_first_remind_time");
        settingDb.rent_preorder_end_time = flowCursor.getStringOrDefault("rent_preorder_end_time");
        settingDb.car_as_low_voltage = flowCursor.getStringOrDefault("car_as_low_voltage");
        settingDb.zm_score = flowCursor.getStringOrDefault("zm_score");
        settingDb.rent_preorder_remind_rent_car = flowCursor.getStringOrDefault("rent_preorder_remind_rent_car");
        settingDb.rent_preorder_over_count_time = flowCursor.getStringOrDefault("rent_preorder_over_count_time");
        settingDb.car_as_offline_not_report_time = flowCursor.getStringOrDefault("car_as_offline_not_report_time");
        settingDb.terminal_upgradepack_url = flowCursor.getStringOrDefault("terminal_upgradepack_url");
        settingDb.nopay_remind_interval_time = flowCursor.getStringOrDefault("nopay_remind_interval_time");
        settingDb.rent_hour_order_keep_time = flowCursor.getStringOrDefault("rent_hour_order_keep_time");
        settingDb.rent_preorder_over_time_as_one_day = flowCursor.getStringOrDefault("rent_preorder_over_time_as_one_day");
        settingDb.rent_hour_audit_time = flowCursor.getStringOrDefault("rent_hour_audit_time");
        settingDb.wait_time_for_sms_verification = flowCursor.getStringOrDefault("wait_time_for_sms_verification");
        settingDb.rent_preorder_relet_max_num = flowCursor.getStringOrDefault("rent_preorder_relet_max_num");
        settingDb.websocket_valid_ips = flowCursor.getStringOrDefault("websocket_valid_ips");
        settingDb.zm_credit_limit_amt = flowCursor.getStringOrDefault("zm_credit_limit_amt");
        // This is the last of the 45 reads, so the model's field set is fully rewritten from the
        // row whenever every column is present.
        settingDb.hourly_order_cancel_freetime = flowCursor.getStringOrDefault("hourly_order_cancel_freetime");
    }

    /**
     * Tests for a stored row with the model's key by counting rows that match
     * getPrimaryConditionClause. Only serverId takes part, so a model reports true whenever any
     * row has its id, even if the other settings differ.
     */
    @Override
    public final boolean exists(SettingDb settingDb, DatabaseWrapper databaseWrapper) {
        // hasData runs the count on the databaseWrapper passed in, so the check uses the caller's
        // connection.
        return SQLite.selectCountOf().from(SettingDb.class).where(getPrimaryConditionClause(settingDb)).hasData(databaseWrapper);
    }

    /**
     * Builds the condition that identifies this model's row; for example, serverId 7 gives
     * `serverId`=7. OperatorGroup.clause() starts an empty group that and() extends, and with a
     * single key column the group holds just that one condition.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(SettingDb settingDb) {
        OperatorGroup clause = OperatorGroup.clause();
        // The int is boxed to match Property<Integer>.eq. A key made of more columns would need
        // one and() per column here.
        clause.and(serverId.eq(Integer.valueOf(settingDb.serverId)));
        return clause;
    }

    /**
     * The text compiled into the insert statement that bindToInsertStatement fills. It lists 45
     * columns and 45 placeholders in the order of ALL_COLUMN_PROPERTIES. It has no conflict
     * clause, so SQLite's default abort applies when the serverId already exists in the table.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `SettingDb`(`serverId`,`rent_preorder_free_cancel_time`,`https_valid_ips`,`open_door_interval_minute`,`pledge_amt`,`whistle_time_range`,`nopay_remind_times`,`car_back_distance`,`car_beef_distance`,`remind_timeout_time`,`invite_friend_coupon_amts`,`invoice_FreeMailAmt_MinAmt`,`rent_preorder_unpaid_auto_cancel_time`,`rent_order_start_charge_minutes`,`rent_preorder_remind_backcar_time`,`car_low_battery_alert`,`rent_preorder_audit_time`,`rent_preorder_begin_farest_time`,`car_lock_distance`,`rent_preorder_days`,`rent_preorder_dispatch_remind_time`,`car_available_min_volage`,`pile_as_offline_not_report_time`,`rent_preorder_start_time`,`invoice_MailAmt`,`rent_preorder_begin_nearest_time`,`terminal_upgradepack_md5sum`,`pledge_refund_days`,`nopay_first_remind_time`,`rent_preorder_end_time`,`car_as_low_voltage`,`zm_score`,`rent_preorder_remind_rent_car`,`rent_preorder_over_count_time`,`car_as_offline_not_report_time`,`terminal_upgradepack_url`,`nopay_remind_interval_time`,`rent_hour_order_keep_time`,`rent_preorder_over_time_as_one_day`,`rent_hour_audit_time`,`wait_time_for_sms_verification`,`rent_preorder_relet_max_num`,`websocket_valid_ips`,`zm_credit_limit_amt`,`hourly_order_cancel_freetime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Schema used when the table is created: serverId is the INTEGER primary key and every other
     * column is TEXT. Because of IF NOT EXISTS, running it against an existing table does nothing,
     * so a column added to this string does not appear in an already created table without a
     * separate migration.
     */
    @Override
    public final String getCreationQuery() {
        // PRIMARY KEY(`serverId`) is the only constraint. No column is NOT NULL, so any of the 44
        // TEXT columns may hold NULL.
        return "CREATE TABLE IF NOT EXISTS `SettingDb`(`serverId` INTEGER, `rent_preorder_free_cancel_time` TEXT, `https_valid_ips` TEXT, `open_door_interval_minute` TEXT, `pledge_amt` TEXT, `whistle_time_range` TEXT, `nopay_remind_times` TEXT, `car_back_distance` TEXT, `car_beef_distance` TEXT, `remind_timeout_time` TEXT, `invite_friend_coupon_amts` TEXT, `invoice_FreeMailAmt_MinAmt` TEXT, `rent_preorder_unpaid_auto_cancel_time` TEXT, `rent_order_start_charge_minutes` TEXT, `rent_preorder_remind_backcar_time` TEXT, `car_low_battery_alert` TEXT, `rent_preorder_audit_time` TEXT, `rent_preorder_begin_farest_time` TEXT, `car_lock_distance` TEXT, `rent_preorder_days` TEXT, `rent_preorder_dispatch_remind_time` TEXT, `car_available_min_volage` TEXT, `pile_as_offline_not_report_time` TEXT, `rent_preorder_start_time` TEXT, `invoice_MailAmt` TEXT, `rent_preorder_begin_nearest_time` TEXT, `terminal_upgradepack_md5sum` TEXT, `pledge_refund_days` TEXT, `nopay_first_remind_time` TEXT, `rent_preorder_end_time` TEXT, `car_as_low_voltage` TEXT, `zm_score` TEXT, `rent_preorder_remind_rent_car` TEXT, `rent_preorder_over_count_time` TEXT, `car_as_offline_not_report_time` TEXT, `terminal_upgradepack_url` TEXT, `nopay_remind_interval_time` TEXT, `rent_hour_order_keep_time` TEXT, `rent_preorder_over_time_as_one_day` TEXT, `rent_hour_audit_time` TEXT, `wait_time_for_sms_verification` TEXT, `rent_preorder_relet_max_num` TEXT, `websocket_valid_ips` TEXT, `zm_credit_limit_amt` TEXT, `hourly_order_cancel_freetime` TEXT, PRIMARY KEY(`serverId`))";
    }

    /**
     * Deletes by key alone; bindToDeleteStatement binds the one placeholder from serverId at index
     * 1.
     */
    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `SettingDb` WHERE `serverId`=?";
    }

    /**
     * The name is returned already wrapped in backticks, matching how the table is written inside
     * every SQL string here.
     */
    @Override
    public final String getTableName() {
        return "`SettingDb`";
    }

    /**
     * Rewrites every column of the row whose key matches, serverId included, and the 46th
     * placeholder is the WHERE key. Adding a column means adding a SET entry before WHERE and
     * moving the key binding in bindToUpdateStatement from 46 to 47.
     */
    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `SettingDb` SET `serverId`=?,`rent_preorder_free_cancel_time`=?,`https_valid_ips`=?,`open_door_interval_minute`=?,`pledge_amt`=?,`whistle_time_range`=?,`nopay_remind_times`=?,`car_back_distance`=?,`car_beef_distance`=?,`remind_timeout_time`=?,`invite_friend_coupon_amts`=?,`invoice_FreeMailAmt_MinAmt`=?,`rent_preorder_unpaid_auto_cancel_time`=?,`rent_order_start_charge_minutes`=?,`rent_preorder_remind_backcar_time`=?,`car_low_battery_alert`=?,`rent_preorder_audit_time`=?,`rent_preorder_begin_farest_time`=?,`car_lock_distance`=?,`rent_preorder_days`=?,`rent_preorder_dispatch_remind_time`=?,`car_available_min_volage`=?,`pile_as_offline_not_report_time`=?,`rent_preorder_start_time`=?,`invoice_MailAmt`=?,`rent_preorder_begin_nearest_time`=?,`terminal_upgradepack_md5sum`=?,`pledge_refund_days`=?,`nopay_first_remind_time`=?,`rent_preorder_end_time`=?,`car_as_low_voltage`=?,`zm_score`=?,`rent_preorder_remind_rent_car`=?,`rent_preorder_over_count_time`=?,`car_as_offline_not_report_time`=?,`terminal_upgradepack_url`=?,`nopay_remind_interval_time`=?,`rent_hour_order_keep_time`=?,`rent_preorder_over_time_as_one_day`=?,`rent_hour_audit_time`=?,`wait_time_for_sms_verification`=?,`rent_preorder_relet_max_num`=?,`websocket_valid_ips`=?,`zm_credit_limit_amt`=?,`hourly_order_cancel_freetime`=? WHERE `serverId`=?";
    }
}
