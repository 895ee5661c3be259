/*
 * Annotation type used only as a holder for two int charging-type constants.
 */
package com.valrafen.gdtravel.business.beans.help;

public @interface CarChargingType {
    int DC = 2;// 快充
    int AC = 1;// 慢充
}
