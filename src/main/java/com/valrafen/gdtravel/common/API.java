/*
 * Builds every server URL from one base that is read once, when the class loads, so the system
 * property must be set before API is first used.
 */
package com.valrafen.gdtravel.common;

/**
 * Server addresses. All come from one setting, the system property "gdtravel.server"
 * (default the loopback address); paths are appended without a leading slash.
 */
public class API {
    public static final String BASE = System.getProperty("gdtravel.server", "http://127.0.0.1:8080/");
    // 信封接口 (OKHttpMa)
    public static final String HOST_URL = BASE + "app/";
    // 普通接口 (OkHttpJames), e.g. HOST_URL_NEW + "m/mm/member/refresh"
    public static final String HOST_URL_NEW = BASE;
    public static final String IMAGE_URL = BASE + "img/";
    public static final String CAR_GUIDE = BASE + "guide.html";
    // http -> ws, https -> wss
    public static final String WS_URL = BASE.replaceFirst("^http", "ws");
    public static final String CHARGE_WS_URL = WS_URL + "charge/";
}
