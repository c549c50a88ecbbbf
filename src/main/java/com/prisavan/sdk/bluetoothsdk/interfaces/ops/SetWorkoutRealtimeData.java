/*
 * Pushes live workout figures (time, distance, speed, pace and duration) to the device, each as a
 * four-byte value unit. The frame uses 0x6E and 0x71, the same pair SetWorkoutAction hands to its
 * builder.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutRealtimeData;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class SetWorkoutRealtimeData extends SetTask {
    /**
     * 实时数据
     */
    private final WorkoutRealtimeData data;

    /**
     * The data object is held by reference and read only when sendBytes runs. Changes made to it
     * before then are what get sent.
     */
    public SetWorkoutRealtimeData(BoolCallback boolCallback, WorkoutRealtimeData data) {
        super(boolCallback);
        this.data = data;
    }

    @Override
    public byte[] sendBytes() {
        ValueUnit timeValue = new ValueUnit(2, 4, BytesUtils.longToBytes(this.data.getTime(), 4));
        ValueUnit distanceValue = new ValueUnit(3, 4, BytesUtils.longToBytes(this.data.getDistance(), 4));
        ValueUnit speedValue = new ValueUnit(5, 4, BytesUtils.longToBytes(this.data.getSpeed(), 4));
        ValueUnit paceValue = new ValueUnit(6, 4, BytesUtils.longToBytes(this.data.getPace(), 4));
        // Duration has tag 4 but is added last, after pace. The units follow this listing order,
        // not tag order.
        ValueUnit durationValue = new ValueUnit(4, 4, BytesUtils.longToBytes(this.data.getDuration(), 4));
        List<ValueUnit> valueUnits = new ArrayList<>();
        valueUnits.add(timeValue);
        valueUnits.add(distanceValue);
        valueUnits.add(speedValue);
        valueUnits.add(paceValue);
        valueUnits.add(durationValue);
        byte[] data = ValueUnit.dataFrom(valueUnits);

        int length = data.length;
        byte[] countBytes = BytesUtils.intToBytes(length, 2);
        // The length bytes count only the unit data. The header, length bytes and 0x8F terminator
        // add six bytes around it.
        byte[] bytes = new byte[1 + 1 + 1 + 2 + length + 1];
        bytes[0] = 0x6F;
        bytes[1] = 0x6E;
        bytes[2] = 0x71;
        bytes[3] = countBytes[0];
        bytes[4] = countBytes[1];
        System.arraycopy(data, 0, bytes, 5, data.length);
        bytes[bytes.length - 1] = (byte) 0x8F;
        return bytes;
    }
}
