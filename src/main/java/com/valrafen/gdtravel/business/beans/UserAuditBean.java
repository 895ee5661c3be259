/*
 * Serializable holder of string fields plus one boolean success flag; with no methods, callers
 * read and write the fields directly.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class UserAuditBean implements Serializable{

	public String num;
	public String config_str;
	public String vehicle_type;
	public String regionName;
	public String start_date;
	public String end_date;
	public String name;
	public String request_id;
	public String vehicle_type_value;
	public boolean success;
}
