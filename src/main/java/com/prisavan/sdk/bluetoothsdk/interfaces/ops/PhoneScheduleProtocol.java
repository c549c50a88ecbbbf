/*
 * Static builders for the three packets of a phone-side schedule sync: one START carrying the sync
 * type, SYNC packets carrying raw protocol data, and one END with no data. Each one goes through
 * buildPacket, which wraps the payload in a single ValueUnit2 tagged with the phase number and
 * frames it.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit2;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 手机侧通用日程同步协议封装（命令码 0x75）。
 * <p>
 * 格式：0x6F + 0x75 + 0x71 + length(2字节) + ValueUnit2(phase, data) + 0x8F</p>
 * <ul>
 *     <li>phase=0：START，data=00+01+type</li>
 *     <li>phase=1：SYNC，data=协议数据</li>
 *     <li>phase=2：END，无data</li>
 * </ul>
 */
class PhoneScheduleProtocol {

    private PhoneScheduleProtocol() {
    }

    static final byte COMMAND_CODE = (byte) 0x75;

    static final int PHASE_START = 0;
    static final int PHASE_SYNC = 1;
    static final int PHASE_END = 2;

    /**
     * The type travels as a one-byte ValueUnit tagged 0. It is serialized here and then wrapped a
     * second time by buildPacket under phase 0.
     */
    public static byte[] buildStartPacket(int type) {
        ValueUnit vuType = new ValueUnit(PHASE_START, 1, type);
        byte[] data = ValueUnit.dataFrom(Collections.singletonList(vuType));
        return buildPacket(PHASE_START, data);
    }

    public static byte[] buildSyncPacket(byte[] pushDatas) {
        return buildPacket(PHASE_SYNC, pushDatas);
    }

    public static byte[] buildEndPacket() {
        return buildPacket(PHASE_END, new byte[0]);
    }

    /**
     * The MTU is capped at 247, reduced by 9 and floored at 20. MTU 23 gives 20, MTU 185 gives 176
     * and MTU 512 gives 238.
     */
    public static int maxInnerPayloadBytes() {
        int mtu = BluetoothSDK.getMTU();
        int mtuMin = Math.min(mtu, 247);
        return Math.max(mtuMin - 9, 20);
    }

    public static byte[] buildPacket(int phase, byte[] pushDatas) {
        List<ValueUnit2> valueUnits = new ArrayList<>();
        // A null payload becomes an empty value of length 0, so END and a null SYNC produce the
        // same unit shape.
        valueUnits.add(new ValueUnit2(phase, pushDatas == null ? 0 : pushDatas.length, pushDatas == null ? new byte[0] : pushDatas));
        byte[] data = ValueUnit2.dataFrom(valueUnits);
        byte[] lengthBytes = BytesUtils.intToBytes(data.length, 2);
        // Total size is six framing bytes plus the serialized unit, with the unit starting at
        // offset 5.
        byte[] packet = new byte[1 + 1 + 1 + 2 + data.length + 1];
        int index = 0;
        packet[index++] = (byte) 0x6F;
        packet[index++] = COMMAND_CODE;
        packet[index++] = (byte) 0x71;
        packet[index++] = lengthBytes[0];
        packet[index++] = lengthBytes[1];
        System.arraycopy(data, 0, packet, index, data.length);
        index += data.length;
        packet[index] = (byte) 0x8F;
        return packet;
    }
}
