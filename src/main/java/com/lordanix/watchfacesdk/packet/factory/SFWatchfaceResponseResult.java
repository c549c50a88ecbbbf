/*
 * Holds the outcome of parsing one watch-face response: a success flag, the parsed packet and an
 * error. The factory sets the response with success true, or the error with success false, and
 * passes null for the other. The no-argument constructor leaves success false and both references
 * null until the setters run.
 */
package com.lordanix.watchfacesdk.packet.factory;

import com.lordanix.siflicore.error.SFError;
import com.lordanix.watchfacesdk.packet.response.SFWatchfaceResponsePacket;

public class SFWatchfaceResponseResult {
    private boolean success;
    private SFWatchfaceResponsePacket response;
    private SFError error;

    public SFWatchfaceResponseResult(boolean success, SFWatchfaceResponsePacket response, SFError error) {
        this.success = success;
        this.response = response;
        this.error = error;
    }

    public SFWatchfaceResponseResult() {

    }

    public SFError getError() {
        return error;
    }

    public SFWatchfaceResponsePacket getResponse() {
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setError(SFError error) {
        this.error = error;
    }

    public void setResponse(SFWatchfaceResponsePacket response) {
        this.response = response;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
