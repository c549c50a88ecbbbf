/*
 * Encodes subscription info as one framed command. Type (key 1, 1 byte), optional start and end
 * times in seconds (keys 2 and 3, 4 bytes each) and the remaining count (key 4) are nested inside
 * an outer key-0x11 ValueUnit, which is framed with header 6f d6 80, a 2-byte length and tail 8f.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;

public class SetAiSubscriptionInfo extends VoidTask {

    private long startTime;

    private long endTime;

    private int type;
    private int leftCount;


    public SetAiSubscriptionInfo(int type, long startTime, long endTime, int leftCount) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.leftCount = leftCount;
    }

    /**
     * Returns the whole frame for VoidTask to send.
     */
    @Override
    public byte[] sendBytes() {

        ValueUnit way = new ValueUnit(1, 1, type);
        // Times arrive in milliseconds and are sent as whole seconds truncated to int; for
        // example, 5999 ms becomes 5.
        ValueUnit startTimeV = new ValueUnit(2, 4, (int) (startTime / 1000));
        ValueUnit endTimeV = new ValueUnit(3, 4, (int) (endTime / 1000));
        ValueUnit count = new ValueUnit(4, 4, leftCount);


        ArrayList<ValueUnit> vus = new ArrayList<>();

        vus.add(way);


        // A start or end time of zero or less leaves its unit out entirely rather than sending 0.
        if (this.startTime > 0)
            vus.add(startTimeV);

        if (this.endTime > 0)
            vus.add(endTimeV);

        vus.add(count);


        byte[] d = ValueUnit.dataFrom(vus);

        // The outer unit carries the encoded inner units as its value, so the device sees them
        // grouped under key 0x11.
        ValueUnit vuAll = new ValueUnit(0x11, d.length,
                d); //对应键

        ArrayList<ValueUnit> arr = new ArrayList<>();
        arr.add(vuAll);
        byte[] dd = ValueUnit.dataFrom(arr);

        // Only the outer-unit bytes are counted; the array adds 6 bytes, with the tail at index 5
        // + dd.length.
        byte[] length = BytesUtils.intToBytes(dd.length, 2);

        byte[] whole = new byte[dd.length + 6];
        whole[0] = 0x6f;
        whole[1] = -42;
        whole[2] = -128;
        whole[3] = length[0];
        whole[4] = length[1];
        whole[5 + dd.length] = -113;


        System.arraycopy(dd, 0, whole, 5,
                dd.length);
        return whole;
    }
}
