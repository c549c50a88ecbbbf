package com.prisavan.sdk.bluetoothsdk.spp.callback;

/**
 * 数据发送回调
 */
@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public abstract class WriteDataCallback extends TransferCallback {

    /**
     * 写成功
     */
    public abstract void onSuccess(long totalWrite);

}
