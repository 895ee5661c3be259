/*
 * An event that wraps any single object, which getLocation returns unchanged.
 */
package com.valrafen.gdtravel.business.event;

public class ObjectEvent {
    private Object object;

    public ObjectEvent(Object location) {
        object = location;
    }

    public Object getLocation() {
        return object;
    }

}
