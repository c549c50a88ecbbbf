/*
 * Packs each worship time as one ValueUnit, keyed by its day and carrying its time-unit bytes. The
 * output of ValueUnit.dataFrom is then wrapped in a packet with two nested length fields: an outer
 * one after the fixed prefix, and an inner one after the byte 10.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MuslimWorshipTime;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class SetMuslimWorshipTimes extends SetTask {
    private final List<MuslimWorshipTime> timeList;

    public SetMuslimWorshipTimes(BoolCallback boolCallback, List<MuslimWorshipTime> timeList) {
        super(boolCallback);
        this.timeList = timeList;
    }

    @Override
    public byte[] sendBytes() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < this.timeList.size(); i++) {
            MuslimWorshipTime muslimWorshipTime = this.timeList.get(i);
            byte[] timeUnitsBytes = muslimWorshipTime.getTimeUnitsBytes();
            // The second argument is taken from the array passed as the third, so the two always
            // match.
            arrayList.add(new ValueUnit(muslimWorshipTime.getDay(), timeUnitsBytes.length, timeUnitsBytes));
        }
        byte[] bArrDataFrom = ValueUnit.dataFrom(arrayList);
        byte[] bArrIntToBytes = BytesUtils.intToBytes(bArrDataFrom.length, 2);
        // The outer length also covers the byte 10 and the two inner-length bytes. With 20 data
        // bytes, the outer length is 23, the inner length is 20, and the packet is 29 bytes.
        byte[] bArrIntToBytes2 = BytesUtils.intToBytes(bArrDataFrom.length + 3, 2);
        byte[] bArr = {111, -25, 113, bArrIntToBytes2[0], bArrIntToBytes2[1], 10, bArrIntToBytes[0], bArrIntToBytes[1]};
        byte[] bArr2 = new byte[bArrDataFrom.length + 9];
        System.arraycopy(bArr, 0, bArr2, 0, bArr.length);
        System.arraycopy(bArrDataFrom, 0, bArr2, bArr.length, bArrDataFrom.length);
        // The trailer goes after the 8 header bytes and the data. That is why the buffer is the
        // data length plus 9.
        bArr2[bArrDataFrom.length + 8] = -113;
        return bArr2;
    }
}
