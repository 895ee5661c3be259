/*
 * Holds an order's fee detail in public fields, with money as BigDecimal and per-day entries in a
 * DayPays list. Callers read and write the fields directly, with no accessors or checks.
 */
package com.valrafen.gdtravel.business.beans;

import java.math.BigDecimal;
import java.util.List;

public class OrderFeeDetailBean {

    /**
     * Unset int and long fields read as 0 and unset BigDecimal fields as null, so a caller summing
     * amounts must treat null separately from zero.
     */
    public int orderId;
    public int minutes;
    public BigDecimal mileage;
    public int overMinutes;
    public BigDecimal overTimeAmt;
    public BigDecimal payAmt;
    public BigDecimal orderAmt;
    public BigDecimal premiumAmt;
    public int memberId;
    public BigDecimal towingAmt;
    public BigDecimal coupAmt;
    public String overMinutePrice;
    public BigDecimal dispatchAmt;
    public List<DayPays> dayPays;

    public static class DayPays {
        public int days;
        public long start;
        public long end;
        public BigDecimal minuteAmt;
        public BigDecimal mileageAmt;
        public int minutes;
        public BigDecimal orderAmt;
        public BigDecimal mileage;
        public boolean isUseOverTime;
    }
}
