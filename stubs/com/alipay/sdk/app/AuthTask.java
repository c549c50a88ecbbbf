// Stand-in for the Alipay SDK's AuthTask (a sign-in service, not rebuilt): no Alipay app is here to
// authorize, so authV2 answers "6001" (not authorized).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "not authorized");
        return result;
    }
}
