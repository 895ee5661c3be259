/*
 * Holds a response code, error message and data kept as an untyped fastjson JSONObject.
 */
package com.valrafen.gdtravel.business.beans;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ChangePortraitsEntity implements Serializable {

    public int code;
    public JSONObject data;
    public String errmsg;


}
