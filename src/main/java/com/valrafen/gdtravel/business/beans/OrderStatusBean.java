/*
 * Holds an order's status and type as ints, both 0 until assigned.
 */
package com.valrafen.gdtravel.business.beans;

//订单状态信息
public class OrderStatusBean {

    public int orderStatus;
    public int orderType;//订单类型
}
