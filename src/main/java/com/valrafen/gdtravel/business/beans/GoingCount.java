/*
 * Wraps a nested Order with four string fields: order id, car id, status and type. Status and type
 * are strings, so comparing them against codes must use string equality, not numeric comparison.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * The member's order in progress, shown in the home banner.
 */
public class GoingCount implements Serializable {
    /**
     * Null until set, so readers check it before reading the order's fields.
     */
    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Serializable like its outer class, so the whole object can be written as one piece.
     */
    public static class Order implements Serializable {
        private String orderId;
        private String carId;
        private String orderStatus;
        private String orderType;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }
    }
}
