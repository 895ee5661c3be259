/*
 * Response wrapper carrying a list in data and an Integer in exData; the content accessor always
 * returns null.
 */
package com.valrafen.gdtravel.business.base;

import com.valrafen.gdtravel.business.beans.JamesEntity;

import java.util.List;

public class ExDataEntity<T> extends JamesEntity {
    public List<T> data;
    public Integer exData;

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
