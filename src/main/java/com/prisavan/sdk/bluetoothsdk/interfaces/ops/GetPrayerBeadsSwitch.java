/*
 * Reads a switch schedule from the device into a PrayerBeadsSwitch for a
 * PrayerBeadsSwitchCallback. sendBytes asks for unit types 2 through 7 in one framed request. Once
 * GetTask reports DONE, parse fills the shared sw object from the matching units, and done hands
 * that same object to the callback. Fields the reply omits keep the defaults of a new
 * PrayerBeadsSwitch.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.PrayerBeadsSwitchCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PrayerBeadsInteractiveType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PrayerBeadsSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class GetPrayerBeadsSwitch extends GetTask {

    private PrayerBeadsSwitch sw = new PrayerBeadsSwitch();

    public GetPrayerBeadsSwitch(PrayerBeadsSwitchCallback callback) {
        super(callback);
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((PrayerBeadsSwitchCallback)getCallback()).onSuccess(sw);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState rt = super.parse(bytes);
        if (rt == DataParseState.DONE) {
            List<ValueUnit> lst = ValueUnit.valueUnitsWith(getBusinessBytes());
            if (lst != null) {
                for (int i = 0; i < lst.size(); i++) {
                    ValueUnit valueUnit = lst.get(i);
                    // Decoded for every unit up front, although types 4 and 5 read their own
                    // slices instead. Units of other types are skipped, and a repeated type
                    // overwrites the earlier value.
                    int value = BytesUtils.bytesToInt(valueUnit.getData());
                    if (valueUnit.getType() == 2) {
                        // Any positive value means on; 0 means off.
                        sw.setOn(value > 0);
                    }
                    else if (valueUnit.getType() == 3) {
                        sw.setInterval(value);
                    }
                    else if (valueUnit.getType() == 4) {
                        // Hour and minute come from two separate slices of the same data, so one
                        // unit carries the whole start time; type 5 does the same for the end
                        // time.
                        sw.setStartHour(BytesUtils.bytesToInt(valueUnit.getData(), 0, 1));
                        sw.setStartMinute(BytesUtils.bytesToInt(valueUnit.getData(), 1, 2));
                    }
                    else if (valueUnit.getType() == 5) {
                        sw.setEndHour(BytesUtils.bytesToInt(valueUnit.getData(), 0, 1));
                        sw.setEndMinute(BytesUtils.bytesToInt(valueUnit.getData(), 1, 2));
                    }
                    else if (valueUnit.getType() == 6) {
                        sw.setWeekDays(value);
                    }
                    else if (valueUnit.getType() == 7) {
                        // The integer is mapped through PrayerBeadsInteractiveType.valueOf, so the
                        // set value depends on that mapping.
                        sw.setInteractiveType(PrayerBeadsInteractiveType.valueOf(value));
                    }
                }
            }
        }
        return rt;
    }

    @Override
    public byte[] sendBytes() {
        // Requests exactly the six types that parse handles, each built with zero for its other
        // two constructor arguments.
        List<ValueUnit> values = new ArrayList<ValueUnit>();
        values.add(new ValueUnit(2,0,0));
        values.add(new ValueUnit(3,0,0));
        values.add(new ValueUnit(4,0,0));
        values.add(new ValueUnit(5,0,0));
        values.add(new ValueUnit(6,0,0));
        values.add(new ValueUnit(7,0,0));
        byte[] vb = ValueUnit.dataFrom(values);
        int data_len = vb.length;
        // The payload size goes into two length bytes. For an n-byte payload the frame is n + 6
        // bytes long and the tail sits at index n + 5.
        byte[] lb = BytesUtils.intToBytes(data_len, 2);
        // 5-byte header (0x6f, command, 0x70, 2-byte length), payload, 1-byte tail 0x8f
        byte[] sr = new byte[5 + data_len + 1];
        sr[0] = 0x6f;
        sr[1] = (byte)0xe7;
        sr[2] = 0x70;
        sr[3] = lb[0];
        sr[4] = lb[1];
        System.arraycopy(vb, 0, sr, 5, vb.length);
        sr[5 + data_len] = (byte)0x8f;
        return sr;
    }
}
