/*
 * An event that carries one integer result code, set once in the constructor.
 */
package com.valrafen.gdtravel.business.event;

public class IntEvent {

    private int resultCode;

    public IntEvent(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
