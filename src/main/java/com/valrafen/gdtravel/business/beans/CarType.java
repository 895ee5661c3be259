/*
 * Wraps a list of CarTypeDb rows; the getter returns the stored list itself, so changes through it
 * affect this object.
 */
package com.valrafen.gdtravel.business.beans;

import com.valrafen.gdtravel.business.db.CarTypeDb;

import java.io.Serializable;
import java.util.List;

public class CarType  implements Serializable {
    private List<CarTypeDb> carTypes;

    public List<CarTypeDb> getCarTypes() {
        return carTypes;
    }

    public void setCarTypes(List<CarTypeDb> carTypes) {
        this.carTypes = carTypes;
    }
}
