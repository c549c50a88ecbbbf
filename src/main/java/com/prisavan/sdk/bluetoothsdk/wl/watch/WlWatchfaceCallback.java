package com.prisavan.sdk.bluetoothsdk.wl.watch;

/**
 * 表盘操作回调。
 */
public interface WlWatchfaceCallback {
    /** 表盘准备就绪 */
    void onReady();

    /**
     * 安装进度更新。
     *
     * @param progress 进度
     */
    void onProgress(float progress);

    /** 表盘安装成功 */
    void onSuccess();

    /**
     * 表盘安装失败。
     *
     * @param code 错误码
     * @param reason 错误描述
     */
    void onFail(int code,String reason);
}
