/*
 * Serializable wrapper around a nested Order that carries only the order id as a string; both the
 * wrapper field and the id are null until set.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * Reply to placing an order: the new order's id.
 */
public class SimpleOrder implements Serializable {
    private Order order;

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public static class Order implements Serializable {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
