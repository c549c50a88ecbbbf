/*
 * Extends the eight-unit period layout (tags 1 to 8) with three more nine-byte units, all tagged
 * 10. These carry the menstrual, easy-pregnancy and ovulation reminders. Each starts with a
 * sub-index of 1, 2 or 3, followed by fixed bytes, a flag, then the days in advance, hour and
 * minute. The framing is the same as the simpler setting packets: prefix 111, 50, 113, a two-byte
 * data length, the data and the trailer -113.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PhysiologicalPeriodSettingV2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;

public class SetPhysiologicalPeriodSettingV2 extends SetTask {
    private PhysiologicalPeriodSettingV2 periodSetting;

    public SetPhysiologicalPeriodSettingV2(BoolCallback boolCallback, PhysiologicalPeriodSettingV2 periodSetting) {
        super(boolCallback);
        this.periodSetting = periodSetting;
    }

    @Override
    public byte[] sendBytes() {
        ArrayList arrayList = new ArrayList();
        // The long dates are cast to int, so any bits above the low 32 are dropped.
        ValueUnit valueUnit = new ValueUnit(1, 4, (int) this.periodSetting.getLastMenstrualPeriodStartDate());
        ValueUnit valueUnit2 = new ValueUnit(2, 4, (int) this.periodSetting.getLastMenstrualPeriodEndDate());
        ValueUnit valueUnit3 = new ValueUnit(3, 1, this.periodSetting.getPeriodDays());
        ValueUnit valueUnit4 = new ValueUnit(4, 1, this.periodSetting.getCycleDays());
        ValueUnit valueUnit5 = new ValueUnit(5, 1, this.periodSetting.isMenstrualPeriodRemind() ? 1 : 0);
        ValueUnit valueUnit6 = new ValueUnit(6, 1, this.periodSetting.isEasyPregnancyPeriodRemind() ? 1 : 0);
        ValueUnit valueUnit7 = new ValueUnit(7, 1, this.periodSetting.isMenstrualPeriodEndRemind() ? 1 : 0);
        ValueUnit valueUnit8 = new ValueUnit(8, 1, this.periodSetting.isEasyPregnancyPeriodEndRemind() ? 1 : 0);
        // b is computed once from isMenstrualPeriodRemind and placed as the fourth byte of all
        // three tag-10 units.
        byte b = (byte) (this.periodSetting.isMenstrualPeriodRemind() ? 1 : 0);
        // Days, hour and minute are each cast to one byte, keeping only the low 8 bits. For
        // example, 300 would be sent as 44.
        ValueUnit valueUnit9 = new ValueUnit(10, 9, new byte[]{1, 0, 1, b, 1, 3, (byte) this.periodSetting.getMenstrualPeriodRemindDaysInAdvance(), (byte) this.periodSetting.getMenstrualPeriodRemindHourOfTime(), (byte) this.periodSetting.getMenstrualPeriodRemindMinuteOfTime()});
        ValueUnit valueUnit10 = new ValueUnit(10, 9, new byte[]{2, 0, 1, b, 1, 3, (byte) this.periodSetting.getEasyPregnancyPeriodRemindDaysInAdvance(), (byte) this.periodSetting.getEasyPregnancyPeriodRemindHourOfTime(), (byte) this.periodSetting.getEasyPregnancyPeriodRemindMinuteOfTime()});
        ValueUnit valueUnit11 = new ValueUnit(10, 9, new byte[]{3, 0, 1, b, 1, 3, (byte) this.periodSetting.getOvulationRemindDaysInAdvance(), (byte) this.periodSetting.getOvulationRemindHourOfTime(), (byte) this.periodSetting.getOvulationRemindMinuteOfTime()});
        arrayList.add(valueUnit);
        arrayList.add(valueUnit2);
        arrayList.add(valueUnit3);
        arrayList.add(valueUnit4);
        arrayList.add(valueUnit5);
        arrayList.add(valueUnit6);
        arrayList.add(valueUnit7);
        arrayList.add(valueUnit8);
        // The three tag-10 units follow tags 1 to 8, with sub-indexes 1, 2 and 3 in that order.
        arrayList.add(valueUnit9);
        arrayList.add(valueUnit10);
        arrayList.add(valueUnit11);
        byte[] bArrDataFrom = ValueUnit.dataFrom(arrayList);
        byte[] bArrIntToBytes = BytesUtils.intToBytes(bArrDataFrom.length, 2);
        // The buffer is the data length plus 6, covering the 5 header bytes and the trailer at
        // data length plus 5.
        byte[] bArr = new byte[bArrDataFrom.length + 6];
        System.arraycopy(new byte[]{111, 50, 113, bArrIntToBytes[0], bArrIntToBytes[1]}, 0, bArr, 0, 5);
        System.arraycopy(bArrDataFrom, 0, bArr, 5, bArrDataFrom.length);
        bArr[bArrDataFrom.length + 5] = -113;
        return bArr;
    }
}
