/*
 * Reads the prayer-time reminder settings: a master on/off flag and one switch per prayer type.
 * The constructor seeds seven switches, all off. On DONE, parse reads the type-0 unit as the
 * master flag and the type-1 unit as a bit mask that turns on the matching switches. done then
 * hands the flag and the list to the callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.MuslimWorshipSwitchesCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MuslimWorshipSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MuslimWorshipType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class GetMuslimWorshipSwitches extends GetTask {
    /**
     * Defaults to false, so a reply without a type-0 unit reports the master switch as off.
     */
    private boolean on;
    private List<MuslimWorshipSwitch> swList;

    public GetMuslimWorshipSwitches(MuslimWorshipSwitchesCallback callback) {
        super(callback);
        // The order of this list is the order the callback receives. Every entry starts off, and
        // parse can only turn entries on, never off.
        swList = new ArrayList<>();
        swList.add(new MuslimWorshipSwitch(MuslimWorshipType.Fajr, false));
        swList.add(new MuslimWorshipSwitch(MuslimWorshipType.Sunrise, false));
        swList.add(new MuslimWorshipSwitch(MuslimWorshipType.Dhuhr, false));
        swList.add(new MuslimWorshipSwitch(MuslimWorshipType.Asr, false));
        swList.add(new MuslimWorshipSwitch(MuslimWorshipType.Sunset, false));
        swList.add(new MuslimWorshipSwitch(MuslimWorshipType.Maghrib, false));
        swList.add(new MuslimWorshipSwitch(MuslimWorshipType.Isha, false));
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        MuslimWorshipSwitchesCallback callback = (MuslimWorshipSwitchesCallback) getCallback();
        callback.onSuccess(on, swList);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState ret = super.parse(bytes);
        if (ret == DataParseState.DONE) {
            List<ValueUnit> valueUnits = ValueUnit.valueUnitsWith(getBusinessBytes());
            if (!valueUnits.isEmpty()) {
                for (int i = 0; i < valueUnits.size(); i++) {
                    ValueUnit valueUnit = valueUnits.get(i);
                    // The value is decoded for every unit before its type is checked; units of any
                    // type other than 0 and 1 are ignored.
                    int value = BytesUtils.bytesToInt(valueUnit.getData());
                    if (valueUnit.getType() == 0) {
                        // Any positive value means on; zero or a negative value means off.
                        on = value > 0;
                    } else if (valueUnit.getType() == 1) {
                        for (int j = 0; j < swList.size(); j++) {
                            MuslimWorshipSwitch sw = swList.get(j);
                            // A switch is on when its type value shares a bit with the mask. A
                            // value of 4 is switched on by a mask of 6 (4 & 6 = 4) but not by a
                            // mask of 3 (4 & 3 = 0).
                            if ((sw.getType().getValue() & value) > 0) {
                                sw.setOn(true);
                            }
                        }
                    }
                }
            }
        }
        return ret;
    }

    @Override
    public byte[] sendBytes() {
        // Fixed request whose two-byte payload is 0x01, 0x00.
        byte[] result = new byte[]{0x6f, (byte) (0xE7), 0x70, 0x02, 0x00, 0x01, 0x00, (byte) 0x8f};
        return result;
    }
}
