/*
 * Response wrapper holding lists of data and extra items, returned untyped through the base
 * accessors, while the content accessor returns null.
 */
package com.valrafen.gdtravel.business.base;

import com.valrafen.gdtravel.business.beans.JamesEntity;

import java.util.List;

public class MoreListEntity<T,M> extends JamesEntity {
    public List<T> data;
    public List<M> exData;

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
