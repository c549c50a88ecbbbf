/*
 * Builds the frame that configures the drink-water reminder. It puts the on/off flag and value
 * units for the active window, interval, duration and week value after a fixed header.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DrinkWaterReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;

import java.util.ArrayList;

/**
 *喝水提醒
 */
public class SetDrinkWaterReminder extends SetTask {
    /**
     * Must be non-null, with non-null start and end times, when sendBytes runs.
     */
    private DrinkWaterReminder dwr;
    public SetDrinkWaterReminder(BoolCallback callback,DrinkWaterReminder dwr) {
        super(callback);
        this.dwr=dwr;
    }

    @Override
    public byte[] sendBytes() {
        ArrayList<ValueUnit> values=new ArrayList<>();

        // Each time takes two bytes, hour then minute, each cast to a byte.
        byte[] startTime_value ={(byte) dwr.getStartTime().getHour(),(byte) dwr.getStartTime().getMinute()};
        ValueUnit startTime=new ValueUnit(0,2,startTime_value);

        byte[] endTime_value ={(byte) dwr.getEndTime().getHour(),(byte) dwr.getEndTime().getMinute()};
        ValueUnit endTime=new ValueUnit(1,2,endTime_value);

        // Interval and duration are two-byte units and week is one byte, so the tags run 0 through
        // 4 in order.
        ValueUnit interval=new ValueUnit(2,2,dwr.getInterval());
        ValueUnit duration=new ValueUnit(3,2,dwr.getDuration());
        ValueUnit week=new ValueUnit(4,1,dwr.getWeek());

        values.add(startTime);
        values.add(endTime);
        values.add(interval);
        values.add(duration);
        values.add(week);

        byte[] dvData = ValueUnit.dataFrom(values);
        byte[] data = new byte[7 + dvData.length + 1];
        data[0] = 0x6f;
        data[1] = (byte) 0x9d;
        data[2] = 0x71;
        // Bytes 3..5 are fixed constants and are not derived from the size of dvData.
        data[3] = 0x15;
        data[4] = 0x00;
        data[5] = 0x00;
        // The on/off flag sits at index 6, so the units start at index 7 and the frame is dvData
        // plus 8 bytes.
        data[6] = (byte) ((dwr.isOn())? 0x01:0x00);
        System.arraycopy(dvData, 0, data, 7, dvData.length);
        data[data.length - 1] = (byte) 0x8f;
        return data;
    }
}
