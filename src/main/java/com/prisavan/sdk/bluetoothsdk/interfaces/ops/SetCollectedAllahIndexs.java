package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步已经收集的真主昵称
 */
public class SetCollectedAllahIndexs extends SetTask {

    private final List<Boolean> list;

    public SetCollectedAllahIndexs(BoolCallback boolCallback, List<Boolean> list) {
        super(boolCallback);
        this.list = list;
    }

    @Override
    public byte[] sendBytes() {
        //生成模板数据
        byte temps[] = new byte[13];
        for (int i = 0; i < temps.length; i++) {
            temps[i] = 0;
        }

        //将模板数据总需要设置的下标变为1
        for (int i = 0; i < list.size(); i++) {
            boolean item = list.get(i);

            int index = i / 8;
            int mod = i % 8;
            byte temp = temps[index];
            if (item) {
                temp |= (temp | (1 << mod));
            }
            temps[index] = temp;
        }
        ValueUnit valueUnit = new ValueUnit(0x8, temps);
        List<ValueUnit> valueUnitList = new ArrayList<>();
        valueUnitList.add(valueUnit);

        byte pre[] = {};
        byte bodyDatas[] = ValueUnit.dataFrom(valueUnitList);
        byte lengthBytes[] = BytesUtils.intToBytes(bodyDatas.length, 2);
        byte datas[] = new byte[3 + 2 + bodyDatas.length + 1];

        int nowIndex = 0;
        System.arraycopy(pre, 0, datas, nowIndex, 3);
        nowIndex += 3;

        System.arraycopy(lengthBytes, 0, datas, nowIndex, 2);
        nowIndex += 2;

        System.arraycopy(bodyDatas, 0, datas, nowIndex, bodyDatas.length);
        nowIndex += bodyDatas.length;

        byte last = (byte) 0x8F;
        datas[nowIndex] = last;

        return datas;
    }
}
