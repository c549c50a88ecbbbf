/*
 * Common response envelope of a code and a message, with helpers that sort the code into success
 * (200), invalid token (401) or server change (10001 or 10002).
 */
package com.caldatro.haylou.base;

public class BaseResult {
    public static final int SUC = 200;
    public static final int SUC_NFC = 200;
    public static final int TOKEN_INVALID = 401;
    public static final int SERVER_CHANGE1 = 10001;
    public static final int SERVER_CHANGE2 = 10002;
    protected int code;
    protected String msg;

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * requestHttp tests this before isSuccess, so these codes always get the dialog instead of a
     * callback.
     */
    public boolean isServerChange() {
        int i = this.code;
        return i == 10001 || i == 10002;
    }

    public boolean isSuccess() {
        int i = this.code;
        return i == 200 || i == 200;
    }

    public boolean isTokenInvalid() {
        return this.code == 401;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setMsg(String str) {
        this.msg = str;
    }
}
