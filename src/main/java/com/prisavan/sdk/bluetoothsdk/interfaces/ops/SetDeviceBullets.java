package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DeviceBullet;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit2;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置设备弹幕
 */
public class SetDeviceBullets extends SetTask {

    private boolean on;
    private List<DeviceBullet> bulletList;

    public SetDeviceBullets(BoolCallback boolCallback, boolean isOn, List<DeviceBullet> realBulletList) {
        super(boolCallback);
        this.on = isOn;
        this.bulletList = realBulletList;
    }

    @Override
    public byte[] sendBytes() {
        byte[] datas = new byte[]{};
        if (on) {
            if (null != bulletList && !bulletList.isEmpty()) {
                List<ValueUnit2> valueUnitList = new ArrayList<>();

                for (int i = 0; i < bulletList.size(); i++) {
                    valueUnitList.add(bulletList.get(i).toValueUnit());
                }

                byte bodyDatas[] = ValueUnit2.dataFrom(valueUnitList);
                byte lengthBytes[] = BytesUtils.intToBytes(bodyDatas.length+1, 2);

                datas = new byte[3 + 2 + 1+bodyDatas.length + 1];
                int nowIndex = 0;
                //包头标识，包长度，bodyDatas
                byte pre[] = new byte[] {0x6f, 0x12, 0x71, lengthBytes[0], lengthBytes[1],0x04};
                System.arraycopy(pre, 0, datas, nowIndex, pre.length);
                nowIndex += pre.length;

                System.arraycopy(bodyDatas, 0, datas, nowIndex, bodyDatas.length);
                nowIndex += bodyDatas.length;

                byte last = (byte) 0x8F;
                datas[nowIndex] = last;
            }
        }

        return datas;
    }
}
