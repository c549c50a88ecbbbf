/*
 * Decodes an earbud advertisement, given as a hex string, into fields for the charging box and
 * both earbuds: presence and state bits, product type, battery levels with charging flags, and a
 * serial number joined from two 12-character chunks. bind is the only method that fills these
 * values; other code reads the public fields and the two three-slot arrays afterwards, and
 * getDeviceId identifies the device by that serial.
 */
package com.caldatro.haylou.bluetooth.earbud;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.stack.BleDataInfo;
import app.bluetooth.stack.BluetoothConstants;

import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public final class EarBleDataInfo extends BleDataInfo {

    public int boxOpen;
    public int leftFound;
    public int rightFound;
    public int boxCharging;
    public String serialPart1;
    public String serialPart2;
    public String serialNumber;
    public final int[] chargingStates = new int[3];
    public final int[] batteryLevels = new int[3];
    public int classicBtConnectState;
    public String productType;
    public int headerType;
    public int checksum;

    public EarBleDataInfo() {
        connected = true;
    }

    @Override
    public boolean isConnectable() {
        return false;
    }

    /**
     * Null until a bind with a 54-character string has run, since serialNumber is assigned only
     * there.
     */
    @Override
    public String getDeviceId() {
        return serialNumber;
    }

    @Override
    public void bind(String s, BluetoothDevice b, String scanBleName) {
        super.bind(s, b, scanBleName);
        // super.bind runs for every input, but only a 54-hex-character string (27 bytes) is
        // decoded; any other length returns early and leaves values from an earlier bind in place.
        if (s.length() != 54) return;
        int index = 0;
        // Character offsets: advertisedName 0-2, flags 2-4, type 4-6, headerType 6-8, two state
        // bytes 8-12, productType 12-14, box and left battery 14-18, first serial chunk 18-30,
        // right battery 30-32, second serial chunk 32-44; the last 10 characters (44-54) are
        // skipped.
        advertisedName = s.substring(index, index += 2);
        flags = LanguageHandler.hexStringToInt(s.substring(index, index += 2));
        type = LanguageHandler.hexStringToInt(s.substring(index, index += 2));
        headerType = LanguageHandler.hexStringToInt(s.substring(index, index += 2));
        LogUtil.b("a", String.format("%s decodeHex specificValue:%s pType:%d pId:%d", deviceName, advertisedName, flags, type));
        int stateByte = LanguageHandler.hexStringToInt(s.substring(index, index + 2));
        index += 2;
        // Masked, not shifted: rightFound is 0 or 32 and leftFound 0 or 16, so callers must test
        // for non-zero rather than compare with 1.
        rightFound = (stateByte & 0X20);
        leftFound = (stateByte & 0X10);
        stateByte = LanguageHandler.hexStringToInt(s.substring(index, index + 2));
        index += 2;
        // Same rule: boxCharging is 0 or 32, classicBtConnectState 0 or 4 and boxOpen 0 or 2.
        boxCharging = (stateByte & 0X20);
        classicBtConnectState = (stateByte & 0X04);
        boxOpen = (stateByte & 0X02);
        productType = s.substring(index, index += 2);

        String volumeBatt = s.substring(index, index += 2);
        String leftBatt = s.substring(index, index += 2);
        String macAddrPart1 = s.substring(index, index += 12);
        String rightBatt = s.substring(index, index += 2);
        String macAddrPart2 = s.substring(index, index += 12);
        serialPart1 = macAddrPart1;
        serialPart2 = macAddrPart2;
        serialNumber = macAddrPart1 + macAddrPart2;
        index += 10;
        // checksum over the five bytes following the header
        checksum = 0;
        // Starts at character 8 and sums five bytes (both state bytes, productType, box and left
        // battery), keeping the low 8 bits after each add; for example 0xF0 plus 0x20 gives 0x110,
        // stored as 0x10.
        int checksumIndex = 8;
        for (int i = 0; i < 5; i++) {
            checksum += LanguageHandler.hexStringToInt(s.substring(checksumIndex, checksumIndex += 2));
            checksum = checksum & 0xFF;
        }
        int[] rightArr, leftArr, volumeArr;
        String hexs = volumeBatt + leftBatt + rightBatt;
        int vi = 0;
        int volume = BluetoothConstants.ZERO;
        int volumeValue = LanguageHandler.hexStringToInt(hexs.substring(vi, vi += 2));
        int leftValue = LanguageHandler.hexStringToInt(hexs.substring(vi, vi += 2));
        int rightValue = LanguageHandler.hexStringToInt(hexs.substring(vi, vi += 2));
        List<int[]> chargingStatus = new ArrayList<>();
        // high bit: charging flag, low 7 bits: battery level
        volumeArr = new int[]{((volumeValue & 0x80) >> 7), (volumeValue & 0X7F)};
        // For example 0xE4 gives {1, 100}: 0xE4 & 0x80 is 0x80, shifted down to 1, and 0xE4 & 0x7F
        // is 0x64, which is 100.
        leftArr = new int[]{((leftValue & 0x80) >> 7), (leftValue & 0X7F)};
        rightArr = new int[]{((rightValue & 0x80) >> 7), (rightValue & 0X7F)};
        chargingStatus.add(volumeArr);
        chargingStatus.add(leftArr);
        chargingStatus.add(rightArr);

        // Following the add order above, index 0 takes volumeArr (box), index 1 takes leftArr and
        // index 2 takes rightArr. The arrays are final and overwritten in place, so held references
        // see the latest bind.
        batteryLevels[0] = chargingStatus.get(0)[1];
        batteryLevels[1] = chargingStatus.get(1)[1];
        batteryLevels[2] = chargingStatus.get(2)[1];
        chargingStates[0] = chargingStatus.get(0)[0];
        chargingStates[1] = chargingStatus.get(1)[0];
        chargingStates[2] = chargingStatus.get(2)[0];
    }
    /**
     * The boxCharging label prints chargingStates[0], the high bit of the box battery byte, not
     * the boxCharging field taken from the state byte.
     */
    @Override
    public String toString() {
        return "EarBleDataInfo{" +
                ", rigthFound=" + rightFound + ", leftFound=" + leftFound +
                ", boxOpen=" + boxOpen + ", deviceName='" + deviceName + '\'' +
                ", boxCharging=" + chargingStates[0] + ", leftCharging=" + chargingStates[1] + ", rightCharging=" + chargingStates[2] +
                ", boxBatt=" + batteryLevels[0] + ", leftBatt=" + batteryLevels[1] + ", rightBatt=" + batteryLevels[2] +
                ", classicBTConnectState:" + classicBtConnectState +
                '}';
    }
}
