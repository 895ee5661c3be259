/*
 * Migration on CarTypeDb that, before the migration step runs, adds a TEXT column named by
 * CarTypeDb_Table.carChargingMode to the existing table.
 */
package com.valrafen.gdtravel.business.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;

public class CarTypeDb2 extends AlterTableMigration<CarTypeDb> {

    public CarTypeDb2(Class<CarTypeDb> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, CarTypeDb_Table.carChargingMode.getNameAlias().name());
    }
}
