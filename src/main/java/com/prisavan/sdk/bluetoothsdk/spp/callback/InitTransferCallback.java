package com.prisavan.sdk.bluetoothsdk.spp.callback;

/**
 * The code argument may be rewritten before delivery; continueFileIndex is 0 unless resuming.
 */
@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class InitTransferCallback extends TransferCallback {

    /**
     * 初始化成功
     *
     * @param code              设备返回的状态码
     * @param maxPackageSize    分片数据最大包容量
     * @param continueFileIndex 继续传输的资源序号
     * @param retryCount        重试次数
     */

    public abstract void onSuccess(int code, int maxPackageSize, int continueFileIndex, int retryCount);
}
