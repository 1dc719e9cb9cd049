// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (Alipay's client; billing). There is no Alipay
// behind it, so payV2 answers resultStatus 6001 (user cancelled). Like the real call, payV2 blocks and
// belongs off the main thread.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
