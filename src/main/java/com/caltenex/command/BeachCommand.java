package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPBeachFeatureInfo;
import com.caltenex.ble.conn.bean.CRPBeachInfo;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.gatt.BleCommandSender;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BeachCommand {

    public static final byte BEACH_SUBCMD_INFO = 0x01;
    public static final byte BEACH_SUBCMD_FEATURE = 0x02;

    public static final byte BEACH_DELETE_ALL = (byte) 0xFF;

    public static byte[] getBeachInfoCmd(CRPBeachInfo info) {
        byte[] nameBytes = info.getName().getBytes(StandardCharsets.UTF_8);

        int reqBytesSize = 1 + 1 + 4 + nameBytes.length;
        byte[] reqBytes = new byte[reqBytesSize];

        reqBytes[0] = 0x02;
        reqBytes[1] = BEACH_SUBCMD_INFO;

        int offset = 2;
        byte[] idBytes = ByteUtils.long2fourBytes(info.getId());
        System.arraycopy(idBytes, 0, reqBytes, offset, idBytes.length);

        offset += idBytes.length;
        System.arraycopy(nameBytes, 0, reqBytes, offset, nameBytes.length);
        return PacketBuilder.build((byte) 0xB0, reqBytes);
    }

    public static byte[] getBeachDeleteCmd(int beachId) {
        byte[] reqBytes = new byte[6];

        reqBytes[0] = 0x02;
        reqBytes[1] = 0x03;

        int offset = 2;
        byte[] idBytes = ByteUtils.long2fourBytes(beachId);
        System.arraycopy(idBytes, 0, reqBytes, offset, idBytes.length);

        return PacketBuilder.build((byte) 0xB0, reqBytes);
    }

    public static byte[] getBeachSyncCmd() {
        byte[] reqBytes = new byte[2];
        reqBytes[0] = 0x02;

        reqBytes[1] = 0x04;
        return PacketBuilder.build((byte) 0xB0, reqBytes);
    }

    public static final byte FEATURE_HOUR = 0x01;
    public static final byte FEATURE_TIDE = 0x02;
    public static final byte FEATURE_WEATHER = 0x03;
    public static final byte FEATURE_NEXT = 0x04;

    public static void sendBeachFeatures(List<CRPBeachFeatureInfo> featureInfoList, BleCommandSender mCommandSender) {
        int beachId = 0;
        List<CRPBeachFeatureInfo.HourFeatureInfo> hourFeatureList = new ArrayList<>();
        for (CRPBeachFeatureInfo beachFeatureInfo : featureInfoList) {
            beachId = beachFeatureInfo.getBeachId();
            hourFeatureList.addAll(beachFeatureInfo.getList());
        }

        if (hourFeatureList.isEmpty()) {
            return;
        }

        // 每条指令最多携带 4 条小时数据
        int beachFeatureCmdCount = hourFeatureList.size() / 4;
        if (hourFeatureList.size() % 4 != 0) {
            beachFeatureCmdCount += 1;
        }

        for (int i = 0; i < beachFeatureCmdCount; i++) {
            int start = i * 4;

            int end = Math.min(start + 4, hourFeatureList.size());
            List<CRPBeachFeatureInfo.HourFeatureInfo> sublist = hourFeatureList.subList(start, end);

            byte[] cmd = getBeachFeaturesCmd((byte) beachId, sublist);
            mCommandSender.send(cmd);
        }
    }

    public static byte[] getBeachFeaturesCmd(byte beachId, List<CRPBeachFeatureInfo.HourFeatureInfo> hourFeatureList) {
        if (hourFeatureList.isEmpty()) {
            return null;
        }


        int sizePerFeature = 4 + 4 + 1
                + 4 + 4 + 1
                + 4 + 4 + 4 + 4
                + 4 + 4 + 4;


        int reqBytesSize = 1 + 1 + 4 + sizePerFeature * hourFeatureList.size();
        byte[] reqBytes = new byte[reqBytesSize];

        reqBytes[0] = 0x02;
        reqBytes[1] = BEACH_SUBCMD_FEATURE;

        int offset = 2;
        byte[] idBytes = ByteUtils.long2fourBytes(beachId);
        System.arraycopy(idBytes, 0, reqBytes, offset, idBytes.length);

        for (int i = 0; i < hourFeatureList.size(); i++) {
            CRPBeachFeatureInfo.HourFeatureInfo item = hourFeatureList.get(i);
            byte[] itemBytes = toHourFeatureBytes(item);
            System.arraycopy(itemBytes, 0, reqBytes, 6 + i * sizePerFeature, itemBytes.length);
        }
        return PacketBuilder.build((byte) 0xB0, reqBytes);
    }

    public static byte[] toHourFeatureBytes(CRPBeachFeatureInfo.HourFeatureInfo hourFeatureInfo) {
        byte[] itemReqBytes = new byte[46];

        int itemOffset = 0;

        long dateSeconds = toUnixSeconds(hourFeatureInfo.getDate());
        byte[] dateBytes = ByteUtils.long2fourBytes(dateSeconds);
        System.arraycopy(dateBytes, 0, itemReqBytes, itemOffset, dateBytes.length);

        itemOffset += dateBytes.length;
        byte[] heightMetersBytes = ByteUtils.float2fourBytes(hourFeatureInfo.getTideHtMt());
        System.arraycopy(heightMetersBytes, 0, itemReqBytes, itemOffset, heightMetersBytes.length);

        itemOffset += heightMetersBytes.length;
        itemReqBytes[itemOffset++] = (byte) hourFeatureInfo.getTideType();

        CRPBeachFeatureInfo.NextTideEvent nextTideEvent = hourFeatureInfo.getNextTideEvent();
        if (nextTideEvent != null) {
            byte[] nextDateSecondsBytes = ByteUtils.long2fourBytes(
                    toUnixSeconds(nextTideEvent.getDate()));
            System.arraycopy(nextDateSecondsBytes, 0, itemReqBytes, itemOffset, nextDateSecondsBytes.length);

            itemOffset += nextDateSecondsBytes.length;
            byte[] nextHeightBytes = ByteUtils.float2fourBytes(nextTideEvent.getTideHtMt());
            System.arraycopy(nextHeightBytes, 0, itemReqBytes, itemOffset, nextHeightBytes.length);

            itemOffset += nextHeightBytes.length;
            itemReqBytes[itemOffset++] = (byte) nextTideEvent.getTideType();
        } else {
            itemOffset += 4 + 4 + 1;
        }


        CRPBeachFeatureInfo.NextTides nextTides = hourFeatureInfo.getNextTides();
        if (nextTides != null) {
            byte[] highSeconds = ByteUtils.long2fourBytes(
                    toUnixSeconds(nextTides.getCloserHighTideDate()));
            System.arraycopy(highSeconds, 0, itemReqBytes, itemOffset, highSeconds.length);

            itemOffset += highSeconds.length;
            byte[] highHeightBytes = ByteUtils.float2fourBytes(nextTides.getCloserHighTide());
            System.arraycopy(highHeightBytes, 0, itemReqBytes, itemOffset, highHeightBytes.length);

            itemOffset += highHeightBytes.length;
            byte[] lowSecondsBytes = ByteUtils.long2fourBytes(
                    toUnixSeconds(nextTides.getCloserLowTideDate()));
            System.arraycopy(lowSecondsBytes, 0, itemReqBytes, itemOffset, lowSecondsBytes.length);

            itemOffset += lowSecondsBytes.length;
            byte[] lowHeightBytes = ByteUtils.float2fourBytes(nextTides.getCloserLowTide());
            System.arraycopy(lowHeightBytes, 0, itemReqBytes, itemOffset, lowHeightBytes.length);

            itemOffset += lowHeightBytes.length;
        } else {
            itemOffset += (4 + 4) * 2;
        }

        CRPBeachFeatureInfo.WeatherCondition weatherCondition = hourFeatureInfo.getWeatherCondition();
        if (weatherCondition != null) {
            byte[] waterTempBytes = ByteUtils.float2fourBytes(weatherCondition.getWaterTempC());
            System.arraycopy(waterTempBytes, 0, itemReqBytes, itemOffset, waterTempBytes.length);

            itemOffset += waterTempBytes.length;
            byte[] gustBytes = ByteUtils.float2fourBytes(weatherCondition.getGustKmh());
            System.arraycopy(gustBytes, 0, itemReqBytes, itemOffset, gustBytes.length);

            itemOffset += gustBytes.length;
            byte[] windSpeedBytes = ByteUtils.float2fourBytes(weatherCondition.getWindSpeedKmh());
            System.arraycopy(windSpeedBytes, 0, itemReqBytes, itemOffset, windSpeedBytes.length);
        }

        return itemReqBytes;
    }

    public static long toUnixSeconds(Date date) {
        if (date == null) {
            return 0;
        }
        return date.getTime() / 1000;
    }

    public static byte[] getBeachStatusCmd() {
        return PacketBuilder.build((byte) 0xB0, new byte[]{});
    }

}
