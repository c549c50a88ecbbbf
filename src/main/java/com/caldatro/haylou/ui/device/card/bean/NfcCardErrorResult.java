package com.caldatro.haylou.ui.device.card.bean;

/**
 * The card error carried as JSON inside an NfcErrorResult's resp_msg; only its code is read.
 */
public class NfcCardErrorResult {

    private String code;

    public String getCode() {
        return code;
    }
}
