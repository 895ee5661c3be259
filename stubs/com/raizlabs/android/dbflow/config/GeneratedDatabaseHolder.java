package com.raizlabs.android.dbflow.config;

/**
 * Stand-in for the holder DBFlow 4 generates: registers the app's one database definition.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    public GeneratedDatabaseHolder() {
        new GdtravelDBGdtravelDB_Database(this);
    }
}
