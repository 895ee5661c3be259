// Alipay stand-in: no Alipay app here, so every payment ends unpaid ("6001", cancelled) unless a test sets the status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus;

    /**
     * Test only: the resultStatus payV2 answers from now on, e.g. "9000" (paid); null restores "6001".
     */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public PayTask(Activity activity) {
    }

    /**
     * Never checks orderInfo or shows a payment page; it answers at once with the status that was
     * set.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return result(resultStatus);
    }

    static Map<String, String> result(String status) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status != null ? status : "6001");
        result.put("result", "");
        result.put("memo", status != null ? "" : "用户取消");
        return result;
    }
}
