/*
 * Sends a fixed request and, once every reply packet has arrived, decodes the packets into timed
 * sample points and GPS records. parse waits until the base parse returns DONE, then runs
 * makePoints over each packet in arrival order. makePoints reads alternating varint tag and value
 * pairs: each time tag opens a new sample, and each indicator tag opens a GPS record. GPS records
 * go straight into workoutGpsPointList. Samples are gathered and passed to dealWithList, which
 * turns relative offsets into absolute times and sorts them, and done hands both lists to the
 * callback.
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

public class GetWorkoutPoints extends MultiGetTask {

    /**
     * Samples sorted by time, built only when parse sees DONE and null before that.
     */
    private List<WorkoutPoint> workoutPointList;
    /**
     * GPS records in the order their indicator tags were read, never sorted. parse must create it
     * before makePoints runs, because makePoints adds to it directly.
     */
    private List<WorkoutGpsPoint> workoutGpsPointList;
    /**
     * Latest absolute time in ms seen by makePoints, kept across packets for GPS record times.
     */
    private long lastBaseTime;

    public GetWorkoutPoints(int timeout, WorkoutPointsCallback callback) {
        super(callback, timeout);
    }

    @Override
    public byte[] sendBytes() {
        // A fixed seven-byte request with no parameters, unlike the time-window requests built by
        // the LS tasks.
        return new byte[]{(byte) 0x6f, (byte) 0xbc, (byte) 0x70, (byte) 0x01, (byte) 0x00, (byte) 0x01, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] response) {
        // Decoding runs only on DONE; getRecvBytesList then supplies the packets, each cast to a
        // byte array.
        DataParseState state = super.parse(response);
        if (state == DataParseState.DONE) {
            List<Object> dataBytesList = getRecvBytesList();
            workoutPointList = new ArrayList<>();
            workoutGpsPointList = new ArrayList<>();
            // Reset so GPS times in the first packet cannot pick up a base time from an earlier
            // parse. makePoints carries it from packet to packet, so packets must be decoded in
            // arrival order.
            lastBaseTime = 0;
            List<WorkoutPoint> workoutPointTempList = new ArrayList<>();
            for (int i = 0; i < dataBytesList.size(); i++) {
                workoutPointTempList.addAll(makePoints((byte[]) dataBytesList.get(i)));
            }
            // Offsets are resolved over the whole merged list, so a delta record in one packet can
            // take its base from a time record in an earlier packet.
            workoutPointList = dealWithList(workoutPointTempList);

        }
        return state;
    }

    /**
     * Gives each sample whose time is not positive an absolute time equal to the last positive
     * time seen plus its own offset, then returns a copy sorted by time. Offsets are measured from
     * the latest time record and are not added up. Example: Time 1000 s, DeltaTime 5 s and
     * BackDeltaTime 2 s become 1,000,000, 1,005,000 and 998,000 ms, and sorting puts 998,000
     * first. Samples before any positive time get 0 plus their offset.
     */
    private List<WorkoutPoint> dealWithList(List<WorkoutPoint> workoutPoints) {
        List<WorkoutPoint> allList = new ArrayList<>();
        // The copy holds the same objects, so the times set through workoutPoints also show in
        // allList.
        allList.addAll(workoutPoints);
        long baseTime = 0;
        // Times are resolved in decode order. Sorting first would separate offsets from the time
        // record they belong to.
        for (int i = 0; i < workoutPoints.size(); i++) {
            WorkoutPoint workoutPoint = workoutPoints.get(i);
            if (workoutPoint.getTime() > 0) {
                baseTime = workoutPoint.getTime();
            } else {
                workoutPoint.setTime(baseTime + workoutPoint.getOffsetTime());
            }

        }

        // Ascending by time. The longs are compared directly instead of subtracted, so a large gap
        // cannot overflow an int result. Collections.sort is stable, so equal times keep their
        // decode order.
        Collections.sort(allList, new Comparator<WorkoutPoint>() {
            @Override
            public int compare(WorkoutPoint p0, WorkoutPoint p1) {
                if (p0.getTime() == p1.getTime()) {
                    return 0;
                }
                return p0.getTime() > p1.getTime() ? 1 : -1;
            }
        });
        return allList;

    }


    @Override
    public void done() {
        // Without a callback the task still finishes through super.done().
        if (getCallback() == null) {
            super.done();
            return;
        }
        ((WorkoutPointsCallback) getCallback()).onSuccess(workoutPointList, workoutGpsPointList);
        super.done();
    }

    /**
     * Type常量表
     */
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
         * GPS标识位：有效、暂停、折返及经纬度正负
         */
        GPSIndicator(0x0a),

        /**
         * 纬度，除以1000000
         */
        Latitude(0x0b),

        /**
         * 经度，除以1000000
         */
        Longitude(0x0c),

        /**
         * 速度，除以100并换算成m/s
         */
        GPSSpeed(0x0d),

        /**
         * 海拔高度，除以100
         */
        Altitude(0x0e),

        /**
         * 精度，除以100
         */
        Accuracy(0x0f),

        ActionPosture(0x10),
        CurrentSwolf(0x11),
        ActionCount(0x12),
        CurrentDuration(0x13),
        AvgActionRate(0x14),
        MaxActionRate(0x15),
        CurrentAvgPace(0x16),
        ConsecutiveActionCount(0x17),

        /**
         * 海拔负数标识，值是1表示负数
         */
        Symbol(0x18),

        /**
         * 海拔高度，乘以Symbol标识的正负
         */
        SignedAltitude(0x19),

        /**
         * GPS的信号强度
         */
        GPSSignalStrength(0x1a),

        /**
         * 当前运动状态
         */
        WorkoutState(0x1b),

        /**
         * 当前步数
         */
        CurrentSteps(0x1c);


        private final int rawValue;

        Type(int rawValue) {
            this.rawValue = rawValue;
        }

        /**
         * Linear search by tag number that returns null for tags this enum does not list;
         * makePoints then skips that tag's value. It sits beside the enum's built-in
         * valueOf(String).
         */
        static Type valueOf(int rawValue) {
            for (Type e : Type.values()) {
                if (e.rawValue == rawValue) return e;
            }
            return null;
        }
    }

    /**
     * Decodes one packet as varints read in pairs, first a tag and then its value. Time, DeltaTime
     * and BackDeltaTime each start a new sample, and the metric tags after them fill that sample.
     * GPSIndicator drops the sample just started and opens a GPS record for the GPS tags that
     * follow. Returns the samples in stream order and updates lastBaseTime as a side effect.
     */
    private List<WorkoutPoint> makePoints(byte[] datasource) {
        List<WorkoutPoint> points = new ArrayList<>();

        // Placeholder that never enters points, so metric values read before the packet's first
        // time tag land here and are lost.
        WorkoutPoint point = new WorkoutPoint();

        // Starts from the last absolute time of earlier packets, so a GPS record that comes before
        // any Time tag in this packet still has a base.
        long baseTime = lastBaseTime;
        // Offset in ms of the current sample from baseTime, used for GPS record times. A Time tag
        // resets it to 0.
        long deltaTime = 0;


        // Stays null until the first GPSIndicator, so GPS tags before it are ignored. Time tags do
        // not clear it, so GPS tags after a later time tag still fill the last GPS record.
        WorkoutGpsPoint gpsPoint = null;

        // Set to -1 by a Symbol tag, then applied to later SignedAltitude values of the same GPS
        // record.
        double altitudeSymbol = 1;

        // Signs taken from the latest GPSIndicator and applied to later Latitude and Longitude
        // values.
        double latitudeSymbol = 1;
        double longitudeSymbol = 1;

        int offset = 0;
        boolean isTag = true;
        int tag = 0;
        while (offset < datasource.length) {
            // tuple.a holds the decoded value and tuple.b the offset just past it, so each read
            // moves the cursor forward.
            Tuple tuple = BytesUtils.varintFromBytes(datasource, offset);

            offset = (Integer) tuple.b;
            long value = (Long) tuple.a;

            if (isTag) {
                tag = (int) value;
            } else {
                Type type = Type.valueOf(tag);
                // For an unknown tag the value is skipped. The flip must happen here because
                // continue bypasses the flip at the end of the loop; without it the next tag would
                // be read as a value.
                if (type == null) {
                    isTag = !isTag;
                    continue;
                }

                switch (type) {
                    case Time:
                        point = new WorkoutPoint();
                        points.add(point);
                        // Device time comes in seconds and is stored in ms: a value of 1000 gives
                        // 1,000,000.
                        baseTime = value * 1000;
                        lastBaseTime = baseTime;
                        point.setTime(baseTime);
                        deltaTime = 0;
                        break;
                    case DeltaTime:
                        point = new WorkoutPoint();
                        points.add(point);
                        // Only the offset is set here, and dealWithList adds the base later. A
                        // value of 5 gives an offset of 5000 ms.
                        deltaTime = value * 1000;
                        point.setOffsetTime(deltaTime);
                        break;
                    case BackDeltaTime:
                        point = new WorkoutPoint();
                        points.add(point);
                        // Like DeltaTime but backwards: a value of 2 gives -2000 ms.
                        point.setOffsetTime(-value * 1000);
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
                        point.setDuration(value);
                        break;
                    case Bpm:
                        if (value == 255) {
                            point.setBpm(-1);
                        } else if (value == 0) {
                            point.setBpm(-2);
                        } else {
                            point.setBpm((int) value);
                        }
                        break;
                    case Pace:
                        point.setPace((int) value);

                        break;
                    case Speed:
                        point.setSpeed((int) value);

                        break;
                    case GPSIndicator:
                        // The sample opened by the preceding time tag becomes a GPS record
                        // instead, so it is taken out of points. remove leaves the list unchanged
                        // if that sample is absent, for example when it is the placeholder.
                        points.remove(point);

                        gpsPoint = new WorkoutGpsPoint();
                        // GPS times are resolved here, during decoding. With base 1,000,000 and
                        // delta 5000 the record gets 1,005,000 ms.
                        gpsPoint.setTime(baseTime + deltaTime);
                        workoutGpsPointList.add(gpsPoint);

                        BleLog.i("baseTime:" + baseTime + ", offsetTime:" + deltaTime + ", 最终时间：" + baseTime);
                        // Only the one-byte form of the value is tested as flag bits.
                        byte[] bytes = BytesUtils.longToBytes(value, 1);

                        byte gpsIndicator = bytes[0];
                        // 0x01 set means valid; 0x02 or 0x04 set makes latitude or longitude
                        // negative; 0x08 clear means suspended; 0x10 set means turn-back. Example:
                        // 0x0B gives valid, negative latitude, positive longitude, not suspended
                        // and no turn-back.
                        boolean isSuspend = (gpsIndicator & 0x08) == 0;
                        boolean isTurnBack = (gpsIndicator & 0x10) > 0;
                        boolean isLongSymbol = (gpsIndicator & 0x04) == 0;
                        boolean isLatitudeSymbol = (gpsIndicator & 0x02) == 0;

                        // 按经度纬度顺序排，依次设1，为正数，设-1为负数
                        longitudeSymbol = isLongSymbol ? 1 : -1;
                        latitudeSymbol = isLatitudeSymbol ? 1 : -1;
                        // Each new GPS record starts with a positive altitude sign.
                        altitudeSymbol = 1;

                        boolean isGpsValid = (gpsIndicator & 0x01) > 0;

                        gpsPoint.setValid(isGpsValid);
                        gpsPoint.setSuspended(isSuspend);
                        gpsPoint.setTurnBack(isTurnBack);

                        break;
                    case Longitude: {
                        if (gpsPoint != null) {
                            // Example: a value of 121500000 with sign -1 gives -121.5.
                            double lng = value * longitudeSymbol;
                            gpsPoint.setLongitude(lng / 1000000);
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
                    case GPSSpeed: {
                        if (gpsPoint != null) {
                            // Example: 3600 gives 3600 × 1000 / 3600 / 100 = 10.0.
                            gpsPoint.setSpeed(value * 1000.0 / 3600.0 / 100.0);
                        }
                        break;
                    }
                    case Altitude: {
                        if (gpsPoint != null) {

                            // Example: 12345 gives 123.45.
                            gpsPoint.setAltitude(value / 100.0);
                        }
                        break;
                    }
                    case Accuracy: {
                        if (gpsPoint != null) {
                            gpsPoint.setAccuracy(value / 100.0F);
                        }
                        break;
                    }
                    case Symbol: {
                        // A value of 1 marks a negative altitude. A positive altitude already
                        // stored is negated at once; otherwise the sign is kept for a later
                        // SignedAltitude. Any other value changes nothing.
                        if (gpsPoint != null && value == 1) {
                            if (gpsPoint.getAltitude() > 0) {
                                gpsPoint.setAltitude((-1) * gpsPoint.getAltitude());
                            } else {
                                altitudeSymbol = -1;
                            }
                        }
                        break;
                    }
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
                    case SignedAltitude:
                        if (gpsPoint != null) {
                            // Applies the sign set by Symbol in this GPS record, with no scaling.
                            gpsPoint.setAltitude(value * altitudeSymbol);
                        }
                        break;
                    case GPSSignalStrength:
                        if (gpsPoint != null) {
                            gpsPoint.setRssi((int) value);
                        }
                        break;
                    case WorkoutState:
                        if (gpsPoint != null) {
                            point.setState((int) value);
                        }
                        break;
                    case CurrentSteps:
                        if (gpsPoint != null) {
                            gpsPoint.setCurrentSteps((int) value);
                        }
                        break;

                    default:
                        break;

                }

            }
            // Every read, whether tag or value, flips the mode, so reads alternate.
            isTag = !isTag;
        }

        return points;
    }
}
