/*
 * Holds process-wide values in static fields: app version, the current city's service area, keys
 * for the car-control socket and for charging signatures, and id/name pairs for content pages. The
 * non-final fields are plain mutable statics with no synchronisation.
 */
package com.valrafen.gdtravel.common;

public class CommonContant {
    public static String versionName = "";
    // 当前城市的服务区
    public static String serverId = "";
    public static String serverName = "";

    // 车控WS：AUTH 回复用私钥解密，得到的会话密钥存入 AES_OPENKEY（两者都须为16个字符，同时作IV）
    public static final String AES_PRIVITEKEY = "k5Qm8Tz2Rw4Yp7Ln";
    /**
     * WebSCommand.ControlMessage reads this on every call, so whatever value is stored at that
     * moment is used as both key and IV.
     */
    public static String AES_OPENKEY = "";

    // 充电接口签名
    public static final String appKey = "YOUR_APP_KEY";
    public static final String appsecret = "YOUR_APP_SECRET";

    public static final String MSG_NO_NET_WORK = "网络连接失败，请检查您的网络";

    // 内容页位置 (appPosition)
    public static final String carRent_id = "1";
    public static final String carRent_name = "租车介绍";
    public static final String feeRule_id = "2";
    public static final String feeRule_name = "计价规则";
    public static final String driveRule_id = "4";
    public static final String driveRule_name = "手把手教你驾车";
    public static final String couponRule_id = "7";
    public static final String couponRule_name = "优惠券使用";
    public static final String chargeRule_id = "9";
    public static final String chargeRule_name = "充电须知";
}
