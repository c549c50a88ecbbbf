/*
 * Decodes watch-face capability and layout replies. parseStorageInfo stores storage size and photo
 * and layout counts in static fields. parseJieliLayout later copies them into its result, so the
 * storage reply must be parsed first, or the values stay at their last or zero defaults. The other
 * parsers read only their own array.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPAiWatchFacePreviewInfo;
import com.caltenex.ble.conn.bean.CRPJieliPhotoWatchFaceInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPPhotoWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceType;
import com.caltenex.ble.util.ByteUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WatchFaceParser {

    /**
     * Shared mutable static state that all callers in the process see, overwritten by each valid
     * storage reply.
     */
    public static int storageSize;
    public static int supportedPhotoCount;
    public static int supportedLayoutCount;

    public static void parseStorageInfo(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return;
        }

        if (value.length < 9) {
            return;
        }

        // Bytes 3 to 6 give a byte count, reported in KiB. For example, 2097152 becomes 2048.
        storageSize = (int) (ByteUtils.fourBytes2long(Arrays.copyOfRange(value, 3, 7)) / 1024);
        supportedPhotoCount = ByteUtils.byte2int(value[7]);
        supportedLayoutCount = ByteUtils.byte2int(value[8]);
    }

    public static CRPJieliPhotoWatchFaceInfo parseJieliPhotoWatchFace(byte[] value) {
        if (value == null || value.length < 16) {
            return null;
        }

        // All indexes below are relative to the body after the three-byte header.
        value = Arrays.copyOfRange(value, 3, value.length);

        CRPJieliPhotoWatchFaceInfo photoWatchFaceInfo = new CRPJieliPhotoWatchFaceInfo();
        photoWatchFaceInfo.setPhotoCount(value[0]);
        photoWatchFaceInfo.setSupportPointer(value[1] == 1);
        photoWatchFaceInfo.setSupportSecondHand(value[2] == 1);
        photoWatchFaceInfo.setSupportMinuteHand(value[3] == 1);

        int handX = ByteUtils.twoBytes2int(value[5], value[4]);
        int handY = ByteUtils.twoBytes2int(value[7], value[6]);
        photoWatchFaceInfo.setHandX(handX);
        photoWatchFaceInfo.setHandY(handY);

        List<String> photoList = new ArrayList<>();
        byte[] indexBytes = new byte[4];
        int beginIndex = 8;
        // A negative count byte is clamped to zero for the size check. The loop then runs no
        // passes, because it compares against the raw count.
        int photoCount = Math.max(0, (int) photoWatchFaceInfo.getPhotoCount());
        // For example, two photos need 8 + 2 × 4 = 16 body bytes, that is 19 raw bytes, or null is
        // returned.
        if (value.length < beginIndex + photoCount * 4) {
            return null;
        }
        for (int i = 0; i < photoWatchFaceInfo.getPhotoCount(); i++) {
            // One four-byte buffer is reused for each index and for the hand id, which is safe
            // because each value is decoded before the next copy.
            System.arraycopy(value, beginIndex, indexBytes, 0, 4);
            long innerPhotoIndex = ByteUtils.fourBytes2long(indexBytes);
            photoList.add(String.valueOf(innerPhotoIndex));
            beginIndex += 4;
        }
        photoWatchFaceInfo.setPhotoList(photoList);

        int handIdIndex = beginIndex;
        // The hand id is read only when pointers are supported and four bytes remain. Otherwise it
        // keeps its default.
        if (photoWatchFaceInfo.isSupportPointer() && handIdIndex + 4 <= value.length) {
            System.arraycopy(value, handIdIndex, indexBytes, 0, 4);
            int watchHandID = (int) ByteUtils.fourBytes2long(indexBytes);
            photoWatchFaceInfo.setWatchHandID(watchHandID);
        }

        return photoWatchFaceInfo;
    }

    public static CRPPhotoWatchFaceLayoutInfo parseJieliLayout(byte[] value) {
        // A null array throws here instead of returning null.
        if (value.length < 30) {
            return null;
        }

        // type
        CRPWatchFaceType watchFaceType = CRPWatchFaceType.getInstance(value[3]);
        // isSupport
        boolean isSupport = value[4] > 0;

        CRPJieliWatchFaceLayoutInfo watchFaceLayoutInfo = new CRPJieliWatchFaceLayoutInfo(watchFaceType, isSupport);

        // image style
        watchFaceLayoutInfo.setPhotoDisplayMode(CRPPhotoWatchFaceDisplayMode.getInstance(value[5]));
        // photo index
        watchFaceLayoutInfo.setFixedPhotoIndex(value[6]);
        // function color
        int subElementColor = (value[7] & 0xff) << 24 | (value[8] & 0xff) << 16 | (value[9] & 0xff) << 8 | value[10] & 0xff;
        // Bytes 7 to 10 are packed high byte first. For example, FF 00 80 00 gives 0xFF008000.
        watchFaceLayoutInfo.setElementColor(subElementColor);

        CRPJieliWatchFaceLayoutInfo.ElementBean[] elementArr = new CRPJieliWatchFaceLayoutInfo.ElementBean[4];
        int i = 0;
        // Each element takes five bytes: a function type, then signed two-byte X and Y offsets. At
        // the 30-byte minimum only three elements fit, so the fourth slot stays null until 31
        // bytes are present.
        for (int ii = 11; ii + 4 < value.length; ii += 5) {
            byte functionType = value[ii];
            int offsetX = ByteUtils.twoBytes2SignedInt(value[ii + 2], value[ii + 1]);
            int offsetY = ByteUtils.twoBytes2SignedInt(value[ii + 4], value[ii + 3]);

            // Only the first four elements are kept. Later records are read but dropped.
            if (i < elementArr.length) {
                elementArr[i] = new CRPJieliWatchFaceLayoutInfo.ElementBean(functionType, offsetX, offsetY);
                i++;
            }
        }
        watchFaceLayoutInfo.setElementArray(elementArr);

        // This result takes its storage fields from the statics set by parseStorageInfo.
        return new CRPPhotoWatchFaceLayoutInfo(storageSize, supportedPhotoCount, supportedLayoutCount, watchFaceLayoutInfo);
    }

    public static CRPAiWatchFacePreviewInfo parseAiPreview(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }

        if (value.length < 9) {
            return null;
        }

        // Three two-byte values from indexes 3 to 8, each read with the higher index passed first.
        int point = ByteUtils.twoBytes2int(value[4], value[3]);
        int maxPoint = ByteUtils.twoBytes2int(value[6], value[5]);
        int remainPoint = ByteUtils.twoBytes2int(value[8], value[7]);
        return new CRPAiWatchFacePreviewInfo(point, maxPoint, remainPoint);
    }

    public static CRPWatchFaceLayoutInfo parseWatchFaceLayout(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }

        return new CRPWatchFaceLayoutInfo();
    }
}
