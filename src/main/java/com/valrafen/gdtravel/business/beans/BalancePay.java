/*
 * Wraps one nested OrderPay, so the reply's orderPay object maps onto it. Every value, the amount
 * included, stays a string, so any arithmetic or formatting happens in the code that reads it.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class BalancePay implements Serializable {
    private OrderPay orderPay;

    public OrderPay getOrderPay() {
        return orderPay;
    }

    public void setOrderPay(OrderPay orderPay) {
        this.orderPay = orderPay;
    }

    /**
     * A balance payment to confirm with the pay password: its number, amount and what it pays for.
     */
    public static class OrderPay implements Serializable {
        private String payOrderNo;
        /**
         * The amount is kept as text; nothing here checks that it is numeric.
         */
        private String payAmt;
        /**
         * Display text of the charge type, not a code.
         */
        private String chargeType_Text;

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getChargeType_Text() {
            return chargeType_Text;
        }

        public void setChargeType_Text(String chargeType_Text) {
            this.chargeType_Text = chargeType_Text;
        }
    }
}
