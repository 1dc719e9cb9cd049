// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (Alipay's client; billing). There is no Alipay
// behind it, so payV2 answers resultStatus 6001 (user cancelled); only a test may set another answer,
// through setResultForTest. Like the real call, payV2 blocks and belongs off the main thread.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        if (testResult != null) {
            return new HashMap<>(testResult);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    /** For tests only: the answer the next payments give; null restores the cancelled answer. */
    public static void setResultForTest(Map<String, String> result) {
        testResult = result;
    }
}
