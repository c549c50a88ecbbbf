/*
 * Encodes a list of periods as a stream of varints. It starts with one 0 byte, then each period
 * adds six key/value pairs with keys 1 to 6. Key 1 holds the list index and keys 2 to 6 hold the
 * five times as varlongs. addToList appends each encoded array to a list of boxed bytes, and the
 * final size of that list becomes the two-byte length.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriod;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class SetPhysiologicalPeriods extends SetTask {
    private List<PhysiologicalPeriod> periodList;

    public SetPhysiologicalPeriods(BoolCallback boolCallback, List<PhysiologicalPeriod> periodList) {
        super(boolCallback);
        this.periodList = periodList;
    }

    private void addToList(List<Byte> list, byte[] bArr) {
        for (int i = 0; i < bArr.length; i++) {
            list.add(Byte.valueOf(bArr[i]));
        }
    }

    @Override
    public byte[] sendBytes() {
        ArrayList arrayList = new ArrayList();
        // The leading 0 is part of the counted payload. An empty list gives the payload [0], a
        // length of 1 and a 7-byte packet.
        arrayList.add((byte) 0);
        for (int i = 0; i < this.periodList.size(); i++) {
            PhysiologicalPeriod physiologicalPeriod = this.periodList.get(i);
            addToList(arrayList, BytesUtils.varintToBytes(1));
            // The index comes from the position in the list, so reordering the list renumbers the
            // periods.
            addToList(arrayList, BytesUtils.varintToBytes(i));
            addToList(arrayList, BytesUtils.varintToBytes(2));
            // Each time is encoded as a varlong, so a smaller value takes fewer bytes and the
            // payload size varies from period to period.
            addToList(arrayList, BytesUtils.varlongToBytes(physiologicalPeriod.getStartTimeOfMenstruation()));
            addToList(arrayList, BytesUtils.varintToBytes(3));
            addToList(arrayList, BytesUtils.varlongToBytes(physiologicalPeriod.getEndTimeOfMenstruation()));
            addToList(arrayList, BytesUtils.varintToBytes(4));
            addToList(arrayList, BytesUtils.varlongToBytes(physiologicalPeriod.getStartTimeOfEasyPregnancyPeriod()));
            addToList(arrayList, BytesUtils.varintToBytes(5));
            addToList(arrayList, BytesUtils.varlongToBytes(physiologicalPeriod.getEndTimeOfEasyPregnancyPeriod()));
            addToList(arrayList, BytesUtils.varintToBytes(6));
            addToList(arrayList, BytesUtils.varlongToBytes(physiologicalPeriod.getOvulationDate()));
        }
        // The length is the size of the byte list, read after every period has been added.
        byte[] bArrIntToBytes = BytesUtils.intToBytes(arrayList.size(), 2);
        byte[] bArr = new byte[arrayList.size() + 6];
        System.arraycopy(new byte[]{111, 51, 113, bArrIntToBytes[0], bArrIntToBytes[1]}, 0, bArr, 0, 5);
        // The trailer at size plus 5 lies just past the payload range of 5 to size plus 4, so
        // writing it before the copy leaves it intact.
        bArr[arrayList.size() + 5] = -113;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            bArr[i2 + 5] = ((Byte) arrayList.get(i2)).byteValue();
        }
        return bArr;
    }
}
