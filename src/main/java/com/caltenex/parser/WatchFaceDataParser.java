/*
 * Stateless decoders for watch-face reply packets from several device families, each turning a
 * byte array into a list or bean. Most read a fixed header of single bytes or two-byte fields,
 * then a tail of repeated fixed-size records. The tail is read only while a whole record still
 * fits, so trailing partial records are dropped. All but parseFirstByte return null when their
 * input check fails; parseFirstByte returns -1.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPBluetrumWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPLordanixSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPSupportWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceElementInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceListInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceScreenInfo;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPVideoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceType;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class WatchFaceDataParser {
    /**
     * prefixLength - 1 is the one-byte prefix skipped by parseStringList; headerLength is the two
     * header bytes stripped by parseBluetrumWatchFaceInfo.
     */
    public static final int prefixLength = 2;
    public static final int headerLength = 2;

    /**
     * Splits the whole packet into 4-byte values cast to int, e.g. 10 bytes give two values and
     * the last two bytes are ignored.
     */
    public static List<Integer> parseLongList(byte[] data) {
        if(ByteUtils.isEmpty(data)) {
            return null;
        }

        List<Integer> list = new ArrayList<>();
        int startPosition = 0;
        int length = 4;

        while(startPosition + length <= data.length) {
            byte[] longBytes = new byte[length];
            System.arraycopy(data, startPosition, longBytes, 0, length);
            int value = (int) ByteUtils.fourBytes2long(longBytes);
            list.add(value);
            startPosition += length;
        }

        return list;
    }

    /**
     * Bytes 0 to 3 are screen type, face type, item count and item data length. Offsets are 4-byte
     * values starting at byte 5, so byte 4 is not read. A 4-byte packet yields an empty offset
     * list, and the list length comes from the packet size, not from the item count.
     */
    public static CRPHisiliconWatchFaceInfo parseHisiliconWatchFaceInfo(byte[] data) {
        if (data == null || data.length < 4) {
            return null;
        }

        int screenType = ByteUtils.byte2int(data[0]);
        int watchFaceType = ByteUtils.byte2int(data[1]);
        int itemCount = ByteUtils.byte2int(data[2]);
        int itemDataLength = ByteUtils.byte2int(data[3]);
        List<Integer> offsetList = new ArrayList<>();

        int startPosition = 5;
        int length = 4;

        while (startPosition + length <= data.length) {
            byte[] longBytes = new byte[length];
            System.arraycopy(data, startPosition, longBytes, 0, length);
            int value = (int) ByteUtils.fourBytes2long(longBytes);
            offsetList.add(value);
            startPosition += length;
        }

        return new CRPHisiliconWatchFaceInfo(screenType, watchFaceType, itemCount, itemDataLength, offsetList);
    }

    /**
     * Keeps bytes 0 and 1 as type and count and hands the rest over unparsed; a 2-byte packet
     * gives an empty array.
     */
    public static CRPBluetrumWatchFaceInfo parseBluetrumWatchFaceInfo(byte[] data) {
        if (data == null || data.length < 2) {
            return null;
        }

        byte watchFaceType = data[0];
        byte itemCount = data[1];
        byte[] datas = new byte[data.length - 2];
        System.arraycopy(data, headerLength, datas, 0, datas.length);

        return new CRPBluetrumWatchFaceInfo(watchFaceType, itemCount, datas);
    }

    /**
     * Needs 11 bytes: a type byte, x and y as two-byte fields, and top and bottom content bytes.
     * These are followed by a color packed with byte 7 as the most significant.
     */
    public static CRPHisiliconWatchFaceLayoutInfo parseHisiliconWatchFaceLayoutInfo(byte[] data) {
        if (data == null || data.length < 11) {
            return null;
        }

        CRPHisiliconWatchFaceLayoutInfo layoutInfo = new CRPHisiliconWatchFaceLayoutInfo();
        layoutInfo.setWatchFaceType(CRPWatchFaceType.getInstance(data[0]));
        layoutInfo.setX(ByteUtils.twoBytes2int(data[2], data[1]));
        layoutInfo.setY(ByteUtils.twoBytes2int(data[4], data[3]));
        layoutInfo.setTimeTopContent(data[5]);
        layoutInfo.setTimeBottomContent(data[6]);

        int textColor = (data[7] & 0xff) << 24
                | (data[8] & 0xff) << 16
                | (data[9] & 0xff) << 8
                | (data[10] & 0xff);
        layoutInfo.setTextColor(textColor);

        return layoutInfo;
    }

    /**
     * Accepts only lengths of the form 4n + 1, such as 1, 5 or 9, meaning one prefix byte then n
     * IDs as decimal strings; e.g. 9 bytes give two IDs. This check lets the loop read whole
     * records without its own bounds test.
     */
    public static List<String> parseStringList(byte[] data) {
        if(data == null || data.length % 4 != prefixLength - 1) {
            return null;
        }

        List<String> list = new ArrayList<>();
        int startPosition = prefixLength - 1;
        int length = 4;

        while(startPosition < data.length) {
            byte[] longBytes = new byte[length];
            System.arraycopy(data, startPosition, longBytes, 0, length);
            String value = String.valueOf(ByteUtils.fourBytes2long(longBytes));
            list.add(value);
            startPosition += length;
        }

        return list;
    }

    /**
     * Needs 9 bytes: two 4-byte counts at 0 and 4, then every remaining byte as one unsigned list
     * entry, so the list has at least one entry.
     */
    public static CRPJieliSupportWatchFaceInfo parseJieliSupportWatchFaceInfo(byte[] data) {
        if (data == null || data.length < 9) {
            return null;
        }

        byte[] supportDeviceCountBytes = new byte[4];
        System.arraycopy(data, 0, supportDeviceCountBytes, 0, 4);
        int supportCustomDeviceCount = (int) ByteUtils.fourBytes2long(supportDeviceCountBytes);

        byte[] supportPhotoWatchFaceCountBytes = new byte[4];
        System.arraycopy(data, 4, supportPhotoWatchFaceCountBytes, 0, 4);
        int supportPhotoWatchFaceCount = (int) ByteUtils.fourBytes2long(supportPhotoWatchFaceCountBytes);

        List<Integer> enableSyncDisplayWatchFaceList = new ArrayList<>();
        for (int i = 8; i < data.length; i++) {
            enableSyncDisplayWatchFaceList.add(ByteUtils.byte2int(data[i]));
        }

        return new CRPJieliSupportWatchFaceInfo(supportCustomDeviceCount, supportPhotoWatchFaceCount, enableSyncDisplayWatchFaceList);
    }

    public static CRPPhotoWatchFaceDisplayMode parsePhotoWatchFaceDisplayMode(byte[] data) {
        if (data == null || data.length < 1) {
            return null;
        }

        return CRPPhotoWatchFaceDisplayMode.getInstance(data[0]);
    }

    public static CRPVideoWatchFaceDisplayMode parseVideoWatchFaceDisplayMode(byte[] data) {
        if (data == null || data.length < 1) {
            return null;
        }

        return CRPVideoWatchFaceDisplayMode.getInstance(data[0]);
    }

    /**
     * Byte 1 is read as a signed byte and only gates the list: 0, or a value of 0x80 and up, gives
     * an empty list. When it is positive, entries are read until the bytes run out rather than up
     * to that count. Each entry is a state byte plus a 3-byte ID.
     */
    public static CRPLordanixSupportWatchFaceInfo parseLordanixSupportWatchFaceInfo(byte[] data) {
        if (data == null || data.length < 2) {
            return null;
        }

        int deviceCount = ByteUtils.byte2int(data[0]);
        List<CRPLordanixSupportWatchFaceInfo.WatchFace> watchFaceList = new ArrayList<>();
        int watchFaceCount = data[1];
        if (watchFaceCount > 0) {
            int startPosition = 2;
            for (; startPosition + 3 < data.length; startPosition += 4) {
                CRPLordanixSupportWatchFaceInfo.InstalledState status = CRPLordanixSupportWatchFaceInfo.InstalledState.getInstance(data[startPosition]);
                byte[] watchFaceId = new byte[3];
                System.arraycopy(data, startPosition + 1, watchFaceId, 0, 3);
                int id = ByteUtils.smallBytes2Int(watchFaceId);
                CRPLordanixSupportWatchFaceInfo.WatchFace watchFace = new CRPLordanixSupportWatchFaceInfo.WatchFace(status, id);
                watchFaceList.add(watchFace);
            }
        }

        return new CRPLordanixSupportWatchFaceInfo(deviceCount, watchFaceList);
    }

    /**
     * The first two bytes are passed to twoBytes2int in index order, unlike most two-byte fields
     * in this class, which pass the higher index first. The remaining bytes are unsigned face
     * entries.
     */
    public static CRPSupportWatchFaceInfo parseSupportWatchFaceInfo(byte[] data) {
        if (data == null || data.length < 2) {
            return null;
        }

        int currentIndex = ByteUtils.twoBytes2int(data[0], data[1]);
        BleLog.i("watch face index: " + currentIndex);

        List<Integer> watchFaceList = new ArrayList<>();
        for (int i = 2; i < data.length; i++) {
            watchFaceList.add(ByteUtils.byte2int(data[i]));
        }

        return new CRPSupportWatchFaceInfo(currentIndex, watchFaceList);
    }

    /**
     * Needs 9 bytes: a type byte, then time and date width and height as two-byte fields.
     */
    public static CRPWatchFaceElementInfo parseWatchFaceElementInfo(byte[] data) {
        if (data == null || data.length < 9) {
            return null;
        }

        CRPWatchFaceElementInfo watchFaceSize = new CRPWatchFaceElementInfo();
        watchFaceSize.setWatchFaceType(CRPWatchFaceType.getInstance(data[0]));
        watchFaceSize.setTimeWidth(ByteUtils.twoBytes2int(data[2], data[1]));
        watchFaceSize.setTimeHeight(ByteUtils.twoBytes2int(data[4], data[3]));
        watchFaceSize.setDateWidth(ByteUtils.twoBytes2int(data[6], data[5]));
        watchFaceSize.setDateHeight(ByteUtils.twoBytes2int(data[8], data[7]));

        return watchFaceSize;
    }

    /**
     * Returns byte 0 as a signed value; input failing the check gives -1.
     */
    public static int parseFirstByte(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return -1;
        }

        return data[0];
    }

    /**
     * Byte 0 is not read, and byte 1 is the count. Entries are read 4 bytes at a time while a
     * whole one fits, not bounded by the count. In each, byte 0 is kept raw and byte 1 becomes a
     * one-character string in the platform default charset. Bytes 2 and 3 form the version, with
     * the lower index passed first.
     */
    public static CRPWatchFaceListInfo parseWatchFaceListInfo(byte[] data) {
        if (data == null || data.length < 2) {
            return null;
        }

        int count = ByteUtils.byte2int(data[1]);
        List<CRPWatchFaceListInfo.WatchFaceBean> watchFaceBeans = new ArrayList<>();
        int startPosition = 2;

        while (startPosition + 3 < data.length) {
            byte marker1 = data[startPosition];
            byte marker2 = data[startPosition + 1];

            String marker2String = new String(new byte[]{marker2});
            int remoteDialVersion = ByteUtils.twoBytes2int(data[startPosition + 2], data[startPosition + 3]);

            CRPWatchFaceListInfo.WatchFaceBean watchFaceBean = new CRPWatchFaceListInfo.WatchFaceBean(marker1, marker2String, remoteDialVersion);

            watchFaceBeans.add(watchFaceBean);
            startPosition += 4;
        }

        return new CRPWatchFaceListInfo(count, watchFaceBeans);
    }

    /**
     * Has no header byte, unlike most parsers here: six two-byte fields start at byte 0 and need
     * 12 bytes.
     */
    public static CRPWatchFaceScreenInfo parseWatchFaceScreenInfo(byte[] data) {
        if (data == null || data.length < 12) {
            return null;
        }

        CRPWatchFaceScreenInfo watchFaceScreenInfo = new CRPWatchFaceScreenInfo();
        watchFaceScreenInfo.setWidth(ByteUtils.twoBytes2int(data[1], data[0]));
        watchFaceScreenInfo.setHeight(ByteUtils.twoBytes2int(data[3], data[2]));
        watchFaceScreenInfo.setCornerRadius(ByteUtils.twoBytes2int(data[5], data[4]));
        watchFaceScreenInfo.setThumbWidth(ByteUtils.twoBytes2int(data[7], data[6]));
        watchFaceScreenInfo.setThumbHeight(ByteUtils.twoBytes2int(data[9], data[8]));
        watchFaceScreenInfo.setThumbCornerRadius(ByteUtils.twoBytes2int(data[11], data[10]));

        return watchFaceScreenInfo;
    }
}
