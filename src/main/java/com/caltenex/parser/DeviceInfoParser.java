/*
 * Splits a device info reply into a three-byte name from bytes 1 to 3, major and minor from bytes
 * 4 and 5, and a version built from the bytes at offset 6 and after.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPDeviceInfo;
import com.caltenex.ble.util.ByteUtils;

public class DeviceInfoParser {

    public static CRPDeviceInfo parseDeviceInfo(byte[] packet) {
        if (ByteUtils.isEmpty(packet) || packet.length < 7) {
            return null;
        }

        byte[] nameBytes = new byte[3];
        System.arraycopy(packet, 1, nameBytes, 0, 3);
        // Decoded with the platform default charset.
        String name = new String(nameBytes);

        byte major = packet[4];
        byte minor = packet[5];

        byte[] versionBytes = new byte[packet.length - 6];
        System.arraycopy(packet, 6, versionBytes, 0, versionBytes.length);
        int version;
        // A seven-byte packet gives a one-byte version; with more bytes only the first two version
        // bytes are used.
        if (1 < versionBytes.length) {
            version = ByteUtils.twoBytes2int(versionBytes[1], versionBytes[0]);
        } else {
            version = ByteUtils.byte2int(versionBytes[0]);
        }

        return new CRPDeviceInfo(name, major, minor, version);
    }
}
