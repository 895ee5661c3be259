/*
 * Status push parsed from the raw JSON when the command is 91, and passed to updateChargeInfo only
 * when reply is OK. Because the fields are boxed, a value the JSON omits stays null instead of 0.
 */
package com.valrafen.gdtravel.business.charge.beans;

import java.math.BigDecimal;

/**租车+充电状态
 *
 */

public class PileChargeStatusMessage extends WSBaseMessage {
    public Integer carId;

    public Long operateId;
    public Integer billType;
    public Integer terminalId;
    public Integer keyId;
    public Integer chargeStatus;

    public BigDecimal electricity;
    public BigDecimal power;
    public BigDecimal voltage;
    public BigDecimal current;
    public BigDecimal percent;
    public Integer minutes;
}
