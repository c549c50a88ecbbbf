package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import android.location.Location;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

/**
 * 将设备地图中心点设为指定位置
 */
public class SetDeviceMapCenter extends SetTask {

    private Location location;

    public SetDeviceMapCenter(BoolCallback boolCallback, Location location) {
        super(boolCallback);
        this.location = location;
    }

    @Override
    public byte[] sendBytes() {
        long longitudeBytes = (long) (location.getLongitude() * 1000000);
        long latitudeBytes = (long) (location.getLatitude() * 1000000);

        byte longitudes[] = BytesUtils.longToBytes(longitudeBytes, 4);
        byte latitudes[] = BytesUtils.longToBytes(latitudeBytes, 4);

        byte datas[] = new byte[7 + 4 + 4 + 1];
        datas[0] = 0x6f;
        datas[1] = 0x63;
        datas[2] = 0x71;
        datas[3] = 0xa;
        datas[4] = 0x00;
        datas[5] = 0xb;
        datas[6] = 0x8;
        datas[7] = (byte) latitudes[0];
        datas[8] = (byte) latitudes[1];
        datas[9] = (byte) latitudes[2];
        datas[10] = (byte) latitudes[3];
        datas[11] = (byte) longitudes[0];
        datas[12] = (byte) longitudes[1];
        datas[13] = (byte) longitudes[2];
        datas[14] = (byte) longitudes[3];
        datas[15] = (byte) 0x8F;
        return datas;
    }
}
