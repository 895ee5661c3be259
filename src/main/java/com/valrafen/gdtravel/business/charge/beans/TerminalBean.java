/*
 * Serializable holder for a single terminal's record, with public fields and no behavior.
 */
package com.valrafen.gdtravel.business.charge.beans;

import java.io.Serializable;

public class TerminalBean implements Serializable {
    public String timestamp;
    /**
     * terminalId is the only numeric field and reads 0 when unset. Every other field, including
     * readings such as electricity, voltageA and power, is a String, so a caller must parse it
     * before doing any arithmetic.
     */
    public int terminalId;
    public String terminalTypeId;
    public String terminalTypeName;
    public String stationId;
    public String serverId;
    public String stationName;
    public String terminalStatus;
    public String terminalStatus_Text;
    public String uin;
    public String terminalNo;
    public String lotNo;
    public String terminalName;
    public String reportTime;
    public String addTime;
    public String chargeId;
    public String isActive;
    public String terminalOwnerId;
    public String connectorId;
    public String evseId;
    public String status;
    public String electricity;
    public String voltageA;
    public String voltageB;
    public String voltageC;
    public String currentA;
    public String currentB;
    public String currentC;
    public String dcac;
    public String power;
    public String statusTime;
    public String boxId;
    public String carId;
    public String memberId;
    public String orderId;
}
