// Stand-in for the PrisaVan/SiFli watch SDK class SFException (vendor SDK, not served): only the
// members the app and the SDK's present code use: a failure with a code and a message.
package com.lordanix.siflicore.error;

public class SFException extends RuntimeException {
    private final int code;

    public SFException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
