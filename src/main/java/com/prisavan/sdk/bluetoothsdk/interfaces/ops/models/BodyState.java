/*
 * Represents a body recovery state, a recovery time plus an optional last workout, built either
 * directly or by decoding a device payload of type-tagged units split by ValueUnit.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.List;

public class BodyState {
    private long recoveryTime;
    private Workout lastWorkout;

    public BodyState() {
    }

    public BodyState(long recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public BodyState(long recoveryTime, Workout lastWorkout) {
        this.recoveryTime = recoveryTime;
        this.lastWorkout = lastWorkout;
    }

    /**
     * A null or empty array returns at once, leaving recoveryTime at 0 and lastWorkout null; unit
     * types other than 0x01 and 0x02 are skipped, and a repeated type overwrites the earlier
     * value.
     */
    public BodyState(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        List<ValueUnit> units = ValueUnit.valueUnitsWith(bytes);

        for (int i = 0; i < units.size(); i++) {
            ValueUnit unit = units.get(i);
            if (unit.getType() == 0x01) {
                setRecoveryTime(BytesUtils.bytesToInt(unit.getData()));
            } else if (unit.getType() == 0x02) {
                byte[] data = unit.getData();
                Workout item = new Workout();
                // Workout fields are read only if the data is long enough: start from bytes 0 to
                // 4, end from 4 to 8, type from 8 to 10; for example six bytes give just a start
                // time, leaving end and type at their defaults.
                if (data.length >= 4) {
                    item.setStartTime(BytesUtils.bytesToInt(data, 0, 4));
                }
                if (data.length >= 8) {
                    item.setEndTime(BytesUtils.bytesToInt(data, 4, 8));
                }
                if (data.length >= 10) {
                    item.setType(WorkoutType.valueOf(BytesUtils.bytesToInt(data, 8, 10)));
                }
                setLastWorkout(item);
            }
        }
    }

    public Workout getLastWorkout() {
        return lastWorkout;
    }

    public long getRecoveryTime() {
        return recoveryTime;
    }

    public void setLastWorkout(Workout lastWorkout) {
        this.lastWorkout = lastWorkout;
    }

    public void setRecoveryTime(long recoveryTime) {
        this.recoveryTime = recoveryTime;
    }
}
