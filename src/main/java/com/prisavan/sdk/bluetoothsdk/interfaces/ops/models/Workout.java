/*
 * Holds one workout summary, filled either through setters or by parsing a device byte record in
 * the byte-array constructor. The constructor reads fixed offsets, and its length thresholds only
 * grow, so a record of length n fills every field that ends at or before n and leaves the rest at
 * their defaults (0, false or null). type and typeForLS are two views of one value, kept in step
 * through LSUtils by the constructor and by both type setters. restingDuration, the three pace
 * extremes, the two point lists and the suspended sections are never read from the bytes and come
 * only from setters.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LSUtils;

import java.util.Arrays;
import java.util.List;

public class Workout {

    /**
     * Two-byte record number from offsets 0..1; stays 0 for records shorter than 2 bytes.
     */
    private int index;
    /**
     * Four bytes at offsets 2..5 multiplied by 1000 in the constructor, so a raw value of 60 is
     * stored as 60000.
     */
    private long startTime;
    /**
     * Read from offsets 26..29 and scaled by 1000 like startTime, but only for records of at least
     * 30 bytes, so a shorter record can carry a startTime with endTime still 0.
     */
    private long endTime;
    /**
     * 运动类型
     */
    private WorkoutType type;
    /**
     * 运动类型 LS协议
     */
    private int typeForLS;
    /**
     * step, calories, distance and duration are consecutive four-byte values at offsets 6, 10, 14
     * and 18, stored as read with no unit conversion.
     */
    private long step;
    private long calories;
    private long distance;
    private long duration;
    private long pace;
    private long speed;
    private long lapDuration;
    private int bpm;
    private int maxBpm;
    private int minBpm;
    private int cadence;
    /**
     * Separate from restDuration, which the constructor reads at offsets 63..66; this one is never
     * read from the bytes and is set only through setRestingDuration.
     */
    private long restingDuration;
    private long warmupDuration;
    private long burningDuration;
    private long aerobicDuration;
    private long anaerobicDuration;
    private long limitDuration;
    private long restDuration;
    private int elevationGain;
    private int elevationLoss;
    private int elevationNow;
    /**
     * The explicit zeros match Java's defaults, so these fields read 0 both when the record is too
     * short to reach them and when the object is built empty.
     */
    private int actionCount = 0;
    private int swolf = 0;
    private int actionPosture = 0;
    private int laps = 0;
    private int actionRate = 0;
    private int maxConsecutiveActionCount = 0;
    private int interruptActionCount = 0;
    /**
     * The three actualDuration values are consecutive four-byte fields at offsets 91, 95 and 99.
     */
    private int actualDuration1 = 0;
    private int actualDuration2 = 0;
    private int actualDuration3 = 0;
    /**
     * Both training effects are single bytes, at offsets 115 and 116.
     */
    private int aerobicTrainingEffect;
    private int anaerobicTrainingEffect;
    private int strike;
    private int recoveryTime;
    /**
     * Two bytes at 125..126, as is vo2max at 127..128, between the four-byte cadence at 121 and
     * maxPressure at 129.
     */
    private int poolLength;
    private int vo2max;
    private int maxPressure;
    private int minPressure;
    private boolean supportedNav = false;
    /**
     * The two point lists and suspendedSections stay null until their setters run; the setters
     * keep the given reference and the getters return that same reference.
     */
    private List<WorkoutPoint> workoutPointList;
    private List<WorkoutGpsPoint> workoutGpsPointList;
    /**
     * paceMax, paceMaxValue and paceMinValue are not read from the bytes and are set only through
     * their setters.
     */
    private int paceMax;
    private int paceMaxValue;
    private int paceMinValue;
    private List<WorkoutSuspendedSection> suspendedSections;


    /**
     * Leaves every number at 0, supportedNav false and type and all lists null, so every value
     * comes from the setters.
     */
    public Workout() {
    }

    /**
     * Each field is taken only when the array reaches that field's last byte. For example, a
     * 31-byte record fills index, startTime, step, calories, distance, duration, the four-byte
     * bpm, endTime and type, while pace and every later field stay 0. Bytes 139 to 146 are never
     * read.
     */
    public Workout(byte[] data) {
        // A null record gives the same all-default object as the no-argument constructor,
        // including a null type.
        if (data == null) {
            return;
        }
        if (data.length >= 2) {
            index = BytesUtils.bytesToInt(data, 0, 2);
        }
        if (data.length >= 6) {
            startTime = BytesUtils.bytesToLong(Arrays.copyOfRange(data, 2, 6)) * 1000;
        }
        if (data.length >= 10) {
            step = BytesUtils.bytesToLong(Arrays.copyOfRange(data, 6, 10));
        }
        if (data.length >= 14) {
            calories = BytesUtils.bytesToLong(Arrays.copyOfRange(data, 10, 14));
        }
        if (data.length >= 18) {
            distance = BytesUtils.bytesToLong(Arrays.copyOfRange(data, 14, 18));
        }
        if (data.length >= 22) {
            duration = BytesUtils.bytesToLong(Arrays.copyOfRange(data, 18, 22));
        }
        if (data.length >= 23) {
            // The mask turns the signed byte into 0..255, so a byte of 0x96 reads as 150 instead
            // of -106.
            bpm = data[22] & 0xFF;
        }
        if (data.length >= 30) {
            // Runs after the one-byte read above, so for records of 30 bytes or more the four-byte
            // value at 22..25 overwrites it; the one-byte heart rate survives only for lengths 23
            // to 29.
            bpm = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 22, 26));
            endTime = BytesUtils.bytesToLong(Arrays.copyOfRange(data, 26, 30)) * 1000;
        }
        if (data.length >= 31) {
            // typeForLS is derived from the one-byte type at offset 30 unless the two-byte type
            // below replaces it.
            type = WorkoutType.valueOf(data[30] & 0xFF);
            typeForLS = LSUtils.workoutTypeIntValue(type, null);
        }
        if (data.length >= 35) {
            // pace, speed and lapDuration (four bytes at 31, 35 and 39) are read with bytesToInt
            // and widened into long fields, so they keep the int range.
            pace = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 31, 35));
        }
        if (data.length >= 39) {
            speed = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 35, 39));
        }
        if (data.length >= 43) {
            lapDuration = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 39, 43));
        }
        if (data.length >= 47) {
            // warmupDuration through restDuration are six consecutive four-byte values at offsets
            // 43, 47, 51, 55, 59 and 63.
            warmupDuration = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 43, 47));
        }
        if (data.length >= 51) {
            burningDuration = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 47, 51));
        }
        if (data.length >= 55) {
            aerobicDuration = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 51, 55));
        }
        if (data.length >= 59) {
            anaerobicDuration = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 55, 59));
        }
        if (data.length >= 63) {
            limitDuration = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 59, 63));
        }
        if (data.length >= 67) {
            restDuration = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 63, 67));
        }
        if (data.length >= 68) {
            // maxBpm and minBpm each take a single byte, at offsets 67 and 68, whereas bpm takes
            // four bytes at 22.
            maxBpm = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 67, 68));
        }
        if (data.length >= 69) {
            minBpm = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 68, 69));
        }
        if (data.length >= 73) {
            // elevationNow, elevationGain and elevationLoss are four-byte values at 69, 73 and 77,
            // read straight into int fields.
            elevationNow = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 69, 73));
        }
        if (data.length >= 77) {
            elevationGain = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 73, 77));
        }
        if (data.length >= 81) {
            elevationLoss = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 77, 81));
        }
        if (data.length >= 85) {
            // actionCount through actionRate pack mixed widths: 4 bytes at 81, 1 at 85, 2 at 86, 1
            // at 88 and 2 at 89. Changing any width shifts every later offset and every threshold
            // after it.
            actionCount = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 81, 85));
        }
        if (data.length >= 86) {
            actionPosture = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 85, 86));
        }
        if (data.length >= 88) {
            laps = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 86, 88));
        }
        if (data.length >= 89) {
            swolf = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 88, 89));
        }
        if (data.length >= 91) {
            actionRate = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 89, 91));
        }

        if (data.length >= 95) {
            actualDuration1 = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 91, 95));
        }
        if (data.length >= 99) {
            actualDuration2 = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 95, 99));
        }
        if (data.length >= 103) {
            actualDuration3 = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 99, 103));
        }

        // interruptActionCount precedes maxConsecutiveActionCount in the record, the reverse of
        // their declaration order.
        if (data.length >= 107) {
            interruptActionCount = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 103, 107));
        }
        if (data.length >= 111) {
            maxConsecutiveActionCount = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 107, 111));
        }
        if (data.length >= 115) {
            strike = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 111, 115));
        }
        if (data.length >= 116) {
            aerobicTrainingEffect = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 115, 116));
        }
        if (data.length >= 117) {
            anaerobicTrainingEffect = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 116, 117));
        }
        if (data.length >= 121) {
            recoveryTime = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 117, 121));
        }
        if (data.length >= 125) {
            cadence = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 121, 125));
        }
        if (data.length >= 127) {
            poolLength = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 125, 127));
        }
        if (data.length >= 129) {
            vo2max = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 127, 129));
        }
        if (data.length >= 133) {
            // maxPressure and minPressure are four-byte values at 129 and 133.
            maxPressure = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 129, 133));
        }
        if (data.length >= 137) {
            minPressure = BytesUtils.bytesToInt(Arrays.copyOfRange(data, 133, 137));
        }
        if (data.length >= 139) {
            // For records of at least 139 bytes, the two-byte type at 137..139 replaces the type
            // read at offset 30. typeForLS is recomputed here, so it follows the two-byte type.
            type = WorkoutType.valueOf(BytesUtils.bytesToInt(Arrays.copyOfRange(data, 137, 139)));
            typeForLS = LSUtils.workoutTypeIntValue(type, null);
        }
        if (data.length >= 148) {
            // Only the byte at offset 147 counts, and any value above zero sets the flag, so a
            // record needs at least 148 bytes for this to be true.
            supportedNav = BytesUtils.bytesToInt(data, 147, 148) > 0;
        }
    }


    public int getActionCount() {
        return actionCount;
    }

    public int getActionPosture() {
        return actionPosture;
    }

    public int getActionRate() {
        return actionRate;
    }

    public int getActualDuration1() {
        return actualDuration1;
    }

    public int getActualDuration2() {
        return actualDuration2;
    }

    public int getActualDuration3() {
        return actualDuration3;
    }

    public long getAerobicDuration() {
        return aerobicDuration;
    }

    public int getAerobicTrainingEffect() {
        return aerobicTrainingEffect;
    }

    public long getAnaerobicDuration() {
        return anaerobicDuration;
    }

    public int getAnaerobicTrainingEffect() {
        return anaerobicTrainingEffect;
    }

    public int getBpm() {
        return bpm;
    }

    public long getBurningDuration() {
        return burningDuration;
    }

    public int getCadence() {
        return cadence;
    }

    public long getCalories() {
        return calories;
    }

    public long getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public int getElevationGain() {
        return elevationGain;
    }

    public int getElevationLoss() {
        return elevationLoss;
    }

    public int getElevationNow() {
        return elevationNow;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIndex() {
        return index;
    }

    public int getInterruptActionCount() {
        return interruptActionCount;
    }

    public long getLapDuration() {
        return lapDuration;
    }

    public int getLaps() {
        return laps;
    }

    public long getLimitDuration() {
        return limitDuration;
    }

    public int getMaxBpm() {
        return maxBpm;
    }

    public int getMaxConsecutiveActionCount() {
        return maxConsecutiveActionCount;
    }

    public int getMaxPressure() {
        return maxPressure;
    }

    public int getMinBpm() {
        return minBpm;
    }

    public int getMinPressure() {
        return minPressure;
    }

    public long getPace() {
        return pace;
    }

    public int getPaceMax() {
        return paceMax;
    }

    public int getPaceMaxValue() {
        return paceMaxValue;
    }

    public int getPaceMinValue() {
        return paceMinValue;
    }

    public int getPoolLength() {
        return poolLength;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public long getRestDuration() {
        return restDuration;
    }

    public long getRestingDuration() {
        return restingDuration;
    }

    public long getSpeed() {
        return speed;
    }

    /**
     * For a parsed record this is the raw value times 1000; a value passed to setStartTime is
     * returned exactly as given.
     */
    public long getStartTime() {
        return startTime;
    }

    public long getStep() {
        return step;
    }

    public int getStrike() {
        return strike;
    }

    public List<WorkoutSuspendedSection> getSuspendedSections() {
        return suspendedSections;
    }

    public int getSwolf() {
        return swolf;
    }

    /**
     * Null for an empty object, for a null record, for a record shorter than 31 bytes, or after
     * setType(null).
     */
    public WorkoutType getType() {
        return type;
    }

    /**
     * Stays 0 while type was never set; after setType(null) it keeps the last computed value
     * instead of following type.
     */
    public int getTypeForLS() {
        return typeForLS;
    }

    public int getVo2max() {
        return vo2max;
    }

    public long getWarmupDuration() {
        return warmupDuration;
    }

    public List<WorkoutGpsPoint> getWorkoutGpsPointList() {
        return workoutGpsPointList;
    }

    public List<WorkoutPoint> getWorkoutPointList() {
        return workoutPointList;
    }

    public boolean isSupportedNav() {
        return supportedNav;
    }

    public void setActionCount(int actionCount) {
        this.actionCount = actionCount;
    }

    public void setActionPosture(int actionPosture) {
        this.actionPosture = actionPosture;
    }

    public void setActionRate(int actionRate) {
        this.actionRate = actionRate;
    }

    public void setActualDuration1(int actualDuration1) {
        this.actualDuration1 = actualDuration1;
    }

    public void setActualDuration2(int actualDuration2) {
        this.actualDuration2 = actualDuration2;
    }

    public void setActualDuration3(int actualDuration3) {
        this.actualDuration3 = actualDuration3;
    }

    public void setAerobicDuration(long aerobicDuration) {
        this.aerobicDuration = aerobicDuration;
    }

    public void setAerobicTrainingEffect(int aerobicTrainingEffect) {
        this.aerobicTrainingEffect = aerobicTrainingEffect;
    }

    public void setAnaerobicDuration(long anaerobicDuration) {
        this.anaerobicDuration = anaerobicDuration;
    }

    public void setAnaerobicTrainingEffect(int anaerobicTrainingEffect) {
        this.anaerobicTrainingEffect = anaerobicTrainingEffect;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setBurningDuration(long burningDuration) {
        this.burningDuration = burningDuration;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public void setCalories(long calories) {
        this.calories = calories;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setElevationGain(int elevationGain) {
        this.elevationGain = elevationGain;
    }

    public void setElevationLoss(int elevationLoss) {
        this.elevationLoss = elevationLoss;
    }

    public void setElevationNow(int elevationNow) {
        this.elevationNow = elevationNow;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInterruptActionCount(int interruptActionCount) {
        this.interruptActionCount = interruptActionCount;
    }

    public void setLapDuration(long lapDuration) {
        this.lapDuration = lapDuration;
    }

    public void setLaps(int laps) {
        this.laps = laps;
    }

    public void setLimitDuration(long limitDuration) {
        this.limitDuration = limitDuration;
    }

    public void setMaxBpm(int maxBpm) {
        this.maxBpm = maxBpm;
    }

    public void setMaxConsecutiveActionCount(int maxConsecutiveActionCount) {
        this.maxConsecutiveActionCount = maxConsecutiveActionCount;
    }

    public void setMaxPressure(int maxPressure) {
        this.maxPressure = maxPressure;
    }

    public void setMinBpm(int minBpm) {
        this.minBpm = minBpm;
    }

    public void setMinPressure(int minPressure) {
        this.minPressure = minPressure;
    }

    public void setPace(long pace) {
        this.pace = pace;
    }

    public void setPaceMax(int paceMax) {
        this.paceMax = paceMax;
    }

    public void setPaceMaxValue(int paceMaxValue) {
        this.paceMaxValue = paceMaxValue;
    }

    public void setPaceMinValue(int paceMinValue) {
        this.paceMinValue = paceMinValue;
    }

    public void setPoolLength(int poolLength) {
        this.poolLength = poolLength;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setRestDuration(long restDuration) {
        this.restDuration = restDuration;
    }

    public void setRestingDuration(long restingDuration) {
        this.restingDuration = restingDuration;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    /**
     * Stores the value unchanged, without the ×1000 the byte constructor applies, so setter-built
     * and parsed objects agree only if the caller passes the scaled form.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStep(long step) {
        this.step = step;
    }

    public void setStrike(int strike) {
        this.strike = strike;
    }

    public void setSupportedNav(boolean supportedNav) {
        this.supportedNav = supportedNav;
    }

    public void setSuspendedSections(List<WorkoutSuspendedSection> suspendedSections) {
        this.suspendedSections = suspendedSections;
    }

    public void setSwolf(int swolf) {
        this.swolf = swolf;
    }

    public void setType(WorkoutType type) {
        this.type = type;
        // Converting through LSUtils keeps typeForLS matching type; a null type skips the
        // conversion and leaves typeForLS at its previous value.
        if (type != null) {
            typeForLS = LSUtils.workoutTypeIntValue(type, null);
        }
    }

    /**
     * Always overwrites type with LSUtils' reverse mapping, so this setter and setType each
     * replace the other's field, and whichever runs last decides both.
     */
    public void setTypeForLS(int typeForLS) {
        this.typeForLS = typeForLS;
        type = LSUtils.workoutTypeFromIntValue(typeForLS, null);
    }

    public void setVo2max(int vo2max) {
        this.vo2max = vo2max;
    }

    public void setWarmupDuration(long warmupDuration) {
        this.warmupDuration = warmupDuration;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show through
     * getWorkoutGpsPointList.
     */
    public void setWorkoutGpsPointList(List<WorkoutGpsPoint> workoutGpsPointList) {
        this.workoutGpsPointList = workoutGpsPointList;
    }

    public void setWorkoutPointList(List<WorkoutPoint> workoutPointList) {
        this.workoutPointList = workoutPointList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Workout{");
        sb.append("index=").append(index);
        sb.append(", startTime=").append(startTime);
        sb.append(", endTime=").append(endTime);
        sb.append(", type=").append(type);
        sb.append(", typeForLS=").append(typeForLS);
        sb.append(", step=").append(step);
        sb.append(", calories=").append(calories);
        sb.append(", distance=").append(distance);
        sb.append(", duration=").append(duration);
        sb.append(", pace=").append(pace);
        sb.append(", speed=").append(speed);
        sb.append(", lapDuration=").append(lapDuration);
        sb.append(", bpm=").append(bpm);
        sb.append(", maxBpm=").append(maxBpm);
        sb.append(", minBpm=").append(minBpm);
        sb.append(", cadence=").append(cadence);
        sb.append(", restingDuration=").append(restingDuration);
        sb.append(", warmupDuration=").append(warmupDuration);
        sb.append(", burningDuration=").append(burningDuration);
        sb.append(", aerobicDuration=").append(aerobicDuration);
        sb.append(", anaerobicDuration=").append(anaerobicDuration);
        sb.append(", limitDuration=").append(limitDuration);
        sb.append(", restDuration=").append(restDuration);
        sb.append(", elevationGain=").append(elevationGain);
        sb.append(", elevationLoss=").append(elevationLoss);
        sb.append(", elevationNow=").append(elevationNow);
        sb.append(", actionCount=").append(actionCount);
        sb.append(", swolf=").append(swolf);
        sb.append(", actionPosture=").append(actionPosture);
        sb.append(", laps=").append(laps);
        sb.append(", actionRate=").append(actionRate);
        sb.append(", maxConsecutiveActionCount=").append(maxConsecutiveActionCount);
        sb.append(", interruptActionCount=").append(interruptActionCount);
        sb.append(", actualDuration1=").append(actualDuration1);
        sb.append(", actualDuration2=").append(actualDuration2);
        sb.append(", actualDuration3=").append(actualDuration3);
        sb.append(", aerobicTrainingEffect=").append(aerobicTrainingEffect);
        sb.append(", anaerobicTrainingEffect=").append(anaerobicTrainingEffect);
        sb.append(", strike=").append(strike);
        sb.append(", recoveryTime=").append(recoveryTime);
        sb.append(", poolLength=").append(poolLength);
        sb.append(", vo2max=").append(vo2max);
        sb.append(", maxPressure=").append(maxPressure);
        sb.append(", minPressure=").append(minPressure);
        sb.append(", supportedNav=").append(supportedNav);
        sb.append(", workoutPointList=").append(workoutPointList);
        sb.append(", workoutGpsPointList=").append(workoutGpsPointList);
        sb.append(", suspendedSections=").append(suspendedSections).append('}');
        return sb.toString();
    }
}
