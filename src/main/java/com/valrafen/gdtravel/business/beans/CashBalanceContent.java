/*
 * Holds a cash balance as a String, so callers parse it before any arithmetic.
 */
package com.valrafen.gdtravel.business.beans;

public class CashBalanceContent {

    private String cashBalance;

    public String getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(String cashBalance) {
        this.cashBalance = cashBalance;
    }
}
