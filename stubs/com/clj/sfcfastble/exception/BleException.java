// Stand-in for the PrisaVan/SiFli watch SDK class BleException (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble.exception;

public class BleException {
    private int code;

    public int getCode() {
        return code;
    }
}
