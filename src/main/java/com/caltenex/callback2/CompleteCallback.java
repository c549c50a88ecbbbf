package com.caltenex.callback2;

/**
 * Receives the string result once a request has finished.
 */
public interface CompleteCallback {

    /**
     * 请求完成
     *
     * @param result
     *      字符转结果
     */
    void onComplete(String result);
}
