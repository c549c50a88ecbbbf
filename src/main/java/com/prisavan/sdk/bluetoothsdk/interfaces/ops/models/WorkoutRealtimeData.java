/*
 * Holds one live snapshot of a workout, either decoded from a tag-length-value byte payload or
 * filled through setters. The byte constructor walks the payload once, and each recognised tag
 * writes one field, scaling raw integers into coordinates, altitude and speed where needed;
 * unrecognised tags are skipped by their stated length. Tag 0x0C sets the sign multipliers that
 * tags 0x0D and 0x0E read later, so within one payload the flag entry must come before the
 * coordinates. The getters expose the decoded values, and typeForLS is kept paired with type both
 * by the parser and by setTypeForLS.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LSUtils;

import java.util.Arrays;

/**
 * A field whose tag is missing from a payload keeps its default, so absent values read as zero,
 * NONE or Unknown.
 */
public class WorkoutRealtimeData {
    private long time;
    /**
     * Starts as NONE and changes only through tag 0x01 or setState.
     */
    private WorkoutState state = WorkoutState.NONE;
    private WorkoutType type = WorkoutType.Unknown;
    /**
     * Integer code from LSUtils for the current type. It is set together with type when tag 0x00
     * is parsed or when setTypeForLS is called.
     */
    private int typeForLS;

    //---------------------------Multisport--------------------------------

    private int step;
    private int calories;
    private int distance;
    private int duration;
    private int pace;
    private int speed;
    private long lapDuration;
    private int bpm;
    private boolean heartRateCaution;

    //---------------------------Outdoor GPS----------------------------------

    private double longitude;
    private double latitude;
    private double altitude;
    private float accuracy;
    /**
     * Written only by tag 0x0C when that tag's lowest flag bit is set; otherwise it stays false or
     * keeps its setter value.
     */
    private boolean suspended;
    private double gpsSpeed;
    /**
     * Sign multipliers for latitude and longitude, either 1 or -1. Tag 0x0C sets them and tags
     * 0x0D and 0x0E apply them; they start at 1, so coordinates stay positive unless a flag says
     * otherwise.
     */
    private double latDir = 1;
    private double lonDir = 1;

    //---------------------------Sports----------------------------------
    private int laps = 0;
    private int actionCount = 0; // 累计动作数
    private int consecutiveActionCount = 0;// 连续动作数
    private int interruptActionCount = 0;// 中断动作数
    private int actionRate = 0;// 动作频率
    private int actionPosture = 0;// 动作姿势
    private int swolf = 0;
    private int actualDuration1 = 0;
    private int actualDuration2 = 0;
    private int actualDuration3 = 0;
    private int elevation = 0; // 海拔
    private int elevationGain = 0;// 累计攀升
    private int elevationLoss = 0;// 累计下降
    private int strike = 0;
    private int cadence = 0;// 踏频
    private int pressure = 0;

    /**
     * Leaves every field at its declared default, for callers that fill the object through
     * setters.
     */
    public WorkoutRealtimeData() {

    }

    /**
     * Sets only duration, distance and speed; the explicit NONE state matches the field default.
     */
    public WorkoutRealtimeData(int duration, int distance, int speed) {
        this.duration = duration;
        this.distance = distance;
        this.speed = speed;
        this.state = WorkoutState.NONE;
    }

    // Parses a sequence of TLV entries: tag byte, length byte, value bytes
    public WorkoutRealtimeData(byte[] bytes) {

        // Cursor on the tag byte of the current entry. After each entry it jumps past the two
        // header bytes plus the declared length, and the loop ends once it passes the end of the
        // buffer.
        int index = 0;
        while (index < bytes.length) {
            // The length byte is read unsigned, so 0xC8 gives 200 rather than -56. A tag in the
            // very last position has no length byte and is treated as having length 0.
            int length = bytes.length > index + 1 ? bytes[index + 1] & 0xFF : 0;
            if (length < 0) {
                break;
            }

            // If the whole value fits inside the buffer it is copied out; otherwise an empty array
            // is used, so a truncated entry never reads past the end. Example: bytes {0x03, 0x02,
            // 0x01, 0x2C} give length 2 and a value copy of {0x01, 0x2C}, and the cursor then
            // moves to 4, which ends the loop.
            byte[] valueBytes = bytes.length >= index + length + 2
                    ? Arrays.copyOfRange(bytes, index + 2, index + 2 + length)
                    : new byte[0];
            // This generic value is computed for every tag, but tags 0x12 to 0x21 decode their own
            // copy instead of using it.
            long value = BytesUtils.bytesToInt(valueBytes);

            switch (bytes[index]) {
                case 0x00: {
                    // typeForLS is recomputed from the new type at once, so after this tag the two
                    // always describe the same workout.
                    type = WorkoutType.valueOf((int) value);
                    typeForLS = LSUtils.workoutTypeIntValue(type, null);
                }
                break;
                case 0x01: {
                    // Only the first value byte is used, read unsigned. If the buffer ends right
                    // after the header, the state is left unchanged.
                    if (bytes.length <= index + 2) {
                        break;
                    }
                    state = WorkoutState.valueOf(bytes[index + 2] & 0xFF);
                }
                break;
                case 0x02: {
                    // The raw value is multiplied by 1000, so a value of 5 stores 5000.
                    time = value * 1000;
                }
                break;
                case 0x03: {
                    // The integer metrics in tags 0x03 to 0x09 take the generic value narrowed to
                    // int.
                    step = (int) value;
                }
                break;
                case 0x04: {
                    calories = (int) value;
                }
                break;
                case 0x05: {
                    distance = (int) value;
                }
                break;
                case 0x06: {
                    duration = (int) value;
                }
                break;
                case 0x07: {
                    bpm = (int) value;
                }
                break;
                case 0x08: {
                    pace = (int) value;
                }
                break;
                case 0x09: {
                    speed = (int) value;
                }
                break;
                case 0x0A: {
                    lapDuration = (int) value;
                }
                break;
                case 0x0B:
                    // Only a value of exactly 1 counts as a caution; 0, 2 or any other value
                    // clears it.
                    heartRateCaution = value == 1;
                    break;
                case 0x0C: {
                    if (bytes.length <= index + 2) {
                        break;
                    }
                    // Only the first value byte is read, as a set of flags. Bit 0 must be set
                    // before any other bit is applied; if it is clear, suspended and both
                    // direction signs keep their previous values.
                    byte ddrTag = bytes[index + 2];
                    if ((ddrTag & 0x01) > 0) {
                        // Suspended is true when bit 3 is clear, and bits 1 and 2 make the
                        // latitude and longitude signs negative. Example: flags 0x03 set bit 0 and
                        // bit 1, giving suspended true, latDir -1 and lonDir 1.
                        suspended = (ddrTag & 0x08) == 0;
                        latDir = (ddrTag & 0x02) == 0 ? 1 : -1;
                        lonDir = (ddrTag & 0x04) == 0 ? 1 : -1;
                    }
                }
                break;
                case 0x0D: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    // The raw value is divided by one million and takes its sign from latDir.
                    // Example: 31230000 with latDir -1 gives -31.23.
                    latitude = latDir * value / 1000000.0;
                }
                break;
                case 0x0E: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    // Uses the same scaling as latitude but is signed by lonDir: 121470000 with
                    // lonDir 1 gives 121.47.
                    longitude = lonDir * value / 1000000.0;
                }
                break;
                case 0x0F: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    // The raw value is multiplied by 1000, divided by 3600 and then by 100.
                    // Example: 3600 becomes 3600000, then 3600000 / 3600 = 1000, then 1000 / 100 =
                    // 10.0.
                    gpsSpeed = value * 1000.0 / 3600.0 / 100.0;
                }
                break;
                case 0x10: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    // Divided by 100, so 12345 becomes 123.45.
                    altitude = value / 100.0;
                }
                break;
                case 0x11: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    // Float division by 100, so 250 becomes 2.5.
                    accuracy = value / 100.0f;
                }
                break;
                case 0x12: {// 趟数
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    // From this tag onward, values are copied straight from the buffer instead of
                    // taken from valueBytes. The guard above keeps the start index within the
                    // array. If the declared length runs past the end, Arrays.copyOfRange pads the
                    // copy with zero bytes.
                    laps = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x13: {//累计动作数
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    actionCount = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x14: {//连续动作数
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    consecutiveActionCount = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x15: {//中断动作数
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    interruptActionCount = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x16: {//动作频率
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    actionRate = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x17: {//动作姿势
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    actionPosture = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x18: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    swolf = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x19: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    // Tags 0x19, 0x1A and 0x1B fill actualDuration1, actualDuration2 and
                    // actualDuration3 in that order.
                    actualDuration1 = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x1A: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    actualDuration2 = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x1B: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    actualDuration3 = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x1C: {// 海拔
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    elevation = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x1D: {// 累计攀升
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    elevationGain = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x1E: {// 累计下降
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    elevationLoss = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x1F: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    strike = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x20: {// 踏频
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    cadence = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                case 0x21: {
                    if (bytes.length <= index + 1) {
                        break;
                    }
                    pressure = BytesUtils.bytesToInt(Arrays.copyOfRange(bytes, index + 2, index + 2 + length));
                }
                break;
                // An unrecognised tag changes no field, and the cursor still moves past it by its
                // declared length, so the entries after it are still parsed.
                default: {
                    if (bytes.length <= index + 1) {
                        break;
                    }

                    if (length < 0) {
                        length = 1;
                    }
                }
            }

            // Every entry takes two header bytes plus its value, so a zero length still moves the
            // cursor forward by two and the loop cannot stall.
            index += (2 + length);
        }
    }

    public float getAccuracy() {
        return accuracy;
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

    public double getAltitude() {
        return altitude;
    }

    public int getBpm() {
        return bpm;
    }

    public int getCadence() {
        return cadence;
    }

    public int getCalories() {
        return calories;
    }

    public int getConsecutiveActionCount() {
        return consecutiveActionCount;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getElevation() {
        return elevation;
    }

    public int getElevationGain() {
        return elevationGain;
    }

    public int getElevationLoss() {
        return elevationLoss;
    }

    public double getGpsSpeed() {
        return gpsSpeed;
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

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getPace() {
        return pace;
    }

    public int getPressure() {
        return pressure;
    }

    public int getSpeed() {
        return speed;
    }

    public WorkoutState getState() {
        return state;
    }

    public int getStep() {
        return step;
    }

    public int getStrike() {
        return strike;
    }

    public int getSwolf() {
        return swolf;
    }

    public long getTime() {
        return time;
    }

    public WorkoutType getType() {
        return type;
    }

    public int getTypeForLS() {
        return typeForLS;
    }

    public boolean isHeartRateCaution() {
        return heartRateCaution;
    }

    /**
     * Treats the location as known when either coordinate is non-zero. A point at exactly 0, 0
     * returns false, as does any object whose coordinate tags never arrived.
     */
    public boolean isLocationValid() {
        return latitude != 0 || longitude != 0;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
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

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setConsecutiveActionCount(int consecutiveActionCount) {
        this.consecutiveActionCount = consecutiveActionCount;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public void setElevationGain(int elevationGain) {
        this.elevationGain = elevationGain;
    }

    public void setElevationLoss(int elevationLoss) {
        this.elevationLoss = elevationLoss;
    }

    public void setGpsSpeed(double gpsSpeed) {
        this.gpsSpeed = gpsSpeed;
    }

    public void setHeartRateCaution(boolean heartRateCaution) {
        this.heartRateCaution = heartRateCaution;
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

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setState(WorkoutState state) {
        this.state = state;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStrike(int strike) {
        this.strike = strike;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setSwolf(int swolf) {
        this.swolf = swolf;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(WorkoutType type) {
        this.type = type;
    }

    /**
     * Stores the integer code and rebuilds type from it through LSUtils, so the two stay paired;
     * setType, by contrast, leaves typeForLS unchanged.
     */
    public void setTypeForLS(int type) {
        this.typeForLS = type;
        this.type = LSUtils.workoutTypeFromIntValue(type, null);
    }

    @Override
    public String toString() {
        // Prints actionRate under the label actionFrequency, so that is the name to search for in
        // logs.
        return "WorkoutRealtimeData{" +
                "time=" + time +
                ", state=" + state +
                ", type=" + type +
                ", typeForLS=" + typeForLS +
                ", step=" + step +
                ", calories=" + calories +
                ", distance=" + distance +
                ", duration=" + duration +
                ", pace=" + pace +
                ", speed=" + speed +
                ", lapDuration=" + lapDuration +
                ", bpm=" + bpm +
                ", heartRateCaution=" + heartRateCaution +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", altitude=" + altitude +
                ", accuracy=" + accuracy +
                ", suspended=" + suspended +
                ", gpsSpeed=" + gpsSpeed +
                ", latDir=" + latDir +
                ", lonDir=" + lonDir +
                ", laps=" + laps +
                ", actionCount=" + actionCount +
                ", consecutiveActionCount=" + consecutiveActionCount +
                ", interruptActionCount=" + interruptActionCount +
                ", actionFrequency=" + actionRate +
                ", actionPosture=" + actionPosture +
                ", swolf=" + swolf +
                ", actualDuration1=" + actualDuration1 +
                ", actualDuration2=" + actualDuration2 +
                ", actualDuration3=" + actualDuration3 +
                ", elevation=" + elevation +
                ", elevationGain=" + elevationGain +
                ", elevationLoss=" + elevationLoss +
                ", strike=" + strike +
                ", cadence=" + cadence +
                ", pressure=" + pressure +
                '}';
    }
}
