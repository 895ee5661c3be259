/*
 * Public string fields only, with no accessors. Amounts, percentages and times all stay text, so
 * callers must parse them before comparing or computing with them.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * A member's coupon. deductType "1" is a cash coupon (deductAmt, or realDeductAmt when empty),
 * any other a discount coupon (deductPercent, capped by maxDeductAmt).
 */
public class Coupon implements Serializable {
    public String couponRecId;
    public String deductType;
    public String deductAmt;
    public String realDeductAmt;
    public String deductPercent;
    public String maxDeductAmt;
    public String minOrderAmt;
    public String sendReason_Text;
    public String dueTime;
    public String receiveTime;
}
