/*
 * Collects a code list that may span several packets into CRPDeviceDialManager. Byte 2 of each
 * packet is its sequence number, and a zero in byte 3 marks the last packet. Sequence 0 clears the
 * manager's list, and each packet's codes are handed to receiveCodeList. On the last packet the
 * manager's list is returned; otherwise the next sequence number is passed to the manager and null
 * is returned.
 */
package com.caltenex.parser;

import com.caltenex.ble.log.BleLog;
import com.caltenex.device.dial.CRPDeviceDialManager;

import java.util.ArrayList;
import java.util.List;

public class CodeParser {

    public static int codeLength = 4;

    /**
     * Only byte 2 is read. The returned int is sign-extended, so 0xF0 comes back as -16.
     */
    public static int parseSelectedCode(byte[] packet) {
        byte dialCode = packet[2];
        CRPDeviceDialManager.getInstance().setSelectedCode(dialCode);
        return dialCode;
    }

    public static List<Integer> parseCodeList(byte[] packet) {
        if (packet.length < 5) {
            return null;
        }

        byte packetSequence = packet[2];
        if (packetSequence == 0x00) {
            CRPDeviceDialManager.getInstance().getCodeList().clear();
        }

        List<Integer> codeList = new ArrayList<>();
        // Codes start at byte 4 in four-byte groups, so the bytes after the header must form whole
        // groups.
        for (int index = codeLength; index < packet.length; index += 4) {
            byte[] codeBytes = new byte[codeLength];
            System.arraycopy(packet, index, codeBytes, 0, codeLength);

            // little-endian: the byte at position n is shifted by 8 * n
            int code = 0;
            int bit = codeLength - 1;
            for (int i = codeLength - 1; i >= 0; i--) {
                byte codeByte = codeBytes[i];
                // Skipping zero bytes leaves the sum unchanged; e.g. 01 02 00 00 gives 0x0201.
                if (codeByte != 0) {
                    code += (codeByte & 0xFF) << (8 * bit);
                }
                bit -= 1;
            }
            BleLog.d("code: " + Integer.toHexString(code));
            codeList.add(code);
        }
        CRPDeviceDialManager.getInstance().receiveCodeList(codeList);

        boolean isComplete = packet[3] == 0x00;
        if (isComplete) {
            return CRPDeviceDialManager.instance.getCodeList();
        }

        byte nextPacketSequence = (byte) (packetSequence + 1);
        CRPDeviceDialManager.instance.receiveNextPacketSequence(nextPacketSequence);

        return null;
    }
}
