package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import android.location.Location;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送手机当前位置给手表
 */
public class SetCurrentGpsLocation extends SetTask {


    private Location location;

    public SetCurrentGpsLocation(BoolCallback boolCallback, Location location) {
        super(boolCallback);
        this.location = location;
    }


    @Override
    public byte[] sendBytes() {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        boolean isWestLongitude = longitude > 0 ? false : true;
        boolean isSouthLatitude = latitude > 0 ? false : true;
        byte mSign = 0;
        if (isSouthLatitude) {
            mSign = (byte) (mSign | 0b01);
        }
        if (isWestLongitude) {
            mSign = (byte) (mSign | 0b10);
        }

        long latitudeBytes = (long) (Math.abs(latitude) * 1000000);
        long longitudeBytes = (long) (Math.abs(longitude) * 1000000);

        long timesx = location.getTime();
        long times = timesx / 1000;
        byte latitudes[] = BytesUtils.longToBytes(latitudeBytes, 4);
        byte longitudes[] = BytesUtils.longToBytes(longitudeBytes, 4);
        byte timesb[] = BytesUtils.longToBytes(times, 4);

        byte tlvs[] = new byte[14];
        tlvs[0] = mSign;
        System.arraycopy(latitudes, 0, tlvs, 1, 4);
        System.arraycopy(longitudes, 0, tlvs, 5, 4);
        System.arraycopy(timesb, 0, tlvs, 9, 4);

        ValueUnit valueUnit = new ValueUnit(0x4, tlvs);
        List<ValueUnit> valueUnitList = new ArrayList<>();
        valueUnitList.add(valueUnit);

        byte bodyDatas[] = ValueUnit.dataFrom(valueUnitList);
        byte lengthBytes[] = BytesUtils.intToBytes(bodyDatas.length, 2);

        byte datas[] = new byte[5 + bodyDatas.length + 1];
        int nowIndex = 0;
        datas[nowIndex] = 0x6f;
        nowIndex++;
        datas[nowIndex] = 0x63;
        nowIndex++;
        datas[nowIndex] = 0x71;

        nowIndex++;
        datas[nowIndex] = lengthBytes[0];
        datas[nowIndex + 1] = lengthBytes[1];
        nowIndex += 2;

        System.arraycopy(bodyDatas, 0, datas, nowIndex, bodyDatas.length);
        nowIndex += bodyDatas.length;
        datas[nowIndex] = (byte) 0x8F;

        return datas;
    }
}
