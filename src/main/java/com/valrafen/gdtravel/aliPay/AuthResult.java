/*
 * Reads "resultStatus" from the raw Alipay result map; a null map or a missing key leaves it null.
 */
package com.valrafen.gdtravel.aliPay;

import java.util.Map;

/**
 * 支付宝授权/支付结果（"9000" 为成功）
 */
public class AuthResult {
    private String resultStatus;

    /**
     * @param removeBrackets 去掉值两端的花括号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        if (removeBrackets && resultStatus != null && resultStatus.startsWith("{") && resultStatus.endsWith("}")) {
            // Braces are stripped only when both ends have one: "{9000}" gives "9000", while
            // "{9000" stays as it is.
            resultStatus = resultStatus.substring(1, resultStatus.length() - 1);
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
