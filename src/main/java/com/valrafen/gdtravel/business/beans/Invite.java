/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.valrafen.gdtravel.business.beans;

public class Invite {
}
