/*
 * Serializable holder of one integer charge status; being a primitive, it is 0 until set, which is
 * not the connect-gun value 1.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * Charge status of a car; 1 asks the user to connect the charging gun.
 */
public class ChargeStatus implements Serializable {
    private int chargeStatus;

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }
}
