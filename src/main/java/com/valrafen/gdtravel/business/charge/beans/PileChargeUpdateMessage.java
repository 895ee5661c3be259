/*
 * Start-charge reply parsed from the raw JSON and passed to chargeStarted on Success; fields
 * missing from the JSON read as 0 or null.
 */
package com.valrafen.gdtravel.business.charge.beans;

import java.math.BigDecimal;

public class PileChargeUpdateMessage extends WSBaseMessage {
    public int terminalId;
    public int carId;
    public int operateId;
    public int billType;
    public int keyId;
    public BigDecimal electricity;
}
