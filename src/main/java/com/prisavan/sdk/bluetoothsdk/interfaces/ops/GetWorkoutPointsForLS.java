/*
 * Requests workout sample records between two times and decodes each reply packet into timed
 * samples and GPS records. sendBytes packs the time window, in whole seconds, into a 17-byte
 * frame. When the base parse returns DONE, parse runs makePoints over each packet, merges the
 * samples and sorts them by time. makePoints appends GPS records to workoutGpsPointList as it
 * goes. Decoding uses the same varint tag/value pairs as GetWorkoutPoints but with its own tag
 * numbers, and every packet's times start from zero. done hands both lists to the callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutPointsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutGpsPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetWorkoutPointsForLS extends MultiGetTask {

    /**
     * Samples from all packets sorted by time, and null until parse sees DONE.
     */
    private List<WorkoutPoint> workoutPointList;
    /**
     * GPS records in decode order, never sorted. parse must create it before makePoints adds to
     * it.
     */
    private List<WorkoutGpsPoint> workoutGpsPointList;

    /**
     * Window bounds in ms; only whole seconds are sent.
     */
    private long startTime;
    private long endTime;

    public GetWorkoutPointsForLS(long start, long end, int timeout, WorkoutPointsCallback callback) {
        super(callback, timeout);
        startTime = start;
        endTime = end;
    }

    @Override
    public byte[] sendBytes() {
        // Integer division drops the milliseconds: 1,234,567 ms is sent as 1234.
        byte[] startTimes = BytesUtils.longToBytes(startTime / 1000, 4);
        byte[] endTimes = BytesUtils.longToBytes(endTime / 1000, 4);
        // Indexes 5 through 15 span 11 bytes, the same value written here into bytes 3 and 4.
        byte[] bytesLen = BytesUtils.intToBytes(11, 2);
        byte[] sb = new byte[17];
        sb[0] = (byte) 0x6f;
        sb[1] = (byte) 0xbe;
        sb[2] = (byte) 0x70;
        sb[3] = bytesLen[0];
        sb[4] = bytesLen[1];
        // Only indexes 5 and 6 differ from the GetWorkoutsForLS request, which has 0x07 there.
        sb[5] = (byte) 0x08;
        sb[6] = (byte) 0x08;
        sb[7] = (byte) 0x08;
        // Start seconds fill indexes 8 to 11 and end seconds fill 12 to 15, four bytes each, in
        // the order longToBytes lays them out.
        System.arraycopy(startTimes, 0, sb, 8, 4);
        System.arraycopy(endTimes, 0, sb, 12, 4);
        sb[16] = (byte) 0x8f;
        return sb;
    }

    @Override
    public DataParseState parse(byte[] response) {
        DataParseState state = super.parse(response);
        if (state == DataParseState.DONE) {
            List<Object> dataBytesList = getRecvBytesList();
            workoutPointList = new ArrayList<>();
            workoutGpsPointList = new ArrayList<>();
            // Each packet is decoded on its own with no base time carried over, so a delta record
            // before any Time tag in a packet is measured from 0.
            for (int i = 0; i < dataBytesList.size(); i++) {
                List<WorkoutPoint> tempPoints = makePoints((byte[]) dataBytesList.get(i));
                workoutPointList.addAll(tempPoints);
            }
            // Sorting after the merge interleaves samples from different packets by time, and
            // equal times keep their decode order.
            Collections.sort(workoutPointList, new Comparator<WorkoutPoint>() {
                @Override
                public int compare(WorkoutPoint p0, WorkoutPoint p1) {
                    if (p0.getTime() == p1.getTime()) {
                        return 0;
                    }
                    return p0.getTime() > p1.getTime() ? 1 : -1;
                }
            });
        }
        return state;
    }


    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((WorkoutPointsCallback) getCallback()).onSuccess(workoutPointList, workoutGpsPointList);
        super.done();
    }


    /**
     * Decodes one packet of alternating tag and value varints. Time, DeltaTime and BackDeltaTime
     * each open a new sample whose absolute time is computed at once, and the metric tags that
     * follow fill it. GPSIndicator removes the sample just opened and starts a GPS record for the
     * GPS tags after it.
     */
    private List<WorkoutPoint> makePoints(byte[] datasource) {
        List<WorkoutPoint> points = new ArrayList<>();
        // Never added to points, so metric values before the packet's first time tag are written
        // here and dropped.
        WorkoutPoint point = new WorkoutPoint();


        // Reset for each packet: a delta record before any Time tag gets 0 plus its offset.
        long baseTime = 0;
        long deltaTime = 0;


        // Null until the first GPSIndicator, so GPS tags before it are ignored. Time tags do not
        // clear it.
        WorkoutGpsPoint gpsPoint = null;

        double latitudeSymbol = 1;
        double longitudeSymbol = 1;

        int offset = 0;
        boolean isTag = true;
        int tag = 0;
        while (offset < datasource.length) {
            Tuple tuple = BytesUtils.varintFromBytes(datasource, offset);

            offset = (Integer) tuple.b;
            long value = (Long) tuple.a;

            if (isTag) {
                tag = (int) value;
            } else {
                Type type = Type.valueOf(tag);
                // The unknown tag's value is skipped. The flip must happen here because continue
                // bypasses the flip at the end of the loop.
                if (type == null) {
                    isTag = !isTag;
                    continue;
                }
                switch (type) {
                    case Time:
                        point = new WorkoutPoint();
                        // Example: a value of 1000 s gives 1,000,000 ms.
                        baseTime = value * 1000;
                        point.setTime(baseTime);
                        points.add(point);

                        deltaTime = 0;
                        break;
                    case DeltaTime:
                        point = new WorkoutPoint();
                        deltaTime = value * 1000;
                        // Offsets are measured from the latest Time and are not cumulative. With
                        // base 1,000,000, a value of 5 gives 1,005,000 and a later value of 7
                        // gives 1,007,000.
                        point.setTime(baseTime + deltaTime);
                        points.add(point);
                        break;
                    case BackDeltaTime:
                        point = new WorkoutPoint();
                        // With base 1,000,000, a value of 2 gives 998,000.
                        point.setTime(baseTime + (-value * 1000));
                        points.add(point);
                        deltaTime = -value * 1000;
                        break;
                    case Steps:
                        point.setStep(value);
                        break;
                    case Calories:
                        point.setCalories(value);
                        break;
                    case Distance:
                        point.setDistance(value);
                        break;
                    case Duration:
                        point.setDuration((int) value);
                        break;
                    case Bpm:
                        // The raw value is kept, with no special values mapped as in
                        // GetWorkoutPoints.
                        point.setBpm((int) value);
                        break;
                    case Pace:
                        point.setPace((int) value);
                        break;
                    case Speed:
                        point.setSpeed((int) value);
                        break;
                    case Altitude: {
                        if (gpsPoint != null) {
                            gpsPoint.setAltitude(value / 100.0);
                        }
                        break;
                    }
                    case Latitude: {
                        if (gpsPoint != null) {
                            double lat = value * latitudeSymbol;
                            gpsPoint.setLatitude(lat / 1000000);
                        }
                        break;
                    }
                    case Longitude: {
                        if (gpsPoint != null) {
                            double lng = value * longitudeSymbol;
                            gpsPoint.setLongitude(lng / 1000000);
                        }
                        break;
                    }
                    case GPSSpeed: {
                        if (gpsPoint != null) {
                            // Example: 3600 gives 10.0.
                            gpsPoint.setSpeed(value * 1000.0 / 3600.0 / 100.0);
                        }
                        break;
                    }
                    case GPSIndicator:
                        // The sample from the preceding time tag is dropped in favour of a GPS
                        // record. If that sample is not in points, remove leaves the list as it
                        // is.
                        points.remove(point);

                        gpsPoint = new WorkoutGpsPoint();
                        // Example: base 1,000,000 and delta 5000 give 1,005,000 ms.
                        gpsPoint.setTime(deltaTime + baseTime);
                        workoutGpsPointList.add(gpsPoint);
                        BleLog.i("baseTime:" + baseTime + ", offsetTime:" + deltaTime + ", 最终时间：" + baseTime);
                        byte[] gpsByte = BytesUtils.longToBytes(value, 1);

                        byte gpsIndicator = gpsByte[0];
                        // 0x01 set means valid; 0x02 and 0x04 set make latitude and longitude
                        // negative; 0x08 clear means suspended. Example: 0x0D gives valid,
                        // positive latitude, negative longitude and not suspended.
                        boolean isSuspend = (gpsIndicator & 0x08) == 0;
                        boolean isLongSymbol = (gpsIndicator & 0x04) == 0;
                        boolean isLatitudeSymbol = (gpsIndicator & 0x02) == 0;

                        // 按经度维度顺序排，依次设1，为正数，设-1为负数
                        longitudeSymbol = isLongSymbol ? 1 : -1;
                        latitudeSymbol = isLatitudeSymbol ? 1 : -1;

                        boolean isGpsValid = (gpsIndicator & 0x01) > 0;

                        gpsPoint.setValid(isGpsValid);
                        gpsPoint.setSuspended(isSuspend);

                        break;
                    case ActionPosture:
                        point.setActionPosture((int) value);
                        break;
                    case CurrentSwolf:
                        point.setCurrentSwolf((int) value);
                        break;
                    case ActionCount:
                        point.setActionCount((int) value);
                        break;
                    case CurrentDuration:
                        point.setCurrentDuration((int) value);
                        break;
                    case AvgActionRate:
                        point.setAvgActionRate((int) value);
                        break;
                    case MaxActionRate:
                        point.setMaxActionRate((int) value);
                        break;
                    case CurrentAvgPace:
                        point.setCurrentAvgPace((int) value);
                        break;
                    case ConsecutiveActionCount:
                        point.setConsecutiveActionCount((int) value);
                        break;
                    case Accuracy: {
                        if (gpsPoint != null) {
                            gpsPoint.setAccuracy(value / 100.0F);
                        }
                        break;
                    }
                    case CurrentSteps:
                        if (gpsPoint != null) {
                            gpsPoint.setCurrentSteps((int) value);
                        }
                        break;
                    default:
                        break;

                }

            }
            // Every read flips the mode, so tags and values alternate.
            isTag = !isTag;
        }

        return points;
    }

    enum Type {

        Time(0x00),


        DeltaTime(0x01),
        BackDeltaTime(0x02),


        Steps(0x03),
        Calories(0x04),
        Distance(0x05),
        Duration(0x06),


        Bpm(0x07),


        Pace(0x08),
        Speed(0x09),

        /**
         * GPS标识位：有效、暂停及经纬度正负
         */
        GPSIndicator(0x24),

        /**
         * 纬度，除以1000000
         */
        Latitude(0x25),

        /**
         * 经度，除以1000000
         */
        Longitude(0x26),

        /**
         * 速度，除以100并换算成m/s
         */
        GPSSpeed(0x27),

        /**
         * 海拔高度，除以100
         */
        Altitude(0x28),

        /**
         * 精度，除以100
         */
        Accuracy(0x29),

        ActionPosture(0x39),
        CurrentSwolf(0x3a),
        ActionCount(0x3b),
        CurrentDuration(0x3c),
        AvgActionRate(0x3d),
        MaxActionRate(0x3e),
        CurrentAvgPace(0x3f),
        ConsecutiveActionCount(0x40),

        /**
         * 当前步数
         */
        CurrentSteps(0x54);



        private final int rawValue;

        Type(int rawValue) {
            this.rawValue = rawValue;
        }

        /**
         * Linear lookup by tag number that returns null for unknown tags, which makePoints skips.
         * The tag numbers differ from GetWorkoutPoints.Type even where the names match, so the two
         * enums cannot be swapped.
         */
        static Type valueOf(int rawValue) {
            for (Type e : Type.values()) {
                if (e.rawValue == rawValue) return e;
            }
            return null;
        }
    }
}
