/*
 * Requests workout summaries between two times and decodes each reply packet into Workout objects.
 * sendBytes packs the time window, in whole seconds, into a 17-byte frame. Once the base parse
 * returns DONE, parse decodes every packet with makePoints, merges the results and sorts them by
 * end time. makePoints reads alternating tag and value varints: each StartTime tag opens a new
 * Workout, and every other known tag fills the current one. done hands the sorted list to the
 * callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WorkoutsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiGetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Workout;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.Tuple;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetWorkoutsForLS extends MultiGetTask {

    /**
     * Null until parse sees DONE.
     */
    private List<Workout> workoutList;

    /**
     * Window bounds in ms, sent as whole seconds.
     */
    private long startTime;
    private long endTime;

    public GetWorkoutsForLS(long start, long end, int timeout, WorkoutsCallback callback) {
        super(callback, timeout);
        startTime = start;
        endTime = end;
    }

    @Override
    public byte[] sendBytes() {
        // Integer division truncates: 1,999 ms is sent as 1.
        byte[] startTimes = BytesUtils.longToBytes(startTime / 1000, 4);
        byte[] endTimes = BytesUtils.longToBytes(endTime / 1000, 4);
        byte[] bytesLen = BytesUtils.intToBytes(11, 2);
        byte[] sb = new byte[17];
        sb[0] = (byte) 0x6f;
        sb[1] = (byte) 0xbe;
        sb[2] = (byte) 0x70;
        sb[3] = bytesLen[0];
        sb[4] = bytesLen[1];
        // Only indexes 5 and 6 differ from the GetWorkoutPointsForLS request; the rest of the
        // frame layout is the same.
        sb[5] = (byte) 0x07;
        sb[6] = (byte) 0x07;
        sb[7] = (byte) 0x08;
        // Start seconds go to indexes 8 to 11 and end seconds to 12 to 15, four bytes each, as
        // longToBytes lays them out.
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
            workoutList = new ArrayList<>();
            for (int i = 0; i < dataBytesList.size(); i++) {
                List<Workout> workouts = makePoints((byte[]) dataBytesList.get(i));
                workoutList.addAll(workouts);
            }
            // Sorted by end time, not start time, and equal end times keep their decode order.
            Collections.sort(workoutList, new Comparator<Workout>() {
                @Override
                public int compare(Workout p0, Workout p1) {
                    if (p0.getEndTime() == p1.getEndTime()) {
                        return 0;
                    }
                    return p0.getEndTime() > p1.getEndTime() ? 1 : -1;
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
        ((WorkoutsCallback) getCallback()).onSuccess(workoutList);
        super.done();
    }

    /**
     * Decodes one packet of alternating tag and value varints into workouts. A StartTime tag opens
     * a new Workout and adds it to the result, and every other known tag sets one field on the
     * most recent workout. Times arrive in seconds and are stored in ms.
     */
    private List<Workout> makePoints(byte[] datasource) {
        List<Workout> workouts = new ArrayList<>();
        // Placeholder that never enters the result: fields read before the packet's first
        // StartTime are written here and lost. A packet with no StartTime gives an empty list.
        Workout workout = new Workout();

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
                // Unknown tags, including gaps in the numbering such as 0x23 to 0x29, have their
                // value skipped. The flip is done here because continue bypasses the one at the
                // end of the loop.
                if (type == null) {
                    isTag = !isTag;
                    continue;
                }

                switch (type) {
                    case StartTime:
                        workout = new Workout();
                        // Example: 1000 s is stored as 1,000,000 ms.
                        workout.setStartTime(value * 1000);
                        workouts.add(workout);
                        break;
                    case EndTime:
                        // Fills the current workout; an EndTime before any StartTime goes to the
                        // placeholder.
                        workout.setEndTime(value * 1000);
                        break;
                    case WorkoutType:
                        workout.setType(WorkoutType.valueOf((int) value));
                        break;
                    case Steps:
                        workout.setStep(value);
                        break;
                    case Calories:
                        workout.setCalories(value);
                        break;
                    case Distance:
                        workout.setDistance(value);
                        break;
                    case Duration:
                        workout.setDuration(value);
                        break;
                    case Bpm:
                        workout.setBpm((int) value);
                        break;
                    case Pace:
                        workout.setPace(value);
                        break;
                    case Speed:
                        workout.setSpeed(value);
                        break;
                    case Cadence:
                        workout.setCadence((int) value);
                        break;
                    case WarmupDuration:
                        workout.setWarmupDuration(value);
                        break;
                    case BurningDuration:
                        workout.setBurningDuration(value);
                        break;
                    case AerobicDuration:
                        workout.setAerobicDuration(value);
                        break;
                    case AnaerobicDuration:
                        workout.setAnaerobicDuration(value);
                        break;
                    case LimitDuration:
                        workout.setLimitDuration(value);
                        break;
                    case RestingDuration:
                        workout.setRestingDuration(value);
                        break;
                    case MaxBpm:
                        workout.setMaxBpm((int) value);
                        break;
                    case MinBpm:
                        workout.setMinBpm((int) value);
                        break;
                    case VO2Max:
                        workout.setVo2max((int) value);
                        break;
                    case ActionCount:
                        workout.setActionCount((int) value);
                        break;
                    case Laps:
                        workout.setLaps((int) value);
                        break;
                    case MaxConsecutiveActionCount:
                        workout.setMaxConsecutiveActionCount((int) value);
                        break;
                    case InterruptCount:
                        workout.setInterruptActionCount((int) value);
                        break;
                    case AvgSwolf:
                        workout.setSwolf((int) value);
                        break;
                    case ActionPosture:
                        workout.setActionPosture((int) value);
                        break;
                    case ActionRate:
                        workout.setActionRate((int) value);
                        break;
                    case MinPressure:
                        workout.setMinPressure((int) value);
                        break;
                    case MaxPressure:
                        workout.setMaxPressure((int) value);
                        break;
                    case Strike:
                        workout.setStrike((int) value);
                        break;
                    case ElevationNow:
                        workout.setElevationNow((int) value);
                        break;
                    case ElevationGain:
                        workout.setElevationGain((int) value);
                        break;
                    case ElevationLoss:
                        workout.setElevationLoss((int) value);
                        break;
                    case DurationZone1:
                        workout.setActualDuration1((int) value);
                        break;
                    case DurationZone2:
                        workout.setActualDuration2((int) value);
                        break;
                    case DurationZone3:
                        workout.setActualDuration3((int) value);
                        break;
                    case RecoveryTime:
                        workout.setRecoveryTime((int) value);
                        break;
                    case AerobicTrainingEffect:
                        workout.setAerobicTrainingEffect((int) value);
                        break;
                    case AnaerobicTrainingEffect:
                        workout.setAnaerobicTrainingEffect((int) value);
                        break;
                    case SecondaryCadence:
                        // Writes the same field as Cadence, so whichever of the two tags comes
                        // later in the packet wins.
                        workout.setCadence((int) value);
                        break;
                    case PoolLength:
                        workout.setPoolLength((int) value);
                        break;
                    case SupportedNav:
                        // Only the low eight bits count: 0x100 gives false and 0x101 gives true.
                        workout.setSupportedNav((value & 0xff) > 0);
                        break;
                    default:
                        break;

                }

            }
            // Every read flips the mode, so tags and values alternate.
            isTag = !isTag;
        }

        return workouts;
    }


    /**
     * Declaration order is not numeric: ActionCount 0x2b comes before Laps 0x2a. Lookup goes by
     * rawValue, so the order does not affect decoding. These tag numbers are separate from those
     * in the points tasks.
     */
    enum Type {

        StartTime(0x10),
        EndTime(0x11),
        WorkoutType(0x12),

        Steps(0x13),
        Calories(0x14),
        Distance(0x15),
        Duration(0x16),
        Bpm(0x17),

        Cadence(0x18),
        Pace(0x19),
        Speed(0x1a),


        WarmupDuration(0x1b),
        BurningDuration(0x1c),
        AerobicDuration(0x1d),
        AnaerobicDuration(0x1e),
        LimitDuration(0x1f),
        RestingDuration(0x20),
        MaxBpm(0x21),
        MinBpm(0x22),

        ActionCount(0x2b),
        Laps(0x2a),
        MaxConsecutiveActionCount(0x2c),
        InterruptCount(0x2d),
        AvgSwolf(0x2f),

        VO2Max(0x50),
        PoolLength(0x4f),
        AerobicTrainingEffect(0x4b),
        AnaerobicTrainingEffect(0x4c),
        RecoveryTime(0x4d),
        SecondaryCadence(0x4e),
        DurationZone1(0x47),
        DurationZone2(0x48),
        DurationZone3(0x49),


        ActionPosture(0x46),
        ActionRate(0x2e),
        MinPressure(0x53),
        MaxPressure(0x52),
        Strike(0x4a),


        ElevationNow(0x43),
        ElevationGain(0x44),
        ElevationLoss(0x45),


        SupportedNav(0x57);

        private final int rawValue;

        Type(int rawValue) {
            this.rawValue = rawValue;
        }

        /**
         * Linear search that returns null for an unknown tag.
         */
        static Type valueOf(int rawValue) {
            for (Type e : Type.values()) {
                if (e.rawValue == rawValue) return e;
            }
            return null;
        }
    }
}
