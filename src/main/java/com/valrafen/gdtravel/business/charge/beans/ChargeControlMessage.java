/*
 * Outgoing charging command serialized by fastjson from its public fields, including the inherited
 * command, reply, sequence and msg. All three constructors set billType to rentOrder and reply to
 * NeedReplyCommand (253). Fields a constructor does not set keep their defaults, so unset ints are
 * sent as 0 and sequence is always 0. ChargeWebSocket chooses the constructor by command: the
 * first for start, the second for stop, and the third for the reconnect request.
 */
package com.valrafen.gdtravel.business.charge.beans;

import com.alibaba.fastjson.JSON;

public class ChargeControlMessage extends WSBaseMessage {
    public int terminalId;
    public int billType;
    public int keyId;
    public int operateId;
    public int carId;
    public String uin;

    public ChargeControlMessage(int command, int terminalId, int carId, int keyId, String uin) {
        this.command = command;
        this.terminalId = terminalId;
        this.carId = carId;
        this.billType = BaseBillType.rentOrder;
        this.keyId = keyId;
        this.uin = uin;
        this.reply = AppISCommandReplyType.NeedReplyCommand;
    }

    /**
     * Used for EndCharge, so carId stays 0 and uin stays null.
     */
    public ChargeControlMessage(int command, int terminalId, int keyId, int operateId) {
        this.command = command;
        this.terminalId = terminalId;
        this.billType = BaseBillType.rentOrder;
        this.keyId = keyId;
        this.operateId = operateId;
        this.reply = AppISCommandReplyType.NeedReplyCommand;
    }

    public ChargeControlMessage(int command, int terminalId, int keyId) {
        this.command = command;
        this.terminalId = terminalId;
        this.billType = BaseBillType.rentOrder;
        this.keyId = keyId;
        // Copies keyId into operateId, so a reconnect request with keyId 7 also carries operateId
        // 7.
        this.operateId = keyId;
        this.reply = AppISCommandReplyType.NeedReplyCommand;
    }

    public String toJsonString() {
        return JSON.toJSONString(this);
    }
}
