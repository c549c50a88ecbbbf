/*
 * Holds the outcome of parsing one notification from the device: a success flag, the parsed
 * response packet and a code. The preview video module reads the response's command type when the
 * flag is true and passes the code to its completion callback when it is false.
 */
package com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.factory;

import com.prisavan.sdk.bluetoothsdk.slifi.watchface.packet.response.LordanixWatchfaceResponsePacket;

public class LordanixWatchfaceResponseResult {

    private  boolean success;
    private LordanixWatchfaceResponsePacket response;
    /**
     * Only used by the preview module when success is false, as the failure code it reports.
     */
    private int code;

    public LordanixWatchfaceResponseResult(boolean success, LordanixWatchfaceResponsePacket response, int code) {
        this.success = success;
        this.response = response;
        this.code = code;
    }

    public LordanixWatchfaceResponseResult(){}

    public int getCode() {
        return code;
    }

    public LordanixWatchfaceResponsePacket getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResponse(LordanixWatchfaceResponsePacket response) {
        this.response = response;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
