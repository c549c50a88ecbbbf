package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPHisiliconWatchFaceLayoutInfo;
import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;
import com.caltenex.ble.conn.type.CRPPhotoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPVideoWatchFaceDisplayMode;
import com.caltenex.ble.conn.type.CRPWatchFaceTimeStyle;
import com.caltenex.ble.conn.type.CRPWatchFaceType;
import com.caltenex.ble.util.ByteUtils;

import java.util.List;

public class WatchFaceCommand {
    public static final int WATCH_FACE_INDEX = 0x19;
    public static final int PHOTO_QUERY = 0x1A;
    public static final int TIME_STYLE = 0x1B;
    public static final int PHOTO_TYPE = 0x1D;
    public static final int HISILICON_LAYOUT = 0x1E;
    public static final int WATCH_FACE_TYPE = 0x1F;
    public static final int VIDEO_DISPLAY_MODE = 0x21;
    public static final int SOURCE_QUERY = 0x22;
    public static final int TYPE_STYLE = 0x24;
    public static final int TYPE_STYLE_QUERY = 0x23;

    public static final int DEFAULT_MODE = 0;
    public static final int ENABLE_FLAG = 1;

    public static final int MODE_TWO = 2;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SEVEN = 7;
    public static final int MODE_SIXTEEN = 16;
    public static final int MODE_SEVENTEEN = 17;
    public static final int MODE_EIGHTEEN = 18;
    public static final int MODE_NINETEEN = 19;
    public static final int MODE_TWO_ALT = 2;
    public static final int MODE_THIRTY_EIGHT = 0x26;

    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_SIX = 6;

    public static final int CODE_THIRTY_TWO = 0x20;

    public static final int CODE_TWENTY_EIGHT = 0x1C;

    public static final int CODE_TWENTY = 0x14;
    public static final int CODE_TWENTY_ONE = 0x15;
    public static final int CODE_TWENTY_TWO = 0x16;
    public static final int CODE_TWENTY_THREE = 0x17;
    public static final int CODE_TWENTY_FOUR = 0x18;


    public static byte[] setWatchFaceTime(int time) {
        byte[] data = new byte[5];
        data[0] = 0x04;

        byte[] bytes = ByteUtils.long2fourBytes(time);
        System.arraycopy(bytes, 0, data, 1, bytes.length);

        return PacketBuilder.build(-76, data);
    }

    public static byte[] setWatchFaceIndex(int id) {
        byte[] data = new byte[1];
        data[0] = (byte) id;

        return PacketBuilder.build(WATCH_FACE_INDEX, data);
    }

    public static byte[] getWatchFaceLayout() {
        byte[] data = new byte[1];
        data[0] = (byte) 0x10;
        return PacketBuilder.build(-76, data);
    }

    public static byte[] getWatchFaceSettings() {
        byte[] data = new byte[1];
        data[0] = (byte) 0x12;
        return PacketBuilder.build(-76, data);
    }

    public static byte[] setWatchFaceTypeValue(CRPWatchFaceType watchFaceType) {
        byte[] data = new byte[2];
        data[0] = (byte) 0x16;
        data[1] = watchFaceType.getValue();
        return PacketBuilder.build(-76, data);
    }

    public static byte[] setWatchFaceStyle(CRPWatchFaceType crpWatchFaceType) {
        byte[] data = new byte[2];
        data[0] = (byte) TYPE_STYLE_QUERY;
        data[1] = crpWatchFaceType.getValue();
        return PacketBuilder.build(-76, data);
    }

    public static byte[] setWatchFaceSlot(int id) {
        byte[] data = new byte[2];
        data[0] = (byte) TIME_STYLE;
        data[1] = (byte) id;
        return PacketBuilder.build(-76, data);
    }

    public static byte[] setWatchFaceIds(int[] ids) {
        if (ids != null && ids.length >= 1) {
            byte[] data = new byte[ids.length * 4 + 2];
            data[0] = (byte) 0x13;
            data[1] = (byte) ids.length;

            for (int i = 0; i < ids.length; i++) {
                byte[] bytes = ByteUtils.long2fourBytes(ids[i]);

                int index = i * 4 + 2;
                System.arraycopy(bytes, 0, data, index, bytes.length);
            }

            return PacketBuilder.build(-76, data);
        } else {
            return null;
        }
    }

    public static byte[] setWatchFaceCurrent(int faceId, boolean enable) {
        byte[] data = new byte[enable ? 6 : 5];
        data[0] = (byte) 0x11;
        byte[] faceIdBytes = ByteUtils.long2fourBytes(faceId);
        System.arraycopy(faceIdBytes, 0, data, 1, faceIdBytes.length);
        if (enable) {
            data[5] = 1;
        }
        return PacketBuilder.build(-76, data);
    }

    public static byte[] setWatchFaceTimestamp(String timestamp) {
        byte[] data = new byte[5];
        data[0] = (byte) 0x17;
        try {
            byte[] stampBytes = ByteUtils.long2fourBytes(Long.parseLong(timestamp));
            System.arraycopy(stampBytes, 0, data, 1, stampBytes.length);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
        return PacketBuilder.build(-76, data);
    }

    public static byte[] setWatchFaceNames(List<String> names) {
        if (names == null || names.isEmpty()) {
            return null;
        }

        byte[] data = new byte[2 + names.size() * 4];
        data[0] = (byte) 0x18;
        data[1] = (byte) names.size();

        try {
            for (int i = 0; i < names.size(); i++) {
                byte[] bytes = ByteUtils.long2fourBytes(Long.parseLong(names.get(i)));
                int index = i * 4 + 2;
                System.arraycopy(bytes, 0, data, index, bytes.length);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }

        return PacketBuilder.build(-76, data);
    }

    public static byte[] setPhotoDisplayMode(CRPPhotoWatchFaceDisplayMode displayMode) {
        byte[] data = new byte[2];
        data[0] = (byte) 0x19;
        data[1] = displayMode.getValue();
        return PacketBuilder.build(-76, data);
    }

    public static byte[] setHisiliconLayout(CRPHisiliconWatchFaceLayoutInfo layoutInfo) {
        byte watchFaceType = (byte) layoutInfo.getWatchFaceType().getValue();

        byte[] xBytes = ByteUtils.int2twoBytes(layoutInfo.getX());
        byte xBytesH = xBytes[0];
        byte xBytesL = xBytes[1];

        byte[] yBytes = ByteUtils.int2twoBytes(layoutInfo.getY());
        byte yBytesH = yBytes[0];
        byte yBytesL = yBytes[1];

        byte timeTopContent = (byte) layoutInfo.getTimeTopContent();
        byte timeButtomContent = (byte) layoutInfo.getTimeBottomContent();

        int textColor = layoutInfo.getTextColor();

        byte textTopContentRed = (byte) ((textColor >> 24) & 0xFF);
        byte textTopContentGreen = (byte) ((textColor >> 16) & 0xFF);
        byte textTopContentBlue = (byte) ((textColor >> 8) & 0xFF);
        byte textTopContentAlpha = (byte) (textColor & 0xFF);

        byte[] data = new byte[12];
        data[0] = (byte) 0x1E;
        data[1] = watchFaceType;
        data[2] = xBytesH;
        data[3] = xBytesL;
        data[4] = yBytesH;
        data[5] = yBytesL;
        data[6] = timeTopContent;
        data[7] = timeButtomContent;
        data[8] = textTopContentRed;
        data[9] = textTopContentGreen;
        data[10] = textTopContentBlue;
        data[11] = textTopContentAlpha;

        return PacketBuilder.build(-76, data);
    }

    public static byte[] setActiveWatchFaceType(CRPWatchFaceType crpWatchFaceType) {
        byte[] data = new byte[2];
        data[0] = (byte) 0x1F;
        data[1] = crpWatchFaceType.getValue();
        return PacketBuilder.build(-76, data);
    }

    public static byte[] setVideoDisplayMode(CRPVideoWatchFaceDisplayMode displayMode) {
        byte[] data = new byte[2];
        data[0] = (byte) VIDEO_DISPLAY_MODE;
        data[1] = (byte) displayMode.getValue();
        return PacketBuilder.build(-76, data);
    }

    public static byte[] setWatchFaceTimeStyle(CRPWatchFaceType watchFaceType,
                                               CRPWatchFaceTimeStyle timeStyle) {
        byte[] data = new byte[3];
        data[0] = (byte) TYPE_STYLE;
        data[1] = watchFaceType.getValue();
        data[2] = (byte) timeStyle.getValue();
        return PacketBuilder.build(-76, data);
    }

    public static byte[] setJieliLayout(CRPJieliWatchFaceLayoutInfo crpJieliWatchFaceLayoutInfo) {
        byte[] data = new byte[30];
        data[0] = 0x26;
        data[1] = 3;

        CRPWatchFaceType watchFaceType = crpJieliWatchFaceLayoutInfo.getWatchFaceType();
        data[2] = watchFaceType.getValue();
        data[3] = (byte) (crpJieliWatchFaceLayoutInfo.isShowPointer() ? 1 : 0);

        switch (watchFaceType) {
            case PHOTO_WATCH_FACE:
                data[4] = (byte) crpJieliWatchFaceLayoutInfo.getPhotoDisplayMode().getValue();
                data[5] = (byte) crpJieliWatchFaceLayoutInfo.getFixedPhotoIndex();
                break;
            case VIDEO_WATCH_FACE:
                data[4] = (byte) crpJieliWatchFaceLayoutInfo.getVideoDisplayMode().getValue();
                break;
            default:
                break;
        }

        int elementColor = crpJieliWatchFaceLayoutInfo.getElementColor();
        data[6] = (byte) ((elementColor >> 24) & 0xFF);
        data[7] = (byte) ((elementColor >> 16) & 0xFF);
        data[8] = (byte) ((elementColor >> 8) & 0xFF);
        data[9] = (byte) (elementColor & 0xFF);

        int index = 10;

        for (CRPJieliWatchFaceLayoutInfo.ElementBean elementBean : crpJieliWatchFaceLayoutInfo
                .getElementArray()) {
            data[index] = elementBean.getType();

            byte[] xBytes = ByteUtils.int2twoBytes(elementBean.getX());
            data[index + 1] = xBytes[0];
            data[index + 2] = xBytes[1];

            byte[] yBytes = ByteUtils.int2twoBytes(elementBean.getY());
            data[index + 3] = yBytes[0];
            data[index + 4] = yBytes[1];

            index += 5;
        }

        return PacketBuilder.build(-76, data);
    }

    public static byte[] getWatchFaceInfo() {
        return PacketBuilder.build(-76, new byte[]{});
    }

    public static byte[] getWatchFaceState() {
        byte[] data = new byte[1];
        data[0] = (byte) 0x00;
        return PacketBuilder.build(-76, data);
    }

    public static byte[] getWatchFaceSync() {
        return PacketBuilder.build(-124, null);
    }

    public static byte[] getWatchFaceCount() {
        return PacketBuilder.build(41, null);
    }

    public static byte[] getWatchFaceVersion() {
        byte[] data = new byte[1];
        data[0] = (byte) 0x01;
        return PacketBuilder.build(-90, data);
    }

    public static byte[] getWatchFaceConfig() {
        byte[] data = new byte[1];
        data[0] = (byte) 0x07;
        return PacketBuilder.build(-76, data);
    }

    public static byte[] getWatchFaceData() {
        byte[] data = new byte[1];
        data[0] = (byte) 0x20;
        return PacketBuilder.build(-76, data);
    }

    public static byte[] getWatchFaceList() {
        return PacketBuilder.build(-76, new byte[]{});
    }

    public static byte[] getWatchFaceDetail() {
        return PacketBuilder.build(-76, new byte[]{});
    }

    public static byte[] getWatchFaceCapability() {
        return PacketBuilder.build(-76, new byte[]{});
    }

    public static byte[] getWatchFaceCover() {
        return PacketBuilder.build(-76, new byte[]{});
    }

    public static byte[] getWatchFaceLayoutInfo() {
        return PacketBuilder.build(-76, new byte[]{});
    }

    public static byte[] getWatchFaceMode() {
        byte[] data = new byte[1];
        data[0] = (byte) MODE_TWO;
        return PacketBuilder.build(-70, data);
    }

    public static byte[] getWatchFaceOrder() {
        byte[] data = new byte[1];
        data[0] = (byte) 0x15;
        return PacketBuilder.build(-76, data);
    }

    public static byte[] getWatchFaceHeader() {
        byte[] data = new byte[1];
        data[0] = (byte) PHOTO_QUERY;
        return PacketBuilder.build(-76, data);
    }

    public static byte[] getWatchFaceSource() {
        byte[] data = new byte[1];
        data[0] = (byte) SOURCE_QUERY;
        return PacketBuilder.build(-76, data);
    }

    public static byte[] resetWatchFace() {
        byte[] data = new byte[1];
        data[0] = (byte) 0x1C;
        return PacketBuilder.build(-76, data);
    }

    public static byte[] getPhotoWatchFaceInfo() {
        byte[] data = new byte[2];
        data[0] = (byte) PHOTO_TYPE;
        data[1] = (byte) CRPWatchFaceType.PHOTO_WATCH_FACE.getValue();
        return PacketBuilder.build(-76, data);
    }

    public static byte[] getWatchFaceSettingsInfo() {
        byte[] data = new byte[1];
        data[0] = (byte) 0x14;
        return PacketBuilder.build(-76, data);
    }
}
