package com.caldatro.haylou.ui.device.card.bean;

import com.caldatro.haylou.base.BaseResult;

/**
 * Wraps one NfcErrorResult, and data stays null until setData runs.
 */
public class NfcErrorResultJson extends BaseResult {

    /**
     * data : {"resp_code":"17001","resp_msg":"NFC key Self-locking, please replace a new key."}
     */

    private NfcErrorResult data;

    public NfcErrorResult getData() {
        return data;
    }

    public void setData(NfcErrorResult data) {
        this.data = data;
    }
}
