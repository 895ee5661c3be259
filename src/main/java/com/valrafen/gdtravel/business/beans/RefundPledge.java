/*
 * Holds a refund time and an order count as two int fields with direct getters and setters and no
 * checks.
 */
package com.valrafen.gdtravel.business.beans;

public class RefundPledge {

    private int refundTime;
    private int orderCount;

    public int getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(int refundTime) {
        this.refundTime = refundTime;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
