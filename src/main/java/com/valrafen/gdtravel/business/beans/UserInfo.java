/*
 * Carries a numeric code, a fastjson JSONObject payload and error text.
 */
package com.valrafen.gdtravel.business.beans;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class UserInfo implements Serializable {


	public int code;
	public JSONObject data;
	public String errmsg;

}
