package com.prisavan.sdk.bluetoothsdk;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

/**
 * 蓝牙信息日志工具
 */
public abstract class BleInfoLogUtils
{
    /**
     * 追加并输出日志
     *
     * @param builder 日志构建器
     * @param value   追加的Int数据值
     */
    public static void appendAndLogInfo(StringBuilder builder, int value)
    {
        // This changes the caller's builder. Reusing the same builder repeats the earlier text.
        builder.append(value);
        BleLog.i(builder.toString());
    }
}
