package com.prisavan.sdk.bluetoothsdk.callback;


import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

/**
 * Lordanix OTA升级进度回调
 */
public abstract class LordanixDfuCallback
{
    /**
     * 当前进度及总长度
     *
     * @param current 当前进度
     * @param total   总长度
     */
    public void onProgress(long current, long total)
    {
        // The default only logs. Override it to show progress. No ratio is computed, so a total of
        // zero is harmless.
        BleLog.i(new StringBuilder("onProgress, current:").append(current).append(", total:").append(total).toString());
    }

    /**
     * 升级成功
     */
    public abstract void onSuccess();

    /**
     * 升级失败
     *
     * @param errorCode 错误码
     */
    public abstract void onFailed(int errorCode);
}
