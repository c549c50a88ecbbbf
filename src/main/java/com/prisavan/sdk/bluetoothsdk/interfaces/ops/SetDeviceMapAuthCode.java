package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.Arrays;

/**
 * 地图授权
 */
public class SetDeviceMapAuthCode extends SetTask {

    private String uuid;
    private String authCode;

    public SetDeviceMapAuthCode(BoolCallback boolCallback, String uuid, String authCode) {
        super(boolCallback);
        this.uuid = uuid;
        this.authCode = authCode;
    }

    @Override
    public byte[] sendBytes() {
        byte uuidBytes[] = HexUtil.hexStringToBytes(uuid);
        if (uuidBytes.length > 32) {
            uuidBytes = Arrays.copyOfRange(uuidBytes, 0, 32);
        }

        byte authCodeBytes[] = HexUtil.hexStringToBytes(authCode);
        if (authCodeBytes.length > 64) {
            authCodeBytes = Arrays.copyOfRange(authCodeBytes, 0, 64);
        }

        byte tlvBytes[] = new byte[uuidBytes.length + authCodeBytes.length];
        System.arraycopy(uuidBytes, 0, tlvBytes, 0, uuidBytes.length);
        System.arraycopy(authCodeBytes, 0, tlvBytes, uuidBytes.length, authCodeBytes.length);

        byte lengthBytes[] = BytesUtils.intToBytes(tlvBytes.length + 1, 2);
        byte datas[] = new byte[6 + tlvBytes.length + 1];
        datas[0] = 0x6f;
        datas[1] = 0x03;
        datas[2] = 0x71;
        datas[3] = lengthBytes[0];
        datas[4] = lengthBytes[1];
        datas[5] = 0x13;
        System.arraycopy(tlvBytes, 0, datas, 6, tlvBytes.length);
        datas[datas.length - 1] = (byte) 0x8F;
        return datas;
    }
}
