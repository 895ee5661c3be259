/*
 * Callback through which a model reports a failed request's message.
 */
package com.valrafen.gdtravel.business.base;

/**
 * BaseModel的回调接口
 */
public interface BaseModelCallback {
    void onRequestError(String message);
}
