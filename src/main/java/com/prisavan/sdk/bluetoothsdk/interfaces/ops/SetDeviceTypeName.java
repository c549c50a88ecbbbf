/*
 * Builds a frame that sets the device type name: the header, the length, a type byte of 1, a
 * one-byte sub-length, the UTF-8 name and the trailing 0x8f.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;

/**
 *设置设备配置调配
 */
public class SetDeviceTypeName extends SetTask {
    private String type;
    public SetDeviceTypeName(BoolCallback callback,String type) {
        super(callback);
        this.type=type;
    }

    @Override
    public byte[] sendBytes() {
        // A null type throws NullPointerException here.
        byte[] data= type.getBytes(StandardCharsets.UTF_8);
        // The +2 counts the type byte and the sub-length byte, so "Watch" gives a length of 7.
        byte[] valueLenBtyes = BytesUtils.intToBytes(data.length + 2, 2);
        // The total size is the name bytes plus 8 (3 header, 2 length, 2 type and sub-length, 1
        // trailing), e.g. 13 bytes for "Watch".
        byte[] newData = new byte[5 + valueLenBtyes.length + data.length + 1];

        // 头部
        byte[] start = new byte[] {(byte) 0x6f, (byte) 0xe5, (byte) 0x71};
        System.arraycopy(start, 0, newData, 0, start.length);
        // 结尾
        byte[] end = new byte[] {(byte) 0x8f};
        // Writing the trailing byte first is harmless, because every later write stops before the
        // last index.
        System.arraycopy(end, 0, newData, newData.length - end.length, end.length);
        // 本次订阅值长度
        System.arraycopy(valueLenBtyes, 0, newData, start.length, valueLenBtyes.length);
        // BLE 订阅值类型
        newData[start.length + valueLenBtyes.length] = 1;
        // 值
        newData[start.length + 1 + valueLenBtyes.length] = (byte) data.length;
        System.arraycopy(data, 0, newData, start.length + 2 + valueLenBtyes.length, data.length);
        return newData;
    }
}
