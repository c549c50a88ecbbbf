package com.prisavan.sdk.bluetoothsdk.callback;

/**
 * Spp连接状态回调
 */
public abstract class SppConnectCallback
{
    /**
     * 连接成功
     *
     * @param XFlag X标志
     * @param AFlag A标志
     */
    public abstract void onSuccess(int XFlag, int AFlag);

    /**
     * 连接失败
     *
     * @param errorCode 错误码
     */
    public abstract void onFail(int errorCode);
}
