/*
 * Error payload of two strings, a response code and a message, used as the data of
 * NfcErrorResultJson.
 */
package com.caldatro.haylou.ui.device.card.bean;

public class NfcErrorResult {

    /**
     * resp_code : 17001
     * resp_msg : NFC key Self-locking, please replace a new key.
     */

    private String resp_code;
    private String resp_msg;

    /**
     * The code stays a string, so compare it with equals rather than as a number.
     */
    public String getResp_code() {
        return resp_code;
    }

    public String getResp_msg() {
        return resp_msg;
    }

    public void setResp_code(String resp_code) {
        this.resp_code = resp_code;
    }

    public void setResp_msg(String resp_msg) {
        this.resp_msg = resp_msg;
    }

    @Override
    public String toString() {
        return "NfcErrorResult{" +
                "resp_code='" + resp_code + '\'' +
                ", resp_msg='" + resp_msg + '\'' +
                '}';
    }
}
