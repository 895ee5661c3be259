/*
 * Holds one request for the OKHttpMa path and serializes it into the JSON envelope that path
 * posts. Every constructor resolves the URL, keeps the method name and builds params as
 * {"content": map, "request": header}. The header carries the fixed fromsystem value "800", the
 * method name as type, a transaction id from CommonUtils.timestampStr, CommonContant.versionName
 * and the stored token. update() rebuilds params from the same map so a resend picks up the
 * current token.
 */
package com.valrafen.gdtravel.httpUtils;

import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OKRequestBody {
    public String url;

    public Object tag;

    public String methodName;

    public Map<String, Object> objectMap;

    public String key;
    public List<File> files;

    public String params;

    /**
     * A URL starting with "http" is used as is; anything else, such as "sys", is appended to
     * API.HOST_URL. A null tag falls back to the method name and a null map to an empty one.
     */
    public OKRequestBody(String url, Object tag, String methodName, Map<String, Object> objectMap) {
        if (url.startsWith("http")) {
            this.url = url;
        } else {
            this.url = API.HOST_URL + url;
        }
        this.methodName = methodName;
        if (objectMap == null) {
            this.objectMap = new ArrayMap<>();
        } else {
            this.objectMap = objectMap;
        }
        if (tag == null) {
            this.tag = methodName;
        } else {
            this.tag = tag;
        }
        params = formatRequestParams(methodName, this.objectMap);
    }

    public OKRequestBody(String url, Object tag, String methodName, String key, Object value) {

        if (url.startsWith("http")) {
            this.url = url;
        } else {
            this.url = API.HOST_URL + url;
        }

        this.methodName = methodName;
        if (tag == null) {
            this.tag = methodName;
        } else {
            this.tag = tag;
        }

        objectMap = new ArrayMap<>();
        objectMap.put(key, value);
        params = formatRequestParams(methodName, objectMap);
    }

    public OKRequestBody(String url, Object tag, String methodName, Map<String, Object> objectMap, String key, List<File> files) {

        if (url.startsWith("http")) {
            this.url = url;
        } else {
            this.url = API.HOST_URL + url;
        }

        this.methodName = methodName;
        // Params is built from the argument before the null check below, so a null map enters this
        // first envelope as null, while a later update() serializes the empty map.
        params = formatRequestParams(methodName, objectMap);

        this.key = key;
        this.files = files;

        if (objectMap == null) {
            this.objectMap = new ArrayMap<>();
        } else {
            this.objectMap = objectMap;
        }

        if (tag == null) {
            this.tag = methodName;
        } else {
            this.tag = tag;
        }
    }

    public OKRequestBody update() {
        params = formatRequestParams(methodName, objectMap);
        return this;
    }

    private String formatRequestParams(String methodName, Map<String, Object> content) {
        JSONObject request = new JSONObject();
        Map<String, Object> header = new HashMap<>();
        request.put("content", content);
        header.put("fromsystem", "800");
        header.put("type", methodName);
        header.put("transactionid", CommonUtils.timestampStr());
        header.put("version", CommonContant.versionName);
        // The token defaults to the empty string when none has been stored.
        header.put("token", (String) SPUtils.get(GdTravelApp.getContext(), "token", ""));
        request.put("request", header);
        return request.toString();
    }
}
