/*
 * Decodes GPS data from the device, mainly paged path data. parsePathPacket reads one packet and
 * appends its points to pendingLocations under the path's start time. It then either asks for the
 * next packet through sendPathRequest or, on the last packet, removes the collected points and
 * returns them as a CRPGpsPathInfo. Raw pairs become points through toLocationList and toLocation,
 * which rely on convertToDegrees and on flag values for filler points. The firmware, EPO and index
 * parsers work independently.
 */
package com.caltenex.parser;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPGpsFirmwareInfo;
import com.caltenex.ble.conn.bean.CRPGpsPathInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconEpoInfo;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.command.GpsCommand;
import com.caltenex.command.TimeCommand;
import com.caltenex.gatt.BleCommandSender;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GPS 解析
 */
public class GpsParser {

    /**
     * As a raw latitude, INVALID_FLAG and ZERO_FLAG mark a run of filler points, and the longitude
     * then gives how many.
     */
    public static final long INVALID_FLAG = 0;
    public static final long ZERO_FLAG = 1;
    /**
     * 结束标识
     */
    public static final int END_OF_PACKET = 65535;
    /**
     * 补位点数上限
     */
    public static final int SEGMENT_MAX_POINTS = 10000;
    public static final int LATITUDE_LIMIT = 90;
    public static final int LONGITUDE_LIMIT = 180;

    /** key: 开始时间, value: 路径点 */
    public static final Map<Integer, List<CRPGpsPathInfo.Location>> pendingLocations = new HashMap<>();

    public static CRPGpsPathInfo parsePathPacket(byte[] data) {
        if (data.length < 6) {
            return null;
        }

        // Layout is bytes 0–3 for the start time in seconds, bytes 4–5 for the packet index, then
        // 8-byte latitude/longitude pairs.
        byte[] bytes = new byte[4];
        System.arraycopy(data, 0, bytes, 0, 4);
        int startTime = (int) ByteUtils.fourBytes2long(bytes);

        byte[] index = new byte[2];
        System.arraycopy(data, 4, index, 0, 2);
        int packetIndex = ByteUtils.twoBytes2int(index[1], index[0]);

        // 当前路径最后一个数据包
        if (END_OF_PACKET == packetIndex) {
            // Index 65535 ends the path. The list returned is null if no earlier packet stored
            // one.
            long timeMillisecond = TimeCommand.adjustToZoneMillis(startTime * 1000L);
            return new CRPGpsPathInfo(timeMillisecond, pendingLocations.remove(startTime));
        }

        byte[] locationBytes = new byte[4];
        List<CRPGpsPathInfo.Location> lastPathList = new ArrayList<>();
        boolean isEndPacket = false;
        // Only whole 8-byte pairs are read; trailing bytes shorter than a pair are ignored.
        for (int i = 6; i <= data.length - 8; i += 8) {
            System.arraycopy(data, i, locationBytes, 0, 4);
            long latitude = ByteUtils.parseGps(locationBytes);

            System.arraycopy(data, i + 4, locationBytes, 0, 4);
            long longitude = ByteUtils.parseGps(locationBytes);

            lastPathList.addAll(toLocationList(latitude, longitude));

            // A ZERO_FLAG latitude whose longitude starts with byte 255 ends the path inside a
            // data packet; the points for that pair have already been appended above.
            if (latitude == ZERO_FLAG && ByteUtils.byte2int(locationBytes[0]) == 255) {
                isEndPacket = true;
                break;
            }
        }

        List<CRPGpsPathInfo.Location> pathList = pendingLocations.get(startTime);
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        pathList.addAll(lastPathList);
        pendingLocations.put(startTime, pathList);

        if (isEndPacket) {
            long timeMillisecond = TimeCommand.adjustToZoneMillis(startTime * 1000L);
            return new CRPGpsPathInfo(timeMillisecond, pendingLocations.remove(startTime));
        }

        // 当前路径还未结束时，请求下一个数据包
        sendPathRequest(startTime, packetIndex + 1);
        // Null means more packets are expected; the next index has just been requested.
        return null;
    }

    /**
     * 转换为坐标点集合。
     * latitude 为 ZERO_FLAG 或 INVALID_FLAG 时，longitude 为补位点数。
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static List<CRPGpsPathInfo.Location> toLocationList(long latitude, long longitude) {
        // Example: latitude 1 with longitude 3 gives three (0,0) points, and latitude 0 with
        // longitude 2 gives two (200,200) points. A count of 10000 or more gives none.
        List<CRPGpsPathInfo.Location> locations = new ArrayList<>();
        if (latitude == ZERO_FLAG) {
            if (longitude < SEGMENT_MAX_POINTS) {
                for (int i = 0; i < longitude; i++) {
                    locations.add(new CRPGpsPathInfo.Location(0.0, 0.0));
                }
            }
        } else if (latitude == INVALID_FLAG) {
            if (longitude < SEGMENT_MAX_POINTS) {
                for (int i = 0; i < longitude; i++) {
                    locations.add(new CRPGpsPathInfo.Location(200.0, 200.0));
                }
            }
        } else {
            // Any other latitude is a real coordinate pair and produces exactly one point.
            locations.add(toLocation(latitude, longitude));
        }

        return locations;
    }

    public static CRPGpsFirmwareInfo parseFirmwareInfo(byte[] data) {
        if (data == null || data.length < 1) {
            return null;
        }

        // The whole payload becomes the version text, decoded with the platform default charset.
        String versionInfo = new String(data);
        return new CRPGpsFirmwareInfo(versionInfo);
    }

    @NonNull
    public static CRPGpsPathInfo.Location toLocation(long latitude, long longitude) {
        double latitudeValue = convertToDegrees(latitude);
        double longitudeValue = convertToDegrees(longitude);

        // 经度 180 ~ -180, 纬度 90 ~ -90
        if (LATITUDE_LIMIT < Math.abs(latitudeValue) || LONGITUDE_LIMIT < Math.abs(longitudeValue)) {
            return new CRPGpsPathInfo.Location(200.0, 200.0);
        }

        return new CRPGpsPathInfo.Location(latitudeValue, longitudeValue);
    }

    /**
     * 转换为度
     *
     * @param value 包含度、分数据
     * @return 单位：度
     */
    public static double convertToDegrees(long value) {
        // The value packs degrees times 1000000 plus minutes times 10000. For example, 31123456
        // gives 31 degrees and 12.3456 minutes, so the result is 31 + 12.3456/60 = 31.20576,
        // rounded half-up to six decimals.
        int degreeValue = (int) (value / 1000000);
        long minuteValue = value % 1000000;
        int divisionValue = (int) (minuteValue / 10000);
        double secondValue = (double) (minuteValue % 10000) / 10000;

        double longitude = degreeValue + (divisionValue + secondValue) / 60;
        BigDecimal bigDecimal = new BigDecimal(longitude);
        BigDecimal bigDecimalResult = bigDecimal.setScale(6, BigDecimal.ROUND_HALF_UP);
        return bigDecimalResult.doubleValue();
    }

    public static void sendPathRequest(int startTime, int nextIndex) {
        // Builds the path-detail request for the given start time and packet index and sends it at
        // once.
        byte[] command = GpsCommand.getGpsDetailCmd(startTime, nextIndex);
        BleCommandSender.getInstance().sendCommand(command);
    }

    public static CRPHisiliconEpoInfo parseEpoInfo(byte[] data) {
        if (data == null || data.length < 9) {
            return null;
        }

        // Byte 0 is skipped; bytes 1–4 hold the start time and bytes 5–8 the end time.
        int startTime = (int) ByteUtils.fourBytes2long(Arrays.copyOfRange(data, 1, 5));
        int endTime = (int) ByteUtils.fourBytes2long(Arrays.copyOfRange(data, 5, 9));

        return new CRPHisiliconEpoInfo(startTime,endTime);
    }

    public static List<Integer> parseIndexList(byte[] data) {
        if (data.length < 1) {
            return null;
        }

        List<Integer> indexList = new ArrayList<>();
        byte[] indexByte = new byte[4];
        // Byte 0 is skipped, and each following group of 4 bytes forms one index.
        for (int i = 1; i < data.length; ) {
            System.arraycopy(data, i, indexByte, 0, 4);
            indexList.add((int) ByteUtils.fourBytes2long(indexByte));
            i += 4;
        }
        return indexList;
    }

    public static CRPGpsPathInfo.Location parseLocation(byte[] data) {
        byte[] bytes = new byte[4];

        // Unlike path packets, these coordinates are read with fourBytes2long rather than
        // parseGps.
        System.arraycopy(data, 0, bytes, 0, 4);
        long latitude = ByteUtils.fourBytes2long(bytes);

        System.arraycopy(data, 4, bytes, 0, 4);
        long longitude = ByteUtils.fourBytes2long(bytes);

        // Flag handling applies only when both raw values equal the same flag; for example, 1 and
        // 1 gives (0,0). A flag latitude with a different longitude goes through toLocation.
        if (latitude == longitude) {
            if (latitude == ZERO_FLAG) {
                return new CRPGpsPathInfo.Location(0.0, 0.0);
            } else if (latitude == INVALID_FLAG) {
                return new CRPGpsPathInfo.Location(200.0, 200.0);
            }
        }

        return toLocation(latitude, longitude);
    }

}
