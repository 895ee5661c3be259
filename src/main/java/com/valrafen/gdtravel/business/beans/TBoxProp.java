/*
 * Holds each part of a frame as a separate field. This class neither assembles the bytes in order
 * nor computes scr; it only stores what it is given.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Fields of a frame sent to the car box over Bluetooth:
 * 0x23 0x23, cmdFlag, reqFlag, deviceSN, codeType, bodyLength, bodyByte, then the XOR byte scr.
 */
public class TBoxProp {
    private byte cmdFlag;
    private byte reqFlag;
    /**
     * Arrays are stored and returned by reference, not copied, so changing one after setting it
     * changes the frame.
     */
    private byte[] deviceSN;
    private byte codeType;
    /**
     * The length is kept as a byte array, not an int, so its byte order is whatever the caller
     * wrote.
     */
    private byte[] bodyLength;
    private byte[] bodyByte;
    private byte scr;

    public byte getCmdFlag() {
        return cmdFlag;
    }

    public void setCmdFlag(byte cmdFlag) {
        this.cmdFlag = cmdFlag;
    }

    public byte getReqFlag() {
        return reqFlag;
    }

    public void setReqFlag(byte reqFlag) {
        this.reqFlag = reqFlag;
    }

    public byte[] getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(byte[] deviceSN) {
        this.deviceSN = deviceSN;
    }

    public byte getCodeType() {
        return codeType;
    }

    public void setCodeType(byte codeType) {
        this.codeType = codeType;
    }

    public byte[] getBodyLength() {
        return bodyLength;
    }

    public void setBodyLength(byte[] bodyLength) {
        this.bodyLength = bodyLength;
    }

    public byte[] getBodyByte() {
        return bodyByte;
    }

    public void setBodyByte(byte[] bodyByte) {
        this.bodyByte = bodyByte;
    }

    public byte getScr() {
        return scr;
    }

    public void setScr(byte scr) {
        this.scr = scr;
    }
}
