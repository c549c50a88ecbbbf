/*
 * Default ISppLog sink, handing each line unchanged to BleLog.i.
 */
package com.prisavan.sdk.bluetoothsdk.spp.log;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;

/**
 * 默认的日志输出实现，输出到 BleLog
 */
public class SppDefaultLog implements ISppLog {

    @Override
    public void i(String content) {
        BleLog.i(content);
    }

}
