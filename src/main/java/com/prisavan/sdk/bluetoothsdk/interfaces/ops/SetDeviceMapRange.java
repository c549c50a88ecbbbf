/*
 * Builds the byte frame that sends the device a reference position plus a latitude/longitude
 * bounding box, leaving the callback to SetTask. The constructor only stores the values, and
 * sendBytes rebuilds the frame on every call. It scales degrees to integer micro-degrees and packs
 * them into two value units, tag 11 for the point and tag 12 for the box. It then wraps those
 * units between the fixed header bytes, a length field and the trailing 0x8f.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import android.location.Location;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;

public class SetDeviceMapRange extends SetTask{
    /**
     * Must be non-null when sendBytes runs, since its latitude and longitude are read there.
     */
    private Location location;
    private double minLat;
    private double maxLat;
    private double minLon;
    private double maxLon;


    /**
     * Parameters arrive as maxLon, minLon, maxLat, minLat, which is not the order they are written
     * to the frame, so callers must match this order by position.
     */
    public SetDeviceMapRange(BoolCallback callback, Location location,
                             double maxLon, double minLon, double maxLat, double minLat) {
        super(callback);
        this.location=location;
        this.minLat=minLat;
        this.minLon=minLon;
        this.maxLat=maxLat;
        this.maxLon=maxLon;
    }

    @Override
    public byte[] sendBytes() {
        // Multiplying by 1e6 and casting truncates toward zero, e.g. 113.9876549 becomes 113987654
        // and -22.5 becomes -22500000; ±180 degrees gives ±180000000, which fits in 32 bits.
        long locationLon= (long) (location.getLongitude()*1000000);
        long locationLat= (long) (location.getLatitude()*1000000);
        long maxLonL= (long) (maxLon*1000000);
        long minLonL= (long) (minLon*1000000);
        long maxLatL= (long) (maxLat*1000000);
        long minLatL= (long) (minLat*1000000);

        byte[] locationLonBytes = BytesUtils.longToBytes(locationLon, 4);
        byte[] locationLatBytes = BytesUtils.longToBytes(locationLat, 4);
        byte[] maxLonBytes = BytesUtils.longToBytes(maxLonL, 4);
        byte[] minLonBytes = BytesUtils.longToBytes(minLonL, 4);
        byte[] maxLatBytes = BytesUtils.longToBytes(maxLatL, 4);
        byte[] minLatBytes = BytesUtils.longToBytes(minLatL, 4);

        // The point puts latitude first in bytes 0..3 and longitude second in bytes 4..7.
        byte[] locationBpBytes=new byte[8];
        System.arraycopy(locationLatBytes, 0, locationBpBytes, 0, 4);
        System.arraycopy(locationLonBytes, 0, locationBpBytes, 4, 4);

        // The box layout is minLat, maxLat, minLon, maxLon, four bytes each.
        byte[] locationRangeBytes=new byte[16];
        System.arraycopy(minLatBytes, 0, locationRangeBytes, 0, 4);
        System.arraycopy(maxLatBytes, 0, locationRangeBytes, 4, 4);
        System.arraycopy(minLonBytes, 0, locationRangeBytes, 8, 4);
        System.arraycopy(maxLonBytes, 0, locationRangeBytes, 12, 4);


        ValueUnit lbpValue =new ValueUnit(11,8,locationBpBytes);
        ValueUnit lrbpValue =new ValueUnit(12,16,locationRangeBytes);

        ArrayList<ValueUnit> values=new ArrayList<>();
        values.add(lbpValue);
        values.add(lrbpValue);
        byte[] lbp_lrbp_Data = ValueUnit.dataFrom(values);
        int lbp_lrbp_Len = lbp_lrbp_Data.length;
        // The length counts only the packed value units, not the header or the trailing byte.
        byte[] len_lbp_lrbp_Bytes = BytesUtils.intToBytes(lbp_lrbp_Len, 2);

        // The frame is 3 header bytes and 2 length bytes, then the units from index 5 and the
        // trailing byte at index len + 5, hence 6 extra bytes.
        byte[] data = new byte[6 + lbp_lrbp_Len];
        data[0] = 0x6f;
        data[1] = 0x63;
        data[2] = 0x71;
        data[3] = len_lbp_lrbp_Bytes[0];
        data[4] = len_lbp_lrbp_Bytes[1];
        System.arraycopy(lbp_lrbp_Data, 0, data, 5, lbp_lrbp_Len);
        data[lbp_lrbp_Len + 5] = (byte) 0x8f;
        return data;
    }
}
