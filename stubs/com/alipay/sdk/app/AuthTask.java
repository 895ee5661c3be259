// Alipay stand-in: no Alipay app here, so every authorisation ends refused ("6001", cancelled) unless a test sets the status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {
    private static String resultStatus;

    /**
     * Test only: the resultStatus authV2 answers from now on, e.g. "9000" (authorised); null restores "6001".
     */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public AuthTask(Activity activity) {
    }

    /**
     * Answers at once and ignores authInfo, whereas the Alipay SDK checks it and waits on the
     * user.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        return PayTask.result(resultStatus);
    }
}
