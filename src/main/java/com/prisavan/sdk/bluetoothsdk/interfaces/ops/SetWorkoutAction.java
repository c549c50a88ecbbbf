/*
 * Tells the device to start or change a workout by sending the action, workout type, update
 * interval and any goals as tagged value units. These go through a ProtocolDataBuilder created
 * with 0x6E and 0x71. Goals default to -1 and the interval to 255, and sendBytes leaves out each
 * field still at its unset value. Callers either pass action, type and interval directly, or fill
 * a SetWorkoutActionParam and pass it to the second constructor, which copies every field.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutAction;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

public class SetWorkoutAction extends SetTask {
    /**
     * Every goal field starts at -1, meaning not set; the interval uses 255 for the same purpose.
     */
    private WorkoutAction action;
    private WorkoutType type;
    private int dataUpdateInterval;
    private int distanceGoal;
    private int durationGoal;
    private int caloriesGoal;
    private int heartRateGoal;
    private int goalLaps;
    private int poolLength;

    /**
     * Only action, type and interval can be given here. Every goal therefore stays at -1 and is
     * never sent from an instance built this way.
     */
    public SetWorkoutAction(BoolCallback boolCallback, WorkoutAction action, WorkoutType type, int dataUpdateInterval) {
        super(boolCallback);
        this.distanceGoal = -1;
        this.durationGoal = -1;
        this.caloriesGoal = -1;
        this.heartRateGoal = -1;
        this.goalLaps = -1;
        this.poolLength = -1;
        this.action = action;
        this.type = type;
        this.dataUpdateInterval = dataUpdateInterval;
    }

    /**
     * The -1 assignments are overwritten by the copies below. The param's own defaults supply the
     * same -1 and 255 when a caller leaves a field unset.
     */
    public SetWorkoutAction(BoolCallback boolCallback, SetWorkoutActionParam param) {
        super(boolCallback);
        this.distanceGoal = -1;
        this.durationGoal = -1;
        this.caloriesGoal = -1;
        this.heartRateGoal = -1;
        this.goalLaps = -1;
        this.poolLength = -1;
        this.action = SetWorkoutActionParam.getAction2(param);
        this.type = SetWorkoutActionParam.getType2(param);
        this.dataUpdateInterval = SetWorkoutActionParam.getDataUpdateInterval2(param);
        this.distanceGoal = SetWorkoutActionParam.getDistanceGoal2(param);
        this.durationGoal = SetWorkoutActionParam.getDurationGoal2(param);
        this.caloriesGoal = SetWorkoutActionParam.getCaloriesGoal2(param);
        this.heartRateGoal = SetWorkoutActionParam.getHeartRateGoal2(param);
        this.goalLaps = SetWorkoutActionParam.getGoalLaps2(param);
        this.poolLength = SetWorkoutActionParam.getPoolLength2(param);
    }

    @Override
    public byte[] sendBytes() {
        ProtocolDataBuilder protocolDataBuilder = new ProtocolDataBuilder((byte) 0x6E, (byte) 0x71);
        // Action (tag 0x01) is added before type (tag 0x00). A null action or type is simply left
        // out.
        if (this.action != null) {
            ValueUnit valueUnit = new ValueUnit(0x01, 1, this.action.getValue());
            protocolDataBuilder.addValueUnit(valueUnit);
        }

        if (this.type != null) {
            ValueUnit valueUnit = new ValueUnit(0x00, 1, this.type.getValue());
            protocolDataBuilder.addValueUnit(valueUnit);
        }

        // An interval of 255 means unset and is omitted. Any other value goes out as two bytes
        // from longToBytes.
        if (this.dataUpdateInterval != 255) {
            ValueUnit valueUnit = new ValueUnit(0x07, 2, BytesUtils.longToBytes(this.dataUpdateInterval, 2));
            protocolDataBuilder.addValueUnit(valueUnit);
        }

        // Distance, duration and calories need a positive value, so 0 is omitted just like -1.
        // Heart rate, laps and pool length below accept 0 and send it.
        if (this.distanceGoal > 0) {
            ValueUnit valueUnit = new ValueUnit(0x08, 4, this.distanceGoal);
            protocolDataBuilder.addValueUnit(valueUnit);
        }

        if (this.durationGoal > 0) {
            ValueUnit valueUnit = new ValueUnit(0x09, 4, this.durationGoal);
            protocolDataBuilder.addValueUnit(valueUnit);
        }

        if (this.caloriesGoal > 0) {
            ValueUnit valueUnit = new ValueUnit(10, 4, this.caloriesGoal);
            protocolDataBuilder.addValueUnit(valueUnit);
        }

        // Heart rate takes one byte, and laps and pool length take two. For example, a default
        // param with only distanceGoal 5000 and heartRateGoal 0 set adds just the distance and
        // heart-rate units, with no interval, action or type.
        if (this.heartRateGoal >= 0) {
            ValueUnit valueUnit = new ValueUnit(11, 1, this.heartRateGoal);
            protocolDataBuilder.addValueUnit(valueUnit);
        }

        if (this.goalLaps >= 0) {
            ValueUnit valueUnit = new ValueUnit(12, 2, this.goalLaps);
            protocolDataBuilder.addValueUnit(valueUnit);
        }

        if (this.poolLength >= 0) {
            ValueUnit valueUnit = new ValueUnit(14, 2, this.poolLength);
            protocolDataBuilder.addValueUnit(valueUnit);
        }

        return protocolDataBuilder.build();
    }

    /**
     * Mutable holder for the optional workout fields. Its defaults (-1 for goals, 255 for the
     * interval, null for action and type) match the values that sendBytes treats as unset.
     */
    public static class SetWorkoutActionParam {
        private WorkoutAction action;
        private WorkoutType type;
        private int dataUpdateInterval = 255;
        private int distanceGoal = -1;
        private int durationGoal = -1;
        private int caloriesGoal = -1;
        private int heartRateGoal = -1;
        private int goalLaps = -1;
        private int poolLength = -1;

        /**
         * The static accessors ending in 2 return the same fields as the instance getters below,
         * and they are what the second constructor reads.
         */
        public static WorkoutAction getAction2(SetWorkoutActionParam param) {
            return param.action;
        }

        public static int getCaloriesGoal2(SetWorkoutActionParam param) {
            return param.caloriesGoal;
        }

        public static int getDataUpdateInterval2(SetWorkoutActionParam param) {
            return param.dataUpdateInterval;
        }

        public static int getDistanceGoal2(SetWorkoutActionParam param) {
            return param.distanceGoal;
        }

        public static int getDurationGoal2(SetWorkoutActionParam param) {
            return param.durationGoal;
        }

        public static int getGoalLaps2(SetWorkoutActionParam param) {
            return param.goalLaps;
        }

        public static int getHeartRateGoal2(SetWorkoutActionParam param) {
            return param.heartRateGoal;
        }

        public static int getPoolLength2(SetWorkoutActionParam param) {
            return param.poolLength;
        }

        public static WorkoutType getType2(SetWorkoutActionParam param) {
            return param.type;
        }

        public WorkoutAction getAction() {
            return this.action;
        }

        public int getCaloriesGoal() {
            return this.caloriesGoal;
        }

        public int getDataUpdateInterval() {
            return this.dataUpdateInterval;
        }

        public int getDistanceGoal() {
            return this.distanceGoal;
        }

        public int getDurationGoal() {
            return this.durationGoal;
        }

        public int getGoalLaps() {
            return this.goalLaps;
        }

        public int getHeartRateGoal() {
            return this.heartRateGoal;
        }

        public int getPoolLength() {
            return this.poolLength;
        }

        public WorkoutType getType() {
            return this.type;
        }

        /**
         * Setters accept any value. A goal set to 0 is sent or skipped depending on the threshold
         * sendBytes applies to that field.
         */
        public void setAction(WorkoutAction action) {
            this.action = action;
        }

        public void setCaloriesGoal(int caloriesGoal) {
            this.caloriesGoal = caloriesGoal;
        }

        public void setDataUpdateInterval(int dataUpdateInterval) {
            this.dataUpdateInterval = dataUpdateInterval;
        }

        public void setDistanceGoal(int distanceGoal) {
            this.distanceGoal = distanceGoal;
        }

        public void setDurationGoal(int durationGoal) {
            this.durationGoal = durationGoal;
        }

        public void setGoalLaps(int goalLaps) {
            this.goalLaps = goalLaps;
        }

        public void setHeartRateGoal(int heartRateGoal) {
            this.heartRateGoal = heartRateGoal;
        }

        public void setPoolLength(int poolLength) {
            this.poolLength = poolLength;
        }

        public void setType(WorkoutType type) {
            this.type = type;
        }
    }
}
