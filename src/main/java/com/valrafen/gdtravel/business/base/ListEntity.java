/*
 * Response wrapper carrying only a list in data; the content and exData accessors always return
 * null.
 */
package com.valrafen.gdtravel.business.base;

import com.valrafen.gdtravel.business.beans.JamesEntity;

import java.util.List;

public class ListEntity<T> extends JamesEntity {
    public List<T> data;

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
