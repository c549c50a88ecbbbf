// Stand-in for the PrisaVan/SiFli watch SDK class BleException (vendor SDK, not served): only the
// members the app and the SDK's present code use: a code and a text.
package com.clj.sfcfastble.exception;

public class BleException {
    public static final int ERROR_CODE_TIMEOUT = 100;
    public static final int ERROR_CODE_NOT_CONNECTED = 104;

    private int code;
    private String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description='" + description + "'}";
    }
}
