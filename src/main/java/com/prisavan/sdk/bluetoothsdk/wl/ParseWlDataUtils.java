/*
 * Decodes device data packets into lists of step, heart rate, stress, sleep, SpO2 and workout
 * records. The step and single-value health streams go through parseDataPackets, which strips each
 * packet's sequence header and reads the expected point count from the seq-1 packet. It also
 * carries partial records from one packet into the next and hands fixed-size slices to a
 * PointParser. Workout packets take their own path: parseWorkOutData joins packets and sizes each
 * record from its 316-byte header, parseWorkoutFromBytes decodes the fixed fields, and
 * parseHeartRateAndPaceData reads and aligns the per-sample HR, pace and distance sections. Device
 * timestamps are multiplied by 1000 into milliseconds everywhere except parseTimeValueData, and
 * every method keeps its state in locals.
 */
package com.prisavan.sdk.bluetoothsdk.wl;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.MessageBuilderUtils;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Heartrate;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SleepPointState;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Spo2;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Sport;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Stress;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Workout;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutPoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 运动数据解析
 */
public class ParseWlDataUtils {
    private static final String TAG = "ParseWlDataUtils";
    /**
     * Byte position of the protocol version in the seq-1 packet handled by parseDataPackets; the
     * point count follows at bytes 3..4, so points begin at byte 5.
     */
    private static final int VERSION_INDEX = 2;
    /**
     * Each packet starts with a 2-byte sequence number here; a value of 1 marks the packet that
     * also carries version and count.
     */
    private static final int SEQ_NUM_INDEX = 0;

    /**
     * 心率最大值 350
     */
    private static final int MAX_HR_COUNT = 350;
    /**
     * 配速最大值 350
     */
    private static final int MAX_PACE_COUNT = 350;

    /**
     * Size of the fixed-field region at the start of every workout record; the 60-byte
     * SportDataVar array sits right after it, and sample data follows the combined 316 bytes.
     */
    private static final int WORKOUT_BASE_LENGTH = 256;
    // 固定区域（256）+ SportDataVar 数组（15*4）
    private static final int WORKOUT_HEADER_LENGTH = 316;

    /**
     * Fifteen 4-byte descriptors make up the 60-byte section that, added to the 256-byte fixed
     * region, gives WORKOUT_HEADER_LENGTH.
     */
    private static final int SPORT_DATA_VAR_COUNT = 15;
    private static final int SPORT_DATA_VAR_ENTRY_SIZE = 4;
    private static final int SPORT_DATA_VAR_SECTION_SIZE = SPORT_DATA_VAR_COUNT * SPORT_DATA_VAR_ENTRY_SIZE;

    /**
     * 解析 SportDataVar 数组（60 字节）：
     * 每个 4 字节：
     * - [0] varType
     * - [1] varLength
     * - [2..3] varCount
     */
    private static SportDataVar[] parseSportDataVarArray(byte[] data, int offset) {
        // When the 60 bytes don't fit, an empty array comes back; isVarsValid accepts it and the
        // byte sum over it is 0. parseWorkOutData never reaches this case because it first checks
        // that a whole 316-byte header is present.
        if (data == null || offset + SPORT_DATA_VAR_SECTION_SIZE > data.length) {
            return new SportDataVar[0];
        }
        // All 15 slots are filled, including unused ones with type 0, so callers filter by varType
        // rather than by array length.
        SportDataVar[] vars = new SportDataVar[SPORT_DATA_VAR_COUNT];
        for (int i = 0; i < SPORT_DATA_VAR_COUNT; i++) {
            SportDataVar v = new SportDataVar();
            // Type and length are single unsigned bytes (0..255); the count takes the remaining 2
            // bytes of the entry.
            v.varType = (int) (data[offset] & 0xFF);
            v.varLength = (int) (data[offset + 1] & 0xFF);
            // BytesUtils.bytesToInt(data, offset, endIndex) 表示范围 [offset, endIndex)
            v.varCount = BytesUtils.bytesToInt(data, offset + 2, offset + 4 );
            vars[i] = v;
            if (BleLog.isPrint) BleLog.d(TAG + " parseSportDataVarArray: " + v.varType + ", v.varLength: " + v.varLength + ", v.varCount: " + v.varCount);
            // Moves to the next 4-byte entry; offset is a local copy, so the caller's offset is
            // unchanged.
            offset += SPORT_DATA_VAR_ENTRY_SIZE;
        }
        return vars;
    }

    /**
     * 运动数据变量描述符
     * 格式：[var_type: 1 字节][var_length: 1 字节][var_count: 2 字节]
     */
    public static class SportDataVar {
        int varType;      // 变量类型 (1字节)
        int varLength;    // 长度 (1字节)
        /**
         * Held as long so totalBytes can multiply it by varLength without int overflow.
         */
        long varCount;     // 当前变量对应的数量

        /**
         * Only types 1 to 3 contribute sample bytes to a workout record; descriptors of any other
         * type are skipped by the length sums and by isVarsValid.
         */
        static final int VAR_TYPE_HR = 1;
        static final int VAR_TYPE_PACE = 2;
        static final int VAR_TYPE_DISTANCE = 3;

        /**
         * Checked only for types 1 to 3 in isVarsValid; a descriptor with zero length fails, which
         * makes parseWorkOutData return an empty list.
         */
        public boolean isValid() {
            return varType > 0 && varLength > 0 && varCount >= 0;
        }

        /**
         * Bytes taken by this variable's samples: entry size times entry count. Example: HR with
         * varLength 5 and varCount 120 takes 600 bytes; a product above Integer.MAX_VALUE is
         * clamped to that value.
         */
        public int totalBytes() {
            // 防止溢出
            long total = (long) varLength * (long) varCount;
            if (total > Integer.MAX_VALUE) return Integer.MAX_VALUE;
            return (int) total;
        }
    }

    /**
     * Written into a point's bpm, pace, distance or step when no sample lines up with that point,
     * so it stays distinct from the 0 used for heart rates outside 40..220.
     */
    private static final int MISSING_DATA_SENTINEL = -255;

    /**
     * Reads the 2-byte count at bytes 3..4 of one packet (the end index is exclusive) and logs it.
     */
    private static int extractDataCount(byte[] data, String logPrefix) {
        int idx = 3;
        // 解析并记录 dataCount
        int dataCount = BytesUtils.bytesToInt(data, idx, idx + 2);
        if (BleLog.isPrint) BleLog.d(TAG + " " + logPrefix + " dataCount: " + dataCount);
        return dataCount;
    }

    /**
     * Linear scan returning the first descriptor of the given type, or null when none matches; a
     * null later means that stream is treated as having no samples.
     */
    private static SportDataVar findVar(SportDataVar[] vars, int varType) {
        for (SportDataVar v : vars) {
            if (v.varType == varType) return v;
        }
        return null;
    }

    /**
     * Fails only when a descriptor of type 1, 2 or 3 is invalid; type 0 and types above 3 are
     * ignored, so an all-zero or empty array passes.
     */
    private static boolean isVarsValid(SportDataVar[] vars) {
        for (SportDataVar v : vars) {
            if (v.varType != 0 && v.varType <= 3 && !v.isValid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Null, empty and too-short packets are rejected with a log line; a minLength of 1 only rules
     * out null and empty.
     */
    private static boolean isValidData(byte[] data, int minLength, String logPrefix) {
        if (data == null || data.length == 0 || data.length < minLength) {
            if (BleLog.isPrint) BleLog.d(TAG + " " + logPrefix + " datalength is not ok, length=" + (data == null ? 0 : data.length));
            return false;
        }
        return true;
    }

    /**
     * 通用多包解析方法
     * 抽取 Heart/Sleep/Spo/Stress/Step 的公共逻辑：版本/expectedCount 解析、carry 合并、逐点解析、达到期望数量时停止解析。
     *
     * @param dataList    原始包列表
     * @param pointSize   单个解析点占用的字节数
     * @param name        用于日志的标识（例如 "parseHeartData"）
     * @param parser      单点解析器
     */
    private static <T> List<T> parseDataPackets(List<byte[]> dataList, int pointSize, String name, PointParser<T> parser) {
        // Every failure path below returns a new empty list, so an error never hands back partial
        // results.
        List<T> result = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()) {
            if (BleLog.isPrint) BleLog.w(TAG + " " + name + ": dataList is empty");
            return result;
        }

        // Bytes left from the previous packet that were too few for a whole point; they are
        // prepended to the next payload.
        byte[] carry = new byte[0];
        // Read from the header only for logging; it does not change how points are decoded.
        int version = -1;
        int expectedCount = -1; // 首包解析得到的期望解析点数量（如 dataCount）
        int parsedCount = 0; // 已解析并加入到 result 中的点总数
        int pointIndex = 0; // 全局/跨包的点索引（用于分配 point.index）
        // 1-based packet counter, used only in log messages.
        int i = 0;

        for (byte[] bytes : dataList) {
            i++;
            // A null or empty packet anywhere aborts the whole stream, discarding points already
            // parsed.
            if (bytes == null || bytes.length < 1) {
                if (BleLog.isPrint) BleLog.w(TAG + " " + name + ": packet[" + i + "] invalid, len=" + (bytes == null ? 0 : bytes.length) + ", return empty");
                return new ArrayList<>();
            }

            // Reads bytes [0, 2) as the sequence number.
            int seq = BytesUtils.bytesToInt(bytes, SEQ_NUM_INDEX, 2);
            if (BleLog.isPrint) BleLog.d(TAG + " " + name + ": packet[" + i + "] seq=" + seq + ", len=" + bytes.length + ", carryBefore=" + carry.length + ", hex=" + HexUtil.encodeHexStr(bytes));

            // Continuation packets carry only the 2-byte sequence number before their points.
            int payloadOffset = 2;
            // 首包：解析 version 与 expectedCount（dataCount），并判定 expectedCount 合法性
            if (seq == 1 && expectedCount < 0) {
                // Only the first seq-1 packet, while expectedCount is still unset, is treated as
                // the header, and it needs 5 bytes for seq, version and count. Points are decoded
                // only after this header has set expectedCount; before that the loop below parses
                // nothing and payload bytes only gather in carry.
                if (bytes.length < 5) {
                    if (BleLog.isPrint) BleLog.w(TAG + " " + name + ": first packet header incomplete, len=" + bytes.length + ", return empty");
                    return new ArrayList<>();
                }
                version = bytes[VERSION_INDEX] & 0xFF;
                payloadOffset = 5;
                // Bytes [3, 5) give the number of points the stream will deliver; parsing stops
                // once that many are collected, even if more bytes follow.
                expectedCount = BytesUtils.bytesToInt(bytes, 3, 5); // dataCount
                if (BleLog.isPrint) BleInfoLogUtils.appendAndLogInfo(new StringBuilder(TAG + " " + name + ": first packet parsed, version=" + version + ", expectedCount="), expectedCount);
                // A zero count means there are no records, so an empty list is returned at once.
                if (expectedCount <= 0) {
                    if (BleLog.isPrint) BleLog.w(TAG + " " + name + ": expectedCount<=0, return empty, expectedCount=" + expectedCount);
                    return new ArrayList<>();
                }
            }

            // Drops the 2- or 5-byte header; the copy is what gets merged with the carry.
            byte[] payload = Arrays.copyOfRange(bytes, payloadOffset, bytes.length);
            // Example with 5-byte points: 2 carried bytes plus a 13-byte payload give 15 bytes,
            // exactly three points.
            byte[] workingData = (carry.length == 0) ? payload : BytesUtils.mergeArrays(carry, payload);
            if (BleLog.isPrint) BleLog.d(TAG + " " + name + ": packet[" + i + "] payloadLen=" + payload.length + " ,carryLen=" + carry.length + ", mergedLen=" + workingData.length);

            // Positions restart at 0 in each merged buffer, while pointIndex keeps counting across
            // packets.
            int offset = 0;
            int parsedInThisPacket = 0;
            // Only whole points are decoded. Example: 12 working bytes with pointSize 5 yield two
            // points at offsets 0 and 5, leaving 2 bytes for the carry.
            while (offset + pointSize <= workingData.length) {
                // 达到期望数量后立即停止解析剩余点
                if (parsedCount >= expectedCount) break;
                // 解析单个点并递增持久化索引，确保跨包唯一递增
                result.add(parser.parse(workingData, offset, ++pointIndex));
                offset += pointSize;
                parsedCount++;
                parsedInThisPacket++;
            }

            // 保留剩余不足 pointSize 的数据为 carry 以供下一个包拼接继续解析
            carry = (offset < workingData.length) ? Arrays.copyOfRange(workingData, offset, workingData.length) : new byte[0];
            if (BleLog.isPrint) BleLog.d(TAG + " " + name + ": packet[" + i + "] parsedInPacket=" + parsedInThisPacket + ", parsedTotal=" + parsedCount + ", expectedCount=" + expectedCount + ", carryAfter=" + carry.length);

            // 若期望数量存在且已达到，则提前终止后续包的解析并返回当前结果
            if (expectedCount >= 0 && parsedCount >= expectedCount) {
                if (BleLog.isPrint) BleLog.i(TAG + " " + name + ": reached expectedCount, finish. parsedCount=" + parsedCount);
                break;
            }
        }

        // Bytes still in carry after the last packet belong to no complete point and are dropped.
        if (carry.length > 0 && BleLog.isPrint) BleLog.w(TAG + " " + name + ": " + carry.length + " bytes remaining unparsed at end");
        if (BleLog.isPrint) BleInfoLogUtils.appendAndLogInfo(new StringBuilder(TAG + " " + name + ": done, resultSize=").append(result.size()).append(", parsedCount=").append(parsedCount).append(", expectedCount="), expectedCount);
        // Points keep packet order; the result can hold fewer than expectedCount points if the
        // packets run out.
        return result;
    }

    /**
     * Produces only month and day as MM/dd in the default locale; a new formatter per call keeps
     * SimpleDateFormat, which is not thread-safe, from being shared.
     */
    private static String formatDateWithOrdinal(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Returns the time of day as 24-hour HH:mm:ss, or null for a null date, using its own
     * formatter for the same thread-safety reason.
     */
    public static String formatDateHHmm(Date date) {
        if (date == null) return null;
        // 输出时分秒（24小时制）
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        return sdf.format(date);
    }

    /**
     * Step records are 28 bytes each; the parser reads 26 of them, and the 2 trailing bytes are
     * skipped because parseDataPackets advances by the full 28.
     */
    public static List<Sport> parseStepData(List<byte[]> dataList) {
        return parseDataPackets(dataList, 28, "parseStepData", new PointParser<Sport>() {
            @Override
            public Sport parse(byte[] workingData, int offset, int pointIndex) {
                Sport sport = new Sport();
                sport.setIndex(pointIndex);
                int idx = offset;
                // Timestamps arrive in seconds and are multiplied by 1000 into milliseconds, as in
                // the other point parsers here.
                sport.setTime(BytesUtils.bytesToLong(workingData, idx, idx + 4) * 1000L);
                idx += 4;
                sport.setStep(BytesUtils.bytesToLong(workingData, idx, idx + 4));
                idx += 4;
                // Calorie values, like static calorie below, are scaled by 1000 before being
                // stored.
                sport.setCalorie(BytesUtils.bytesToLong(workingData, idx, idx + 4) * 1000L);
                idx += 4;
                sport.setDistance(BytesUtils.bytesToLong(workingData, idx, idx + 4));
                idx += 4;
                sport.setDuration(BytesUtils.bytesToLong(workingData, idx, idx + 4));
                idx += 4;
                sport.setStaticCalorie(BytesUtils.bytesToLong(workingData, idx, idx + 4) * 1000L);
                idx += 4;
                // Average heart rate and sport type are single unsigned bytes at record offsets 24
                // and 25.
                sport.setHeartAvg(workingData[idx++] & 0xFF);
                sport.setSportType(WorkoutType.valueOf(workingData[idx++] & 0xFF));
                if (BleLog.isPrint)
                    BleLog.i(MessageBuilderUtils.createMessageBuilder(TAG + " parseStepData: " + "offset=", offset, ", time=").append(sport.getTime()).append(", getStep=").append(sport.getStep()).append(", getCalorie=").append(sport.getCalorie())
                            .append(", getDistance=").append(sport.getDistance()).append(", getDuration=").append(sport.getDuration()).append(", getStaticCalorie=").append(sport.getStaticCalorie())
                            .append(", getHeartAvg=").append(sport.getHeartAvg()).append(", getSportType=").append(sport.getSportType()).toString());
                return sport;
            }
        });
    }

    /**
     * Heart rate records are 5 bytes: a 4-byte seconds timestamp and one unsigned bpm byte
     * (0..255); unlike the workout samples, no 40..220 range filter is applied.
     */
    public static List<Heartrate> parseHeartData(List<byte[]> dataList) {
        return parseDataPackets(dataList, 5, "parseHeartData", new PointParser<Heartrate>() {
            @Override
            public Heartrate parse(byte[] workingData, int offset, int pointIndex) {
                Heartrate heartrate = new Heartrate();
                heartrate.setIndex(pointIndex);
                int idx = offset;
				heartrate.setTime(BytesUtils.bytesToLong(workingData, idx, idx + 4) * 1000L);
                idx += 4;
                heartrate.setBpm(workingData[idx++] & 0xFF);

                if (BleLog.isPrint)
                    BleLog.i(TAG + " parseHeartData: " + ", time=" + heartrate.getTime() + ", getBpm=" + heartrate.getBpm() + ", getIndex=" + heartrate.getIndex());
                return heartrate;
            }
        });
    }

    /**
     * Same 5-byte layout as heart rate, with the last byte holding the stress value.
     */
    public static List<Stress> parseStressData(List<byte[]> dataList) {
        return parseDataPackets(dataList, 5, "parseStressData", new PointParser<Stress>() {
            @Override
            public Stress parse(byte[] workingData, int offset, int pointIndex) {
                Stress stress = new Stress();
                stress.setIndex(pointIndex);
                int idx = offset;
                stress.setTime(BytesUtils.bytesToLong(workingData, idx, idx + 4) * 1000L);
                idx += 4;
                stress.setStress(workingData[idx++] & 0xFF);
                if (BleLog.isPrint)
                    BleLog.i(TAG + " parseStressData: " + ", time=" + stress.getTime() + ", getStress=" + stress.getStress() + ", getIndex=" + stress.getIndex());
                return stress;
            }
        });
    }

    /**
     * Same 5-byte layout; the last byte is converted by SleepPointState.valueOf.
     */
    public static List<SleepPoint> parseSleepData(List<byte[]> dataList) {
        return parseDataPackets(dataList, 5, "parseSleepData", new PointParser<SleepPoint>() {
            @Override
            public SleepPoint parse(byte[] workingData, int offset, int pointIndex) {
                SleepPoint point = new SleepPoint();
                point.setIndex(pointIndex);
                int idx = offset;
                point.setTime(BytesUtils.bytesToLong(workingData, idx, idx + 4) * 1000L);
                idx += 4;
                point.setState(SleepPointState.valueOf(workingData[idx++] & 0xFF));
                if (BleLog.isPrint)
                    BleLog.i(TAG + " parseSleepData: " + ", time=" + point.getTime() + ", getState=" + point.getState() + " state="+ (workingData[idx - 1] & 0xFF)+" , getIndex=" + point.getIndex());
                return point;
            }
        });
    }

    /**
     * Same 5-byte layout; the last byte is the SpO2 reading as an unsigned value.
     */
    public static List<Spo2> parseSpoData(List<byte[]> dataList) {
        return parseDataPackets(dataList, 5, "parseSpoData", new PointParser<Spo2>() {
            @Override
            public Spo2 parse(byte[] workingData, int offset, int pointIndex) {
                Spo2 spo2 = new Spo2();
                spo2.setIndex(pointIndex);
                int idx = offset;
                spo2.setTime(BytesUtils.bytesToLong(workingData, idx, idx + 4) * 1000L);
                idx += 4;
                spo2.setSpo2(workingData[idx++] & 0xFF);
                if (BleLog.isPrint)
                    BleLog.i(TAG + " parseSpoData: " + ", time=" + spo2.getTime() + ", getSpo2=" + spo2.getSpo2() + ", getIndex=" + spo2.getIndex());
                return spo2;
            }
        });
    }

    /**
     * Callback used by parseDataPackets to decode one record; the caller guarantees that pointSize
     * bytes exist from offset, so an implementation must stay inside that window.
     */
    public interface PointParser<T> {
        /**
         * pointIndex is 1-based and keeps counting across packets, so it is unique within one
         * parse call.
         */
        T parse(byte[] workingData, int offset, int pointIndex);
    }

    /**
     * 时间-数值型数据的通用解析方法。
     * <p>通过不同的实现类来处理不同类型数据的具体解析逻辑。</p>
     */
    private static <T> List<T> parseTimeValueData(List<byte[]> dataList, int minDataLength, int recordLength, String logPrefix, TimeValueDataParser<T> parser) {
        // Each packet is handled on its own, with no carry between packets. It must hold its own
        // count at bytes 3..4 and dataCount records of recordLength bytes, each read as a 4-byte
        // timestamp plus one unsigned byte value. The timestamp is passed on unscaled.
        List<T> result = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()) return result;

        int pointIndex = 0;
        for (byte[] data : dataList) {
            // Packets shorter than minDataLength are skipped rather than ending the parse.
            if (!isValidData(data, minDataLength, logPrefix)) {
                continue;
            }

            try {
                int dataCount = extractDataCount(data, logPrefix);
                if (dataCount <= 0) continue;

                // Records are read from byte 4 of the packet onward.
                byte[] workingData = Arrays.copyOfRange(data, 4, data.length);
                for (int j = 0; j < dataCount; j++) {
                    // Example with recordLength 5: record j = 2 takes its timestamp from working
                    // bytes [10, 14) and its value from byte 14.
                    T dataPoint = parser.createDataPoint(++pointIndex,
                            BytesUtils.bytesToLong(workingData, j * recordLength, j * recordLength + 4),
                            workingData[j * recordLength + 4] & 0xFF);
                    parser.logDataPoint(dataPoint);
                    result.add(dataPoint);
                }
            } catch (Exception e) {
                // Any exception, such as a record past the end of the packet, ends only this
                // packet; points already added from it stay in the result.
                BleLog.e(TAG + " " + logPrefix + " error: " + e.getMessage());
            }
        }
        return result;
    }

    /**
     * Supplies per-type construction and logging for parseTimeValueData; index is 1-based across
     * all packets.
     */
    public interface TimeValueDataParser<T> {
        T createDataPoint(int index, long timestamp, int value);

        void logDataPoint(T dataPoint);
    }

    /**
     * Rebuilds workout records that may span packets: each record is a 316-byte header plus sample
     * sections sized from its descriptors. Incomplete tails wait in remainingData for the next
     * packet. Any invalid packet, bad descriptor or exception returns an empty list, discarding
     * workouts already parsed.
     */
    public static List<Workout> parseWorkOutData(List<byte[]> dataList) {
        List<Workout> workoutList = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()) return workoutList;

        // The first packet in the list gets the longer 5-byte header skip, whatever its sequence
        // number says.
        boolean isFirstPacket = true;
        byte[] remainingData = null;

        for (byte[] packet : dataList) {
            if (!isValidData(packet, 1, "parseWorkOutData")) {
                return new ArrayList<>();
            }

            // The first packet skips 5 header bytes, later ones only the 2-byte sequence number. A
            // packet shorter than its skip gives a negative array size below; that exception is
            // caught and the result is empty.
            int dataOffset = isFirstPacket ? 5 : 2;
            try {
                byte[] packetData = new byte[packet.length - dataOffset];
                System.arraycopy(packet, dataOffset, packetData, 0, packetData.length);

                byte[] workingData = packetData;
                // Example: 100 leftover bytes plus a 240-byte payload give a 340-byte buffer,
                // enough for the 316-byte header of the pending record.
                if (remainingData != null && remainingData.length > 0) {
                    int totalLength = remainingData.length + packetData.length;
                    workingData = new byte[totalLength];

                    System.arraycopy(remainingData, 0, workingData, 0, remainingData.length);
                    System.arraycopy(packetData, 0, workingData, remainingData.length, packetData.length);

                    if (BleLog.isPrint) BleLog.d(TAG + " parseWorkOutData: merged remaining data (" + remainingData.length + " bytes) with new data (" + packet.length + " bytes), total: " + totalLength + " bytes");

                    // Cleared here because the leftover now lives in workingData; it is set again
                    // only if this buffer also ends mid-record.
                    remainingData = null;
                }
                if (BleLog.isPrint)
                    BleLog.d(TAG + " parseWorkOutData: workingData  data===" + HexUtil.encodeHexStr(workingData));
                int currentOffset = 0; // 当前解析到 workingData 的位置
                // Each pass either decodes one complete workout starting at currentOffset, or
                // saves the tail and waits.
                while (currentOffset < workingData.length) {
                    // The header is needed before the record length can be known; this check also
                    // keeps the descriptor array at +256 in range.
                    if (currentOffset + WORKOUT_HEADER_LENGTH > workingData.length) {
                        // 保存剩余数据，等待下一个数据包
                        int remainingLength = workingData.length - currentOffset;
                        remainingData = new byte[remainingLength];
                        System.arraycopy(workingData, currentOffset, remainingData, 0, remainingLength);

                        if (BleLog.isPrint)
                            BleLog.d(TAG + " parseWorkOutData: saving remaining data (" + remainingLength + " bytes) for next packet");
                        break;
                    }

                    // 1. 先解析固定区域后的 SportDataVar 数组（位于 WORKOUT_BASE_LENGTH 之后）
                    int sportDataVarOffset = currentOffset + WORKOUT_BASE_LENGTH;
                    // The 60 descriptor bytes occupy header offsets 256..315.
                    SportDataVar[] sportDataVars = parseSportDataVarArray(workingData, sportDataVarOffset);
                    // A single bad descriptor drops every workout parsed so far, not just this
                    // record.
                    if (!isVarsValid(sportDataVars)) {
                        if (BleLog.isPrint)
                            BleLog.w(TAG + " parseWorkOutData: invalid SportDataVar, stop parsing this packet");
                        return new ArrayList<>();
                    }

                    // 2. 计算整个 workout 的总长度（头部 + 各变量数据）
                    int varDataTotal = 0;
                    // Only types 1..3 add bytes; descriptors of other types contribute nothing to
                    // the record length.
                    for (SportDataVar v : sportDataVars) {
                        if (v.varType >= 1 && v.varType <= 3) {
                            varDataTotal += v.totalBytes();
                        }
                    }
                    // Example: HR 5 bytes x 100, pace 6 x 50 and distance 12 x 10 give 500 + 300 +
                    // 120 = 920 sample bytes, so the record needs 1236 bytes.
                    int totalWorkoutLength = WORKOUT_HEADER_LENGTH + varDataTotal;

                    if (BleLog.isPrint) {
                        BleLog.d(TAG + " parseWorkOutData: WORKOUT_HEADER_LENGTH=" + WORKOUT_HEADER_LENGTH + " varDataLength=" + varDataTotal);
                    }

                    // These lookups serve only the log line below.
                    SportDataVar hrVarDbg = findVar(sportDataVars, SportDataVar.VAR_TYPE_HR);
                    SportDataVar paceVarDbg = findVar(sportDataVars, SportDataVar.VAR_TYPE_PACE);
                    SportDataVar distVarDbg = findVar(sportDataVars, SportDataVar.VAR_TYPE_DISTANCE);
                    if (BleLog.isPrint) {
                        // 打印各变量 varCount varLength，便于确认哪些变量没有被正确解析或计算
                        BleLog.d(TAG + " parseWorkOutData: requiredLength=" + totalWorkoutLength + ", HR[len=" + (hrVarDbg != null ? hrVarDbg.varLength : 0) + ",count=" + (hrVarDbg != null ? hrVarDbg.varCount : 0) + "], Pace[len=" + (paceVarDbg != null ? paceVarDbg.varLength : 0) + ",count=" + (paceVarDbg != null ? paceVarDbg.varCount : 0) + "], distanceVar[len=" + (distVarDbg != null ? distVarDbg.varLength : 0) + ",count=" + (distVarDbg != null ? distVarDbg.varCount : 0) + "]");
                    }

                    // The record is decoded only when all of its bytes are in the buffer, so the
                    // sample readers never run past its end.
                    boolean hasFullWorkout = (currentOffset + totalWorkoutLength <= workingData.length);
                    if (hasFullWorkout) {
                        ParseResult res = parseWorkoutFromBytes(workingData, currentOffset, sportDataVars);
                        if (res == null || res.workout == null) {
                            if (BleLog.isPrint)
                                BleLog.w(TAG + " parseWorkOutData: parseWorkoutFromBytes returned null, stop parsing");
                            return new ArrayList<>();
                        }
                        workoutList.add(res.workout);
                        // nextOffset is offset + 316 + sample bytes; this check stops the loop if
                        // it ever fails to move forward.
                        if (res.nextOffset <= currentOffset) {
                            if (BleLog.isPrint)
                                BleLog.w(TAG + " parseWorkOutData: parseWorkoutFromBytes returned invalid offset, stop parsing");
                            break;
                        }
                        if (BleLog.isPrint)
                            BleLog.d(TAG + " after parseWorkoutFromBytes now currentOffset==" + res.nextOffset + " ,result.nextOffset==" + res.nextOffset);
                        // Reaching workingData.length exactly ends the loop with no leftover.
                        currentOffset = res.nextOffset;
                    } else {
                        // 不足以完整，保留当前剩余数据用于下次拼接
                        int remainingLength = workingData.length - currentOffset;
                        // The whole partial record, header included, is kept so that it can be
                        // parsed from its start once more bytes arrive.
                        remainingData = new byte[remainingLength];
                        System.arraycopy(workingData, currentOffset, remainingData, 0, remainingLength);
                        if (BleLog.isPrint)
                            BleLog.d(TAG + " parseWorkOutData: need " + totalWorkoutLength + " bytes, only " + remainingLength + " available, save for next packet");
                        break;
                    }
                }
            } catch (Exception e) {
                // Exceptions from short packets or out-of-range reads end the parse with an empty
                // list.
                BleLog.e(TAG + "  parseWorkOutData error: " + e);
                return new ArrayList<>();
            }

            // Cleared only after a packet has been processed; every later packet uses the 2-byte
            // skip.
            isFirstPacket = false;
        }

        // 只有当所有数据包处理完后，才检查是否还有剩余数据未处理
        if (remainingData != null && remainingData.length > 0 && BleLog.isPrint) {
            // A partial record left after the last packet is logged and dropped.
            BleLog.w(TAG + " parseWorkOutData: " + remainingData.length + " bytes of data remaining unprocessed after all packets");
        }
        return workoutList;
    }
    
    /**
     * 从字节数组中解析一个完整的 Workout 记录
     *
     */
    private static ParseResult parseWorkoutFromBytes(byte[] workingData, int offset, SportDataVar[] sportDataVars) {
        // Only checks that offset lies inside the buffer; the caller must already have confirmed
        // that the full record length is present.
        if (workingData == null || workingData.length == 0 ||
                offset < 0 || offset >= workingData.length) {
            return null;
        }
        Workout workout = new Workout();
        int currentOffset = offset;
        // Each field is copied out and decoded in turn, with the increment inside copyOfRange
        // moving currentOffset past it; times are seconds multiplied by 1000 into milliseconds.
        workout.setStartTime(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)) *1000L);
        workout.setStep(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        // Calories are scaled by 1000, matching the step parser.
        workout.setCalories(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)) *1000L);
        workout.setDistance(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setDuration(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        // Average heart rate is stored as a 4-byte field and narrowed to int.
        workout.setBpm((int) BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setEndTime(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)) *1000L);
        workout.setPace(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setSpeed(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setCadence((int) BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        // Maximum and minimum heart rate are single unsigned bytes at record offsets 40 and 41.
        workout.setMaxBpm(workingData[currentOffset++] & 0xFF);
        workout.setMinBpm(workingData[currentOffset++] & 0xFF);
        // A 2-byte field at offsets 42..43; the six 4-byte zone durations that follow end at
        // offset 68.
        workout.setStrike(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 2)));
        workout.setWarmupDuration(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setBurningDuration(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setAerobicDuration(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setAnaerobicDuration(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setLimitDuration(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setRestingDuration(BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        // 两个 2 字节字段，读取但不使用
        BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 2));
        BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 2));
        // After the two ignored 2-byte fields and this 8-byte skip, reading resumes at record
        // offset 80.
        currentOffset += 8; // 跳过未解析的字段
        // Pool length occupies offsets 80..83; the elevation fields that follow span 88..99.
        workout.setPoolLength(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        currentOffset += 4; // 跳过未解析的字段
        workout.setElevationNow(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setElevationGain(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setElevationLoss(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        // Laps, action count, action rate and swolf occupy offsets 100..111.
        workout.setLaps(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4))); // 圈次
        workout.setActionCount(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        workout.setActionRate(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 2)));
        workout.setSwolf(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 2)));
        // Skips offsets 112..123.
        currentOffset += 12; // 跳过未解析的字段
        workout.setInterruptActionCount(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        currentOffset += 4; // 跳过未解析的字段
        workout.setMaxConsecutiveActionCount(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        currentOffset += 2; // 跳过未解析的字段
        workout.setPaceMax(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 2)));
        currentOffset += 2; // 跳过未解析的字段
        workout.setVo2max(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 2)));
        workout.setRecoveryTime(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4)));
        currentOffset += 4; // 跳过未解析的字段
        // Four single unsigned bytes at offsets 152..155; the last one becomes the workout index.
        workout.setAerobicTrainingEffect(workingData[currentOffset++] & 0xFF);
        workout.setAnaerobicTrainingEffect(workingData[currentOffset++] & 0xFF);
        workout.setActionPosture(workingData[currentOffset++] & 0xFF);
        workout.setIndex(workingData[currentOffset++] & 0xFF);
        currentOffset += 4; // 跳过未解析的字段
        // Pressures occupy offsets 160..167, and only their low 24 bits are kept, so 0x01ABCDEF
        // becomes 0xABCDEF.
        long maxPressure = BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4));
        long minPressure = BytesUtils.bytesToLong(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 4));
        // 只取低 24 位
        workout.setMaxPressure((int) (maxPressure & 0xffffffL));
        workout.setMinPressure((int) (minPressure & 0xffffffL));
        // The workout type is a 2-byte code at offsets 168..169, converted by WorkoutType.valueOf.
        workout.setType(WorkoutType.valueOf(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 2))));
        currentOffset += 2; // 跳过未解析的字段
        // Fixed-field reading ends at record offset 176; the rest of the 256-byte region is not
        // read.
        workout.setPaceMaxValue(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 2)));
        workout.setPaceMinValue(BytesUtils.bytesToInt(Arrays.copyOfRange(workingData, currentOffset, currentOffset += 2)));

        // 变量数据紧随头部（固定区域 + SportDataVar 数组）之后
        currentOffset = offset + WORKOUT_HEADER_LENGTH;
        // Sample sections start at offset + 316, however far the fixed-field reads went.
        BleLog.d(TAG + " parseWorkoutFromBytes: data  (baseIndex= " + currentOffset);
        // 使用心率和配速数据解析逻辑
        List<WorkoutPoint> workoutPoints = parseHeartRateAndPaceData(workingData, currentOffset, findVar(sportDataVars, SportDataVar.VAR_TYPE_HR), findVar(sportDataVars, SportDataVar.VAR_TYPE_PACE), findVar(sportDataVars, SportDataVar.VAR_TYPE_DISTANCE), workout.getDuration(), workout.getStartTime());
        // The point list is set only when the samples produced points, so a workout without
        // samples keeps the default Workout holds.
        if (!workoutPoints.isEmpty()) {
            workout.setWorkoutPointList(workoutPoints);
        }
        // 计算所有变量的总字节数，返回包含下一个 workout 起始位置的结果
        int totalBytes = 0;
        // Same type 1..3 sum as in parseWorkOutData, so the returned offset matches the length the
        // caller checked.
        for (SportDataVar v : sportDataVars) {
            if (v.varType >= 1 && v.varType <= 3) {
                totalBytes += v.totalBytes();
            }
        }
        logWorkoutDetails(workout);
        // nextOffset = offset + 316 + sample bytes, the start of the next record in the same
        // buffer.
        return new ParseResult(workout, currentOffset + totalBytes);
    }
    
    /**
     * 结果类，用于返回包含下一个 workout 起始位置的解析结果
     */
    public static class ParseResult {
        Workout workout;
        /**
         * Index into the caller's working buffer where the following workout begins.
         */
        int nextOffset;
        
        public ParseResult(Workout workout, int nextOffset) {
            this.workout = workout;
            this.nextOffset = nextOffset;
        }
    }
    
    /**
     * 记录 Workout 的详细信息
     */
    private static void logWorkoutDetails(Workout workout) {
        // Builds nothing when logging is off.
        if (!BleLog.isPrint) return;
        StringBuilder sb = new StringBuilder(TAG + " parseWorkOutData: ");
        sb.append("========== Workout Details ==========\n");
        sb.append("index: ").append(workout.getIndex()).append("\n");
        sb.append("startTime1: ").append(workout.getStartTime()).append(" (ms)\n");

        Date startTime = new Date(workout.getStartTime());
        // Joins the HH:mm:ss and MM/dd forms with a space for the log line.
        String startTimeStr = formatDateHHmm(startTime) + " " + formatDateWithOrdinal(startTime);
        sb.append("startTime2: ").append(startTimeStr).append(" ").append("\n");
        sb.append("endTime: ").append(workout.getEndTime()).append(" (ms)\n");
        sb.append("type: ").append(workout.getType()).append("\n");

        BleLog.i(sb.toString());
    }
    
    /**
     * 解析心率、配速和距离数据数组，按时间戳顺序合并
     *
     * @param data 原始数据字节数组
     * @param baseIndex 变量数据的起始索引
     * @param hrVar 心率变量描述符
     * @param paceVar 配速变量描述符
     * @param distanceVar 距离变量描述符
     * @param duration 运动时长
     * @param start 运动开始时间（毫秒）
     * @return 解析得到的 Workout 数据点列表
     */
    private static List<WorkoutPoint> parseHeartRateAndPaceData(byte[] data, int baseIndex, SportDataVar hrVar, SportDataVar paceVar, SportDataVar distanceVar, long duration, long start) {
        // Produces one WorkoutPoint per aligned moment using one of three strategies: timestamp
        // matching against distance points, a timestamp merge of all streams, or index pairing
        // with estimated times when there are no distance samples.
        List<WorkoutPoint> list = new ArrayList<WorkoutPoint>();
        // One cursor runs through the HR, pace and distance sections back to back, in that fixed
        // order, wherever each descriptor sat in the array.
        int currentOffset = baseIndex;
        List<Integer> hrValues = new ArrayList<>();
        List<Long> hrTimestamps = new ArrayList<>();
        List<Integer> paceValues = new ArrayList<>();
        List<Long> paceTimestamps = new ArrayList<>();
        List<Integer> distanceValues = new ArrayList<>();
        List<Long> distanceTimestamps = new ArrayList<>();
        if (hrVar != null && hrVar.varCount > 0) {
            for (int i = 0; i < hrVar.varCount; i++) {
                // A 5-byte entry carries its own seconds timestamp; any other length is read as
                // one HR byte per entry with no timestamp.
                if (hrVar.varLength == 5) {
                    // 5 字节：timestamp(4) + value(1)
                    long timestamp = BytesUtils.bytesToLong(data, currentOffset, currentOffset += 4);
                    int value = (int) data[currentOffset++] & 0xFF;
                    hrTimestamps.add(timestamp * 1000L);
                    hrValues.add(value);
                } else {
                    int value = (int) data[currentOffset++] & 0xFF;
                    hrValues.add(value);
                }
            }
            if (BleLog.isPrint)
                BleLog.d(TAG + " parseHeartRateAndPaceData: hrCount=" + hrVar.varCount + ", varLength=" + hrVar.varLength + ", withTimestamp=" + (hrVar.varLength == 5));
        }
        if (paceVar != null && paceVar.varCount > 0) {
            for (int i = 0; i < paceVar.varCount; i++) {
                // 6-byte entries carry a timestamp; all other lengths are read as a bare 2-byte
                // pace value.
                if (paceVar.varLength == 6) {
                    // 6 字节：timestamp(4) + value(2)
                    long timestamp = BytesUtils.bytesToLong(data, currentOffset, currentOffset += 4);
                    int value = BytesUtils.bytesToInt(data, currentOffset, currentOffset += 2);
                    paceTimestamps.add(timestamp * 1000L);
                    paceValues.add(value);
                } else {
                    int value = BytesUtils.bytesToInt(data, currentOffset, currentOffset += 2);
                    paceValues.add(value);
                }
            }
            if (BleLog.isPrint)
                BleLog.d(TAG + " parseHeartRateAndPaceData: paceCount=" + paceVar.varCount + ", varLength=" + paceVar.varLength + ", withTimestamp=" + (paceVar.varLength == 6));
        }
        // Step counts travel with the distance samples and share their index.
        List<Integer> distanceStepValues = new ArrayList<>();
        if (distanceVar != null && distanceVar.varCount > 0) {
            for (int i = 0; i < distanceVar.varCount; i++) {
                // Only 12-byte entries are read; with any other length no distance samples are
                // taken and the cursor does not move.
                if (distanceVar.varLength == 12) {
                    // 12 字节：timestamp(4) + distance(4) + step(4)
                    long timestamp = BytesUtils.bytesToLong(data, currentOffset, currentOffset += 4);
                    int distance = BytesUtils.bytesToInt(data, currentOffset, currentOffset += 4);
                    int step = BytesUtils.bytesToInt(data, currentOffset, currentOffset += 4);
                    distanceTimestamps.add(timestamp * 1000L);
                    distanceValues.add(distance);
                    distanceStepValues.add(step);
                }
            }
            if (BleLog.isPrint)
                BleLog.d(TAG + " parseHeartRateAndPaceData: distanceCount=" + distanceVar.varCount + ", varLength=" + distanceVar.varLength + ", withTimestamp=" + (distanceVar.varLength == 12));
        }

        // 获取心率变量是否包含时间戳(5字节)
        boolean hasHrTimestamp = (hrVar != null && hrVar.varLength == 5);
        // True only for 6-byte pace entries; it switches both branches below between matching pace
        // by time and taking it by position.
        boolean hasPaceTimestamp = (paceVar != null && paceVar.varLength == 6);

        // Distance samples, when present, decide the alignment; without them, HR and pace are
        // paired by position.
        if (!distanceValues.isEmpty()) {
            // Without HR timestamps there is nothing to merge by time, so each distance sample
            // becomes one point and HR is taken by position.
            if (!hasHrTimestamp) {
                // 心率变量不包含时间戳，以距离点为基准
                int paceIndex = 0;
                for (int index = 0; index < distanceTimestamps.size(); index++) {
                    WorkoutPoint workoutPoint = new WorkoutPoint();
                    long timestamp = distanceTimestamps.get(index);
                    workoutPoint.setTime(timestamp);
                    // 设置偏移时间（毫秒）
                    long offsetTime = 0;
                    // The offset stays 0 when no start time is known.
                    if (start > 0) {
                        offsetTime = timestamp - start;
                    }
                    workoutPoint.setOffsetTime(offsetTime);

                    workoutPoint.setDistance(distanceValues.get(index));
                    workoutPoint.setStep(distanceStepValues.get(index));
                    // 设置心率
                    Integer hrVal = (index < hrValues.size()) ? hrValues.get(index) : null;
                    // The HR value at the same position as the distance point is used; past the
                    // end of the HR list the point gets -255.
                    if (hrVal != null) {
                        // Readings outside 40..220 bpm are stored as 0, keeping them apart from
                        // the -255 used for missing samples.
                        workoutPoint.setBpm(hrVal >= 40 && hrVal <= 220 ? hrVal : 0);
                    } else {
                        workoutPoint.setBpm(MISSING_DATA_SENTINEL);
                    }
                    // 设置配速
                    if (hasPaceTimestamp) {
                        // 配速数据的时间戳与距离点的时间戳不一样时，配速为 -255
                        while (paceIndex < paceTimestamps.size() && paceTimestamps.get(paceIndex) < timestamp) paceIndex++;
                        // Example: distance points at 1000 and 2000 ms, pace at 1000, 1500 and
                        // 2000 ms. Point one takes the pace at 1000; for point two the 1500 entry
                        // is skipped and 2000 matches.
                        long paceTimestamp = (paceIndex < paceTimestamps.size()) ? paceTimestamps.get(paceIndex) : 0;
                        // With timestamps, a pace value is used only when its timestamp equals
                        // this point's exactly; pace values with earlier timestamps are skipped.
                        // Without timestamps, pace values are taken in order, one per distance point.
                        if((paceTimestamp != timestamp)){
                            workoutPoint.setPace(MISSING_DATA_SENTINEL);
                        }else{
                            workoutPoint.setPace(paceValues.get(paceIndex));
                            paceIndex++;
                        }

                    } else {
                        // 配速变量不包含时间戳
                        workoutPoint.setPace((paceIndex < paceValues.size()) ? paceValues.get(paceIndex++) : MISSING_DATA_SENTINEL);
                    }
                    list.add(workoutPoint);
                }
            } else {
                // 按时间排序合并
                int hrIndex = 0;
                // Three-way merge by timestamp: each pass takes the earliest pending time across
                // HR, distance and timestamped pace, fills every stream whose current sample has
                // exactly that time, and gives the others -255. Example: HR at 1000 and 2000 ms
                // with distance at 2000 ms yields a point at 1000 with HR only and one at 2000
                // with both.
                int paceIndex = 0;
                int distanceIndex = 0;
                // Runs until every timed stream is consumed; pace without timestamps never keeps
                // the loop alive.
                while (hrIndex < hrTimestamps.size() || distanceIndex < distanceTimestamps.size() || (hasPaceTimestamp && paceIndex < paceTimestamps.size())) {
                    long hrTime = (hrIndex < hrTimestamps.size()) ? hrTimestamps.get(hrIndex) : Long.MAX_VALUE;
                    long distanceTime = (distanceIndex < distanceTimestamps.size()) ? distanceTimestamps.get(distanceIndex) : Long.MAX_VALUE;
                    long paceTime = (hasPaceTimestamp && paceIndex < paceTimestamps.size()) ? paceTimestamps.get(paceIndex) : Long.MAX_VALUE;
                    // Exhausted streams report Long.MAX_VALUE, so they never win the minimum.
                    long minTime = Math.min(hrTime, Math.min(distanceTime, paceTime));
                    if (minTime == Long.MAX_VALUE) {
                        // 理论上在 while 循环条件下不应该到达此处；
                        // 如果到达说明逻辑异常，记录日志并退出循环以防范
                        if (BleLog.isPrint) {
                            BleLog.w(TAG + " parseHeartRateAndPaceData: all merge streams exhausted unexpectedly, h=" + hrIndex + "/" + hrTimestamps.size() + ", d=" + distanceIndex + "/" + distanceTimestamps.size() + ", p=" + paceIndex + "/" + paceTimestamps.size());
                        }
                        break;
                    }
                    // 确定本次合并点由谁推进（用于后续推进游标）
                    boolean hrValid = hrIndex < hrTimestamps.size() && hrTime == minTime;
                    // Equal timestamps across streams collapse into one point, and each matching
                    // cursor advances below.
                    boolean dValid  = distanceIndex < distanceTimestamps.size() && distanceTime == minTime;
                    boolean pValid  = (hasPaceTimestamp && paceIndex < paceTimestamps.size()) && (paceTime == minTime);
                    WorkoutPoint workoutPoint = new WorkoutPoint();
                    workoutPoint.setTime(minTime);
                    // 设置偏移时间（毫秒）
                    long offsetTime = 0;
                    if (start > 0) {
                        offsetTime = minTime - start;
                    }
                    workoutPoint.setOffsetTime(offsetTime);
                    // 设置距离和步数（如果有）
                    if (dValid) {
                        workoutPoint.setDistance(distanceValues.get(distanceIndex));
                        workoutPoint.setStep(distanceStepValues.get(distanceIndex));

                    } else {
                        workoutPoint.setDistance(MISSING_DATA_SENTINEL);
                        workoutPoint.setStep(MISSING_DATA_SENTINEL);
                    }
                    // 设置心率
                    if (hrValid) {
                        int hr = hrValues.get(hrIndex);
                        // Same 40..220 filter as the distance-based branch: out-of-range readings
                        // become 0.
                        workoutPoint.setBpm((hr >= 40 && hr <= 220) ? hr : 0);
                    } else {
                        workoutPoint.setBpm(MISSING_DATA_SENTINEL);
                    }
                    // 设置配速；配速不带时间戳时随距离点依次取值
                    if (pValid) {
                        workoutPoint.setPace(paceValues.get(paceIndex));
                    } else if (!hasPaceTimestamp && dValid && paceIndex < paceValues.size()) {
                        // Untimed pace is consumed one value per point that carries a distance
                        // sample, in order.
                        workoutPoint.setPace(paceValues.get(paceIndex));
                        paceIndex++;
                    } else {
                        workoutPoint.setPace(MISSING_DATA_SENTINEL);
                    }
                    // 推进各自游标（防止循环）
                    if (hrValid) hrIndex++;
                    if (dValid) distanceIndex++;
                    if (pValid) paceIndex++;
                    // 安全检查：若所有流在本次都未推进，则退出以避免死循环
                    if (!hrValid && !dValid && !pValid) {
                        if (BleLog.isPrint) {
                            BleLog.w(TAG + " parseHeartRateAndPaceData: merge cursor not advanced, break to avoid infinite loop, curTs=" + minTime
                                    + ", h=" + hrIndex + "/" + hrTimestamps.size()
                                    + ", d=" + distanceIndex + "/" + distanceTimestamps.size()
                                    + ", p=" + paceIndex + "/" + paceTimestamps.size());
                        }
                        break;
                    }
                    list.add(workoutPoint);
                }
            }
        } else {
            // 没有距离变量，只使用心率和配速
            int maxCount = Math.max(hrValues.size(), paceValues.size());
            // With no HR or pace values there are no points to build.
            if(maxCount == 0) return list;

            // 没有时间戳时，用总时长估算每个点的间隔
            long totalDuration = duration;
            // Estimated spacing between points in seconds: duration / 30 (at least 1) below 1800,
            // else 60. Example: duration 600 gives 20, duration 0 gives 1, duration 3600 gives 60.
            long interval = 60; // 默认60秒
            if (totalDuration < 1800) { // 30分钟内
                interval = Math.max(totalDuration / 30, 1); // 保证至少1秒
            } else {
                interval = 60;
            }

            // 预估每点时间间隔 = 总时长 / 心率变量点数
            int timeEstIntervalMs = (int) interval;
            // When HR entries exist, this estimate is duration / HR count, in the same
            // unit as duration. It is 0 when the count is larger than the duration. Example: 600 /
            // 60 = 10.
            if (hrVar != null && hrVar.varCount > 0) {
                timeEstIntervalMs = (int) (totalDuration / hrVar.varCount);
            }

            // One point per index up to the longer of the HR and pace lists; the shorter list
            // fills its gap with -255.
            for (int i = 0; i < maxCount; i++) {
                WorkoutPoint p = new WorkoutPoint();

                // A real HR timestamp is used where one exists; when pace outnumbers timestamped
                // HR, the later points fall back to the estimated time.
                if (hasHrTimestamp && i < hrTimestamps.size()) {
                    long t = hrTimestamps.get(i);
                    p.setTime(t);
                    long offsetTime = 0;
                    if (start > 0) {
                        offsetTime = t - start;
                    }
                    p.setOffsetTime(offsetTime);
                } else { // 心率无时间戳
                    // The offset uses interval and counts from point 0. The absolute time is
                    // start plus that offset. Example with duration 600: point 0 gets offset
                    // 0 ms and time start. Without a start time, the time equals the offset.
                    long estTime = (i * interval) * 1000;
                    // Point i sits i * interval seconds after the start; with interval 20, point 3
                    // gets an offset of 60000 ms.
                    p.setOffsetTime(estTime);
                    if (start > 0) {
                        estTime = start + estTime;
                    }
                    p.setTime(estTime);
                }

                // 心率
                if (i < hrValues.size()) {
                    int hrVal = hrValues.get(i);
                    p.setBpm(hrVal >= 40 && hrVal <= 220 ? hrVal : 0);
                } else {
                    p.setBpm(MISSING_DATA_SENTINEL);
                }
                // Pace is paired by position, with no range filter.
                p.setPace(i < paceValues.size() ? paceValues.get(i) : MISSING_DATA_SENTINEL);

                list.add(p);
            }
        }

        if (BleLog.isPrint)
            BleLog.d(TAG + " parseHeartRateAndPaceData: parsed " + list.size() + " workout points (hr=" + hrValues.size() + ", pace=" + paceValues.size() + ", dist=" + distanceValues.size() + ")");
        return list;
    }
}
