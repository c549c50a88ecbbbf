package com.caldatro.module_device.dial.dynamic.helper;

/**
 * 动态表盘发送状态监听器。
 */
public interface DiyDynamicSendListener {
    /**
     * Called by DialSendCallbackAdapter.b().
     */
    void onReady();

    void onSuccess(String name);

    void onProgress(int progress);

    /**
     * @param code 错误码
     * @param message 失败提示，可能为 null
     */
    void onFail(int code, String message);
}
