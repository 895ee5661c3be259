/*
 * ALTER TABLE migration adding the TEXT column for hourly_order_cancel_freetime to SettingDb's
 * table, taking its name from the generated column property.
 */
package com.valrafen.gdtravel.business.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class SettingDb2 extends AlterTableMigration<SettingDb> {
    public SettingDb2(Class<SettingDb> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, SettingDb_Table.hourly_order_cancel_freetime.getNameAlias().name());
    }
}
