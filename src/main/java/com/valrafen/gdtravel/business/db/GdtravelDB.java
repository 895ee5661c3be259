/*
 * Constants holding a database name and a version number.
 */
package com.valrafen.gdtravel.business.db;

public class GdtravelDB {

    static final String NAME = "gdtravelDB_V1";

    public static final int VERSION = 6;
}
