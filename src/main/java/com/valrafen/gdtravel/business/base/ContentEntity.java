/*
 * Response wrapper whose only payload is content; the data and exData accessors always return
 * null.
 */
package com.valrafen.gdtravel.business.base;

import com.valrafen.gdtravel.business.beans.JamesEntity;

public class ContentEntity<T> extends JamesEntity {
    public T content;

    @Override
    public Object geContentAsObject() {
        return content;
    }

    @Override
    public Object getDataAsObject() {
        return null;
    }

    @Override
    public Object getExDataAsObject() {
        return null;
    }
}
