/*
 * Holds an error as a numeric code, a message and optional inner error text, and is Serializable.
 * makeDevError wraps a device response code under code 16, and toString adds the inner error only
 * when one is set.
 */
package com.lordanix.siflicore.error;

import java.io.Serializable;

public class SFError implements Serializable {
    private int code;
    /**
     * Set only by makeDevError; errors built through either constructor keep 0 here.
     */
    private int deviceErrorCode;
    private String msg;
    private String innerError;


    // static Funcs
    public static SFError makeDevError(int dev_error_code){
        String msg = String.format("Device Reponse Error Code:%d",dev_error_code);
        SFError err = new SFError(16, msg);
        err.deviceErrorCode = dev_error_code;
        return err;
    }

    public SFError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public SFError(int code, String msg, String innerError) {
        this.code = code;
        this.msg = msg;
        this.innerError = innerError;
    }

    public int getCode() {
        return code;
    }

    public int getDeviceErrorCode() {
        return deviceErrorCode;
    }

    public String getInnerError() {
        return innerError;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        // Example: code 13 and msg "x" with no inner error give "SFError code=13,msg=x".
        if(innerError == null){
            return "SFError code=" + code +
                    ",msg=" + msg;
        }else{
            return "SFError code=" + code +
                    ",msg=" + msg + ","+ "innerError=" +innerError;
        }
    }
}
