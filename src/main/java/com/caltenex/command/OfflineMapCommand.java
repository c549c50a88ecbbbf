package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPOfflineMapInfo;
import com.caltenex.ble.util.ByteUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public class OfflineMapCommand {

    public static final byte offlineMapCmd = (byte) 0x9;
    public static final byte offlineMapSubZero = (byte) 0;
    public static final byte offlineMapSubOne = (byte) 1;
    public static final byte offlineMapSubTwo = (byte) 2;
    public static final byte offlineMapSubThree = (byte) 3;
    public static final byte offlineMapSubFour = (byte) 4;
    public static final byte offlineMapSubFive = (byte) 5;
    public static final byte offlineMapSubSix = (byte) 6;
    public static final byte offlineMapSubSeven = (byte) 7;
    public static final byte offlineMapSubEight = (byte) 8;

    public static byte[] buildOfflineMapPacket(CRPOfflineMapInfo offlineMapInfo, int id) {
        int messageLength = 1 + 1 + 4 + 4 + 1 + 4 + 1 * offlineMapInfo.getMapFiles().size();
        byte[] data = new byte[messageLength];
        data[0] = offlineMapCmd;
        data[1] = offlineMapSubOne;

        int offset = 2;
        byte[] latitudeBytes = ByteUtils.long2fourBytes((long) (offlineMapInfo.getLatitude() * 1000000));
        System.arraycopy(latitudeBytes, 0, data, offset, latitudeBytes.length);

        offset += latitudeBytes.length;
        byte[] longitudeBytes = ByteUtils.long2fourBytes((long) (offlineMapInfo.getLongitude() * 1000000));
        System.arraycopy(longitudeBytes, 0, data, offset, longitudeBytes.length);

        offset += longitudeBytes.length;
        data[offset] = (byte) offlineMapInfo.getRadius();

        offset++;
        byte[] bibScaleBytes = ByteUtils.long2fourBytes(id);
        System.arraycopy(bibScaleBytes, 0, data, offset, bibScaleBytes.length);

        offset += bibScaleBytes.length;
        List<CRPOfflineMapInfo.MapFile> mapFiles = offlineMapInfo.getMapFiles();
        for (CRPOfflineMapInfo.MapFile mapFile : mapFiles) {
            data[offset] = (byte) mapFile.getBibScale();
            offset++;
        }
        return PacketBuilder.buildPacket(-77, data);
    }

    public static byte[] setOfflineMapId(int id) {
        int messageLength = 1 + 1 + 4;
        byte[] data = new byte[messageLength];
        data[0] = offlineMapCmd;
        data[1] = offlineMapSubThree;

        byte[] offlineMapIdBytes = ByteUtils.long2fourBytesOfBig(id);
        System.arraycopy(offlineMapIdBytes, 0, data, 2, offlineMapIdBytes.length);

        return PacketBuilder.buildPacket(-77, data);
    }

    public static byte[] queryOfflineMapState(boolean isQueryOfflineMapState) {
        int messageLength = 1 + 1 + 4;
        byte[] data = new byte[messageLength];
        data[0] = offlineMapCmd;
        data[1] = offlineMapSubThree;

        byte[] offlineMapIdBytes = new byte[4];
        if (!isQueryOfflineMapState) {
            Arrays.fill(offlineMapIdBytes, (byte) 0xFF);
        }
        System.arraycopy(offlineMapIdBytes, 0, data, 2, offlineMapIdBytes.length);

        return PacketBuilder.buildPacket(-77, data);
    }

    public static byte[] queryOfflineMapInfo() {
        return PacketBuilder.buildPacket(-77, new byte[]{

        });
    }

    public static byte[] setOfflineMapName(int id, String name) {
        if (name == null) {
            name = "";
        }

        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        int messageLength = 1 + 1 + 1 + 1 + nameBytes.length;
        byte[] data = new byte[messageLength];
        data[0] = offlineMapCmd;
        data[1] = offlineMapSubFive;
        data[2] = (byte) (id & 0xFF);
        data[3] = (byte) ((id >> 8) & 0xFF);

        System.arraycopy(nameBytes, 0, data, 4, nameBytes.length);
        return PacketBuilder.buildPacket(-77, data);
    }

    public static byte[] deleteOfflineMap() {
        return PacketBuilder.buildPacket(-77, new byte[]{

        });
    }

    public static byte[] startOfflineMapDownload() {
        return PacketBuilder.buildPacket(-77, new byte[]{

        });
    }

    public static byte[] cancelOfflineMapDownload() {
        return PacketBuilder.buildPacket(-77, new byte[]{

        });
    }

}
