// Stand-in for the Alipay SDK's PayTask (a pay service, not rebuilt): no cashier opens here. An
// order string is paid only when a test's own call has put it into paid (the pay service's record,
// which the card issuer's stand-in reads as its payment notice); payV2 answers "9000" for those and
// "6001" (not paid) for the rest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PayTask {
    public static final Set<String> paid = ConcurrentHashMap.newKeySet();

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        boolean done = orderInfo != null && paid.contains(orderInfo);
        result.put("resultStatus", done ? "9000" : "6001");
        result.put("result", done ? orderInfo : "");
        result.put("memo", done ? "" : "not paid");
        return result;
    }
}
