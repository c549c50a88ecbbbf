// Stand-in for the Realsil DFU SDK's update failure (com.realsil.sdk.dfu, not served): a message and an error code.
package com.realsil.sdk.dfu.exception;

public class OtaException extends Exception {
    private final int errCode;

    public OtaException(String message, int errCode) {
        super(message);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}
