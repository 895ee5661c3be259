/*
 * Bare envelope: an integer code plus the content kept as a raw fastjson JSONObject.
 */
package com.valrafen.gdtravel.business.beans;

import com.alibaba.fastjson.JSONObject;

/**
 * Reply of the envelope stack (OKHttpMa): {code, content}.
 */
public class BaseEntity {
    public int code;
    public JSONObject content;
}
