/*
 * Builds a fixed 16-byte frame that sends one coarse position to the device as latitude and
 * longitude in micro-degrees, using the same header bytes as the map-range frame.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import android.location.Location;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

public class SetDeviceNonPreciseLocation extends SetTask {
    private Location location;
    public SetDeviceNonPreciseLocation(BoolCallback callback, Location location) {
        super(callback);
        this.location=location;
    }

    @Override
    public byte[] sendBytes() {
        byte[] data = new byte[16];
        data[0] = 0x6f;
        data[1] = 0x63;
        data[2] = 0x71;
        // A length of 10, low byte first, covers bytes 5..14: two type bytes and eight coordinate
        // bytes.
        data[3] = 0x0a;
        data[4] = 0x00;
        data[5] = 0x0f;

        data[6] = 0x08;
        // Scaling by 1e6 and casting truncates, e.g. 31.2304167 gives 31230416.
        long longitude= (long) (location.getLongitude()*1000000);
        long latitude= (long) (location.getLatitude()*1000000);
        byte[] _longitude = BytesUtils.longToBytes(longitude, 4);
        byte[] _latitude = BytesUtils.longToBytes(latitude, 4);
        // Latitude goes in bytes 7..10 and longitude in 11..14, the same lat-then-lon order as the
        // map-range point.
        System.arraycopy(_latitude, 0, data, 7, 4);
        System.arraycopy(_longitude, 0, data, 11, 4);

        data[15] = (byte) 0x8f;
        return data;
    }
}
