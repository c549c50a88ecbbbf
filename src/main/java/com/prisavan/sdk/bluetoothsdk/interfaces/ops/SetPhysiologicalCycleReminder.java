/*
 * Sends a period setting as eight ValueUnits tagged 1 to 8. Tags 1 and 2 are the last period's
 * start and end dates in four bytes each, tags 3 and 4 are the period and cycle days in one byte
 * each, and tags 5 to 8 are reminder flags sent as 1 or 0. ValueUnit.dataFrom joins the units in
 * list order, and the result is framed with the prefix 111, 50, 113, a two-byte length and the
 * trailer -113.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSetting;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;

public class SetPhysiologicalCycleReminder extends SetTask {
    private PhysiologicalPeriodSetting periodSetting;

    public SetPhysiologicalCycleReminder(BoolCallback boolCallback, PhysiologicalPeriodSetting periodSetting) {
        super(boolCallback);
        this.periodSetting = periodSetting;
    }

    @Override
    public byte[] sendBytes() {
        ArrayList arrayList = new ArrayList();
        // The long dates are cast to int before packing, so any bits above the low 32 are dropped.
        ValueUnit valueUnit = new ValueUnit(1, 4, (int) this.periodSetting.getLastMenstrualPeriodStartDate());
        ValueUnit valueUnit2 = new ValueUnit(2, 4, (int) this.periodSetting.getLastMenstrualPeriodEndDate());
        ValueUnit valueUnit3 = new ValueUnit(3, 1, this.periodSetting.getPeriodDays());
        ValueUnit valueUnit4 = new ValueUnit(4, 1, this.periodSetting.getCycleDays());
        ValueUnit valueUnit5 = new ValueUnit(5, 1, this.periodSetting.isMenstrualPeriodRemind() ? 1 : 0);
        ValueUnit valueUnit6 = new ValueUnit(6, 1, this.periodSetting.isEasyPregnancyPeriodRemind() ? 1 : 0);
        ValueUnit valueUnit7 = new ValueUnit(7, 1, this.periodSetting.isMenstrualPeriodEndRemind() ? 1 : 0);
        ValueUnit valueUnit8 = new ValueUnit(8, 1, this.periodSetting.isEasyPregnancyPeriodEndRemind() ? 1 : 0);
        // The order of these adds sets the order of the units on the wire, which is tags 1 through
        // 8.
        arrayList.add(valueUnit);
        arrayList.add(valueUnit2);
        arrayList.add(valueUnit3);
        arrayList.add(valueUnit4);
        arrayList.add(valueUnit5);
        arrayList.add(valueUnit6);
        arrayList.add(valueUnit7);
        arrayList.add(valueUnit8);
        byte[] bArrDataFrom = ValueUnit.dataFrom(arrayList);
        byte[] bArrIntToBytes = BytesUtils.intToBytes(bArrDataFrom.length, 2);
        // The buffer is the data length plus 6: five header bytes and one trailer. With 20 data
        // bytes, the trailer sits at index 25.
        byte[] bArr = new byte[bArrDataFrom.length + 6];
        System.arraycopy(new byte[]{111, 50, 113, bArrIntToBytes[0], bArrIntToBytes[1]}, 0, bArr, 0, 5);
        System.arraycopy(bArrDataFrom, 0, bArr, 5, bArrDataFrom.length);
        bArr[bArrDataFrom.length + 5] = -113;
        return bArr;
    }
}
