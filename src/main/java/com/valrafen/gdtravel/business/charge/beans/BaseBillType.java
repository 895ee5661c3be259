/*
 * Bill type codes; cmDispatch and rentOrder have the same value, 10.
 */
package com.valrafen.gdtravel.business.charge.beans;

public class BaseBillType {
    public static final int cmDispatch = 10;        //配送到租客位置
    public static final int pileCharge = 30;    //爱充充电
    /**
     * ChargeControlMessage always sends this value as billType.
     */
    public static final int rentOrder = 10;
}
