/*
 * Builds a fixed 12-byte packet that holds a master on/off byte and a bitmask made from the types
 * of the switches that are on.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MuslimWorshipSwitch;

import java.util.Iterator;
import java.util.List;

public class SetMuslimWorshipSwitches extends SetTask {
    private final List<MuslimWorshipSwitch> swList;
    private boolean on;

    public SetMuslimWorshipSwitches(BoolCallback boolCallback, boolean on, List<MuslimWorshipSwitch> swList) {
        super(boolCallback);
        // Turning the master off also sets every switch in the caller's list to off. This changes
        // the caller's own objects, and the mask sent later is then 0.
        if (!on) {
            Iterator<MuslimWorshipSwitch> it = swList.iterator();
            while (it.hasNext()) {
                it.next().setOn(false);
            }
        }
        this.swList = swList;
        this.on = on;
    }

    @Override
    public byte[] sendBytes() {
        int value = 0;
        for (int i = 0; i < this.swList.size(); i++) {
            MuslimWorshipSwitch muslimWorshipSwitch = this.swList.get(i);
            if (muslimWorshipSwitch.isOn()) {
                // Types are OR-ed together, so switches whose type values are 1 and 4 give 5. A
                // repeated type adds nothing, and the byte cast keeps only the low 8 bits of the
                // mask.
                value |= muslimWorshipSwitch.getType().getValue();
            }
        }
        return new byte[]{111, -25, 113, 6, 0, 0, 1, (byte) (this.on ? 1 : 0), 1, 1, (byte) value, -113};
    }
}
