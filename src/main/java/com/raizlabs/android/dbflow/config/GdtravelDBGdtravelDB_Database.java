/*
 * Defines the DBFlow database stored under the name gdtravelDB_V1 at schema version 6. The
 * constructor registers one model adapter per table with the shared holder and queues two
 * migrations under version 6. The overriding methods then report the name and version to the
 * library, and turn off foreign keys, consistency checks and backup.
 */
package com.raizlabs.android.dbflow.config;

import com.valrafen.gdtravel.business.db.BleControlDb_Table;
import com.valrafen.gdtravel.business.db.BleInfoDb_Table;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.CarTypeDb2;
import com.valrafen.gdtravel.business.db.CarTypeDb_Table;
import com.valrafen.gdtravel.business.db.GdtravelDB;
import com.valrafen.gdtravel.business.db.OrderDB_Table;
import com.valrafen.gdtravel.business.db.ServerDb_Table;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.SettingDb2;
import com.valrafen.gdtravel.business.db.SettingDb_Table;

public final class GdtravelDBGdtravelDB_Database extends DatabaseDefinition {
  public GdtravelDBGdtravelDB_Database(DatabaseHolder holder) {
    // Each adapter is built with this definition as its owner, and the holder passed in collects
    // them.
    addModelAdapter(new BleControlDb_Table(this), holder);
    addModelAdapter(new BleInfoDb_Table(this), holder);
    addModelAdapter(new CarTypeDb_Table(this), holder);
    addModelAdapter(new OrderDB_Table(this), holder);
    addModelAdapter(new ServerDb_Table(this), holder);
    addModelAdapter(new SettingDb_Table(this), holder);
    // Tables made before these columns existed get them on the upgrade to this version.
    addMigration(6, new CarTypeDb2(CarTypeDb.class));
    // Both migrations share version 6, so they belong to the same upgrade step.
    addMigration(6, new SettingDb2(SettingDb.class));
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return GdtravelDB.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final String getDatabaseName() {
    return "gdtravelDB_V1";
  }

  @Override
  public final int getDatabaseVersion() {
    // This matches the migration key 6, so a database stored at a lower version runs both
    // migrations when opened.
    return 6;
  }
}
