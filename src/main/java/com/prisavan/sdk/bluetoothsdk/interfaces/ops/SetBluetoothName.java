package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;

/**
 * 修改手表蓝牙名称
 */
public class SetBluetoothName extends SetTask {

    private String name;

    public SetBluetoothName(BoolCallback boolCallback, String name) {
        super(boolCallback);
        this.name = name;
    }

    @Override
    public byte[] sendBytes() {
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        int bodyLength = nameBytes.length + 2;
        byte[] lengthBytes = BytesUtils.intToBytes(bodyLength, 2);
        byte pre[] = new byte[]{0x6F, (byte) 0xE5, 0x71, lengthBytes[0], lengthBytes[1]};
        byte last[] = new byte[]{(byte) 0x8F};

        byte[] data = new byte[pre.length + last.length + bodyLength];
        int nowIndex = 0;
        System.arraycopy(pre, 0, data, nowIndex, pre.length);
        nowIndex += pre.length;

        data[nowIndex] = 2;
        nowIndex++;

        data[nowIndex] = (byte) nameBytes.length;
        nowIndex++;

        System.arraycopy(nameBytes, 0, data, nowIndex, nameBytes.length);
        nowIndex += nameBytes.length;

        System.arraycopy(last, 0, data, nowIndex, last.length);
        nowIndex += last.length;

        HexUtil.encodeHexStr(data);

        return data;
    }
}
