/*
 * Builds the urgent packet that starts binding, carrying the phone's current local date, time and
 * UTC offset. sendBytes reads the clock once and packs the fields into a 12-byte block. It
 * combines that block with a one-value block through ValueUnit.dataFrom. It then frames the result
 * with the 0x6f 0x92 0x71 header, a two-byte length and a 0x8f trailer.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 开始进行Sifli绑定（携带当前时间与时区）
 */
public class StartLordanixBindWithoutConfirm extends SetTask {
    public StartLordanixBindWithoutConfirm(BoolCallback callback) {
        super(callback);
        // Every instance gets Urgent priority here, so callers do not need to set it.
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        Date now = new Date();
        // Calendar.getInstance uses the default time zone, the same one whose offset is read
        // below, so the wall time and the offset agree.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 sends January as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        int returnHour = 0;
        int returnMinute = 0;
        byte returnTimeSign = 1;

        int returnSecond;
        int defaultTime;
        TimeZone timeZone = TimeZone.getDefault();
        defaultTime = timeZone.getOffset(now.getTime())/1000;

        // A zero offset takes the else branch and gets sign 0. For example, UTC-5 gives -18000 s,
        // so the sign is 0, hour 5 and minute 0.
        if (defaultTime > 0) {
            returnSecond = defaultTime;
            returnTimeSign = 1;
        } else {
            returnSecond = -defaultTime;
            returnTimeSign = 0;
        }
        returnHour = (returnSecond / 3600);
        returnMinute = (returnSecond % 3600) / 60;

        byte[] yearData = BytesUtils.intToBytes(year,2);

        // The layout is year (2 bytes), month, day, hour, minute, second, fixed 1 and 0, offset
        // sign, offset hours, offset minutes. That makes 12 bytes, matching the length passed for
        // block4.
        byte[] timeData = new byte[]{yearData[0], yearData[1],(byte) month,(byte) day,(byte) hour,(byte) minute,(byte) second,1,(byte)0,returnTimeSign,(byte)returnHour,(byte)returnMinute};

        List<ValueUnit> units = new ArrayList<>();


        ValueUnit block0 = new ValueUnit(0,1,1);
        ValueUnit block4 = new ValueUnit(4,12,timeData);

        units.add(block0);
        units.add(block4);

        byte[] data = ValueUnit.dataFrom(units);

        byte[] dataLength = BytesUtils.intToBytes(data.length,2);

        byte[] packetHeader = new byte[]{(byte)0x6f,(byte)0x92,(byte)0x71,dataLength[0],dataLength[1]};


        // The frame is 5 header bytes, then the combined data, then the 0x8f trailer.
        byte[] finalData = new byte[packetHeader.length + data.length + 1];
        System.arraycopy(packetHeader,0, finalData, 0, packetHeader.length);
        finalData[packetHeader.length + data.length] = (byte)0x8f;
        System.arraycopy(data,0,finalData,packetHeader.length,data.length);
        return finalData;


    }


}
