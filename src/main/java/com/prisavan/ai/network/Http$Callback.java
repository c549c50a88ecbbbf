package com.prisavan.ai.network;

/**
 * Network result callback, generic over the response payload type T.
 */
public interface Http$Callback<T> {
    /**
     * @param data Net response data;
     */
    void onSuccess(RespObj<T> data);

    /**
     * net failed code
     * @param code failed code
     * @param msg failed msg
     */
    void onFailed(int code, String msg);
}
