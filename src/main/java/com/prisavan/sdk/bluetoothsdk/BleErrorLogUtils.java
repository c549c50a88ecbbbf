package com.prisavan.sdk.bluetoothsdk;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

/**
 * 蓝牙错误日志工具
 */
public abstract class BleErrorLogUtils
{
    /**
     * 错误日志
     *
     * @param prefix 消息前缀
     * @param e      异常
     */
    public static void logError(String prefix, Exception e)
    {
        // The exception is appended through its toString(), so no stack trace is logged. A null
        // prints "null".
        BleLog.e(new StringBuilder(prefix)
                .append(e)
                .toString());
    }
}
