/*
 * Wraps an optional nested Charge that holds two string ids, chargeId and terminalId; a null
 * charge means that no charge is running.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * The charge running for an order's car, if any.
 */
public class ChargingInfoBean implements Serializable {
    /**
     * Null until set, so readers check it before calling getCharge().getChargeId().
     */
    private Charge charge;

    public Charge getCharge() {
        return charge;
    }

    public void setCharge(Charge charge) {
        this.charge = charge;
    }

    /**
     * Both ids stay strings and are passed on as set, without parsing.
     */
    public static class Charge implements Serializable {
        private String chargeId;
        private String terminalId;

        public String getChargeId() {
            return chargeId;
        }

        public void setChargeId(String chargeId) {
            this.chargeId = chargeId;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }
    }
}
