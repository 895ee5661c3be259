/*
 * Wraps a public list of ServerDb entries, which stays null until assigned.
 */
package com.valrafen.gdtravel.business.beans;

import com.valrafen.gdtravel.business.db.ServerDb;

import java.util.List;

public class ServersBean {

    public List<ServerDb> servers;
}
