/*
 * Holds two constants: a database name and its schema version, 1.
 */
package com.valrafen.gdtravel.business.db;

public class TosgiDB {
    public static final String NAME = "tosgiDB";
    public static final int VERSION = 1;
}
