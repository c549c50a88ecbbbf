/*
 * Decodes the glasses' watch-face reply packets: storage size and photo counts, screen and
 * thumbnail geometry, a layout with up to four positioned elements, and the photo list with an
 * optional hand ID. The parsers share static state. parseVersionInfo stores the API version and
 * support type, and parseMemorySize stores the max and current photo counts. parseConfigInfo
 * copies all four into its result, so both of those must run before it for the config to carry
 * fresh values. Every parser ignores byte 0 of its packet and gives up when the packet is too
 * short.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPJieliPhotoWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceConfigInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPVideoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceType;
import com.caltenex.ble.util.ByteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlassesHandler {
    /**
     * store current/max photo watch face count
     */

    public static int currentPhotoCount;
    /**
     * Written only by parseMemorySize and read by parseConfigInfo; both stay 0 until a long-enough
     * memory packet arrives.
     */
    public static int maxPhotoCount;

    /**
     * Both written by parseVersionInfo and read by parseConfigInfo.
     */
    public static int apiVersion;
    public static int supportType;

    /**
     * Needs at least seven bytes. Bytes 1 to 4 hold a size that is divided by 1024 with integer
     * division, e.g. 2,097,152 gives 2048 and 1,500 gives 1. A short packet returns 0 and leaves
     * the stored counts unchanged.
     */
    public static int parseMemorySize(byte[] data) {
        if (data.length < 7) {
            return 0;
        }

        byte[] countBytes = new byte[4];
        System.arraycopy(data, 1, countBytes, 0, countBytes.length);
        int memorySize = (int) (ByteUtils.fourBytes2long(countBytes) / 1024);

        // Stored as raw signed bytes, so a count byte of 0x80 or above becomes a negative number.
        maxPhotoCount = data[5];
        currentPhotoCount = data[6];

        return memorySize;
    }

    /**
     * Reads ten two-byte fields from bytes 1 to 20, each passed to twoBytes2int with the higher
     * index first; fewer than 21 bytes yields null.
     */
    public static CRPJieliWatchFaceConfigInfo parseConfigInfo(byte[] data) {
        if (data.length < 21) {
            return null;
        }

        CRPJieliWatchFaceConfigInfo configInfo = new CRPJieliWatchFaceConfigInfo();
        // These four values come from earlier packets through the static fields, not from this
        // packet.
        configInfo.setApiVersion(apiVersion);
        configInfo.setSupportType(supportType);
        configInfo.setMaxPhotoCount(maxPhotoCount);
        configInfo.setCurrentPhotoCount(currentPhotoCount);

        int width = ByteUtils.twoBytes2int(data[2], data[1]);
        int height = ByteUtils.twoBytes2int(data[4], data[3]);
        int cornerRadius = ByteUtils.twoBytes2int(data[6], data[5]);
        int thumbWidth = ByteUtils.twoBytes2int(data[8], data[7]);
        int thumbHeight = ByteUtils.twoBytes2int(data[10], data[9]);
        int thumbCornerRadius = ByteUtils.twoBytes2int(data[12], data[11]);

        configInfo.setWidth(width);
        configInfo.setHeight(height);
        configInfo.setCornerRadius(cornerRadius);
        configInfo.setThumbWidth(thumbWidth);
        configInfo.setThumbHeight(thumbHeight);
        configInfo.setThumbCornerRadius(thumbCornerRadius);

        int timeWidth = ByteUtils.twoBytes2int(data[14], data[13]);
        int timeHeight = ByteUtils.twoBytes2int(data[16], data[15]);
        int otherWidth = ByteUtils.twoBytes2int(data[18], data[17]);
        int otherHeight = ByteUtils.twoBytes2int(data[20], data[19]);

        configInfo.setTimeWidth(timeWidth);
        configInfo.setTimeHeight(timeHeight);
        configInfo.setOtherWidth(otherWidth);
        configInfo.setOtherHeight(otherHeight);

        return configInfo;
    }

    /**
     * Needs at least 28 bytes. Byte 1 is the face type, and byte 2 is a hand flag that is true for
     * any positive signed value. Byte 3 is a display mode and byte 4 a fixed photo index. Bytes 5
     * to 8 hold a color, and 5-byte element records start at byte 9.
     */
    public static CRPJieliWatchFaceLayoutInfo parseLayoutInfo(byte[] data) {
        if (data.length < 28) {
            return null;
        }

        CRPWatchFaceType watchFaceType = CRPWatchFaceType.getInstance(data[1]);
        boolean watchHandID = data[2] > 0;
        CRPJieliWatchFaceLayoutInfo layoutInfo = new CRPJieliWatchFaceLayoutInfo(watchFaceType, watchHandID);

        // Byte 3 is interpreted only for photo and video faces, and byte 4 only for photo faces;
        // other types leave both unset.
        if (watchFaceType == CRPWatchFaceType.PHOTO_WATCH_FACE) {
            CRPPhotoWatchFaceDisplayMode photoDisplayMode = CRPPhotoWatchFaceDisplayMode.getInstance(data[3]);
            layoutInfo.setPhotoDisplayMode(photoDisplayMode);
            layoutInfo.setFixedPhotoIndex(data[4]);
        } else if (watchFaceType == CRPWatchFaceType.VIDEO_WATCH_FACE) {
            CRPVideoWatchFaceDisplayMode videoDisplayMode = CRPVideoWatchFaceDisplayMode.getInstance(data[3]);
            layoutInfo.setVideoDisplayMode(videoDisplayMode);
        }

        // Packs bytes 5 to 8 with byte 5 as the most significant, e.g. FF 00 80 40 gives
        // 0xFF008040; masking each with 0xff stops sign extension.
        int itemColor = (data[5] & 0xff) << 24
                | (data[6] & 0xff) << 16
                | (data[7] & 0xff) << 8
                | data[8] & 0xff;
        layoutInfo.setElementColor(itemColor);

        // Each element is a type byte followed by signed x and y, and the loop runs while a whole
        // record fits. With 28 bytes, records start at 9, 14 and 19; the one at 24 is dropped
        // because 24 + 4 is not below 28, so a fourth element needs 29 bytes. Records past the
        // fourth are read but discarded, and unused slots stay null.
        int startPosition = 9;
        int arrayIndex = 0;
        CRPJieliWatchFaceLayoutInfo.ElementBean[] elementArray = new CRPJieliWatchFaceLayoutInfo.ElementBean[4];

        while (startPosition + 4 < data.length) {
            byte componentType = data[startPosition];
            int x = ByteUtils.twoBytes2SignedInt(data[startPosition + 2], data[startPosition + 1]);
            int y = ByteUtils.twoBytes2SignedInt(data[startPosition + 4], data[startPosition + 3]);

            if (arrayIndex < elementArray.length) {
                elementArray[arrayIndex] = new CRPJieliWatchFaceLayoutInfo.ElementBean(componentType, x, y);
                arrayIndex++;
            }

            startPosition += 5;
        }

        layoutInfo.setElementArray(elementArray);

        return layoutInfo;
    }

    /**
     * Requires at least 12 bytes, then drops byte 0 so that every later offset counts from the
     * photo count at index 0.
     */
    public static CRPJieliPhotoWatchFaceInfo parsePhotoWatchFaceInfo(byte[] data) {
        if (data == null || data.length < 12) {
            return null;
        }

        data = Arrays.copyOfRange(data, 1, data.length);

        CRPJieliPhotoWatchFaceInfo photoWatchFaceInfo = new CRPJieliPhotoWatchFaceInfo();
        byte photoCount = data[0];
        photoWatchFaceInfo.setPhotoCount(photoCount);
        boolean supportPointer = data[1] == 1;
        photoWatchFaceInfo.setSupportPointer(supportPointer);
        boolean supportSecondHand = data[2] == 1;
        photoWatchFaceInfo.setSupportSecondHand(supportSecondHand);
        boolean supportMinuteHand = data[3] == 1;
        photoWatchFaceInfo.setSupportMinuteHand(supportMinuteHand);

        int handX = ByteUtils.twoBytes2int(data[5], data[4]);
        int handY = ByteUtils.twoBytes2int(data[7], data[6]);
        photoWatchFaceInfo.setHandX(handX);
        photoWatchFaceInfo.setHandY(handY);

        int startPosition = 8;
        List<String> photoWatchFaceList = new ArrayList<>();
        byte[] longBytes = new byte[4];
        // Reads one 4-byte ID per photo as a decimal string, stopping early if the bytes run out;
        // a negative count byte reads no IDs.
        for (int i = 0; i < photoWatchFaceInfo.getPhotoCount() && startPosition + longBytes.length <= data.length; i++) {
            System.arraycopy(data, startPosition, longBytes, 0, longBytes.length);

            String photoWatchFace = String.valueOf(ByteUtils.fourBytes2long(longBytes));
            photoWatchFaceList.add(photoWatchFace);

            startPosition += longBytes.length;
        }
        photoWatchFaceInfo.setPhotoList(photoWatchFaceList);

        // The hand ID follows directly after the last photo ID read. With two photos, the IDs sit
        // at 8 to 15 of the trimmed array and the hand ID at 16 to 19, so the original packet
        // needs 21 bytes. If it does not fit, the hand ID is left unset.
        int pointerPosition = startPosition;
        if (photoWatchFaceInfo.isSupportPointer()
                && pointerPosition >= 0 && pointerPosition + longBytes.length <= data.length) {
            System.arraycopy(data, pointerPosition, longBytes, 0, longBytes.length);
            int pointId = (int) ByteUtils.fourBytes2long(longBytes);
            photoWatchFaceInfo.setWatchHandID(pointId);
        }

        return photoWatchFaceInfo;
    }

    /**
     * Stores bytes 1 and 2 for later use by parseConfigInfo; a packet shorter than three bytes
     * keeps the previous values.
     */
    public static void parseVersionInfo(byte[] data) {
        if (data.length < 3) {
            return;
        }

        apiVersion = ByteUtils.byte2int(data[1]);
        supportType = ByteUtils.byte2int(data[2]);
    }
}
