package com.valrafen.gdtravel.business.base;

/**
 * model基类
 */
public interface BaseModel {
}
