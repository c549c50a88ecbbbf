// Stand-in for the nadal watch SDK's command result (com.yc.nadalsdk.bean.Response), not served by
// the registry; written from its callers: a result code (100000 is success) and the reply data.
package com.yc.nadalsdk.bean;

public class Response<T> {
    public static final int SUCCESS = 100000;
    private final int errorCode;
    private final T data;

    public Response(int errorCode) {
        this(errorCode, null);
    }

    public Response(int errorCode, T data) {
        this.errorCode = errorCode;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }
}
