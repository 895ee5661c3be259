/*
 * Gives callers the current order and its preview from whatever implements it.
 */
package com.valrafen.gdtravel.business.activity;

import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.PreviewOrder;

public interface IHasOrder {
    OrderBean.Order getOrder();

    PreviewOrder getPreviewOrder();
}
