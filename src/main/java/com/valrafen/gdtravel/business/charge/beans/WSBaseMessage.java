/*
 * Shared header: command selects the handler, reply gives the outcome, and msg carries the text
 * shown to the user.
 */
package com.valrafen.gdtravel.business.charge.beans;

import java.io.Serializable;

public class WSBaseMessage implements Serializable {
    public int command;
    public int reply;
    public int sequence;
    public String msg;
}
