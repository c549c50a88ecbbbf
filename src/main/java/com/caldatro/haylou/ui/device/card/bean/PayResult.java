package com.caldatro.haylou.ui.device.card.bean;

import java.util.Map;

/**
 * The result map of an Alipay payment: resultStatus ("9000" is paid), result and memo.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
