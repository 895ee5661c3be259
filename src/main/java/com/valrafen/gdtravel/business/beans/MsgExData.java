/*
 * Holds a success flag, a message and an int data value as public fields.
 */
package com.valrafen.gdtravel.business.beans;

public class MsgExData {
    public boolean success;
    public String message;
    public int data;
}
