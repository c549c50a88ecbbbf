// Stand-in for the PrisaVan/SiFli watch SDK class ErrorCode (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.qw.lib.data;

public class ErrorCode {
    private final String code;
    private final String message;

    public ErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code;
    }
}
