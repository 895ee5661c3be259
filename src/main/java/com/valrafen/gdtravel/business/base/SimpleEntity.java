/*
 * Response wrapper with a single typed data payload, where the extra-data and content accessors
 * both return null.
 */
package com.valrafen.gdtravel.business.base;

import com.valrafen.gdtravel.business.beans.JamesEntity;

public class SimpleEntity<T> extends JamesEntity {
    public T data;

    @Override
    public Object getDataAsObject() {
        return data;
    }

    @Override
    public Object geContentAsObject() {
        return null;
    }

    @Override
    public Object getExDataAsObject() {
        return null;
    }
}
