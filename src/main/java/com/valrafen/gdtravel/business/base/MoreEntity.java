/*
 * Generic response wrapper with a typed data payload and extra payload, both exposed untyped
 * through the base accessors, while the content accessor returns null.
 */
package com.valrafen.gdtravel.business.base;

import com.valrafen.gdtravel.business.beans.JamesEntity;

public class MoreEntity<T,M> extends JamesEntity {
    public T data;
    public M exData;

    @Override
    public Object getDataAsObject() {
        return data;
    }

    @Override
    public Object getExDataAsObject() {
        return exData;
    }

    @Override
    public Object geContentAsObject() {
        return null;
    }
}
