// Stand-in for the PrisaVan/SiFli watch SDK class SFException (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.error;

public class SFException {

    public SFException(int a0, String a1) {
    }
    private int code;

    public int getCode() {
        return code;
    }
    private String message;

    public String getMessage() {
        return message;
    }
}
