/*
 * Builds and parses the byte layout of opus stream packets. An inner packet is one opcode byte
 * followed by packed ValueUnit attributes. buildBleFrame wraps an inner packet in a single
 * type-0x02 ValueUnit2 and adds a header, a length and a trailer. On receive, extractStreamPayload
 * picks the first stream block of a frame, and parseInnerUnits and parseFunction read that block's
 * attributes.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.streams;

import com.prisavan.sdk.bluetoothsdk.BleErrorLogUtils;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit2;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

final class RawOpusStreamProtocol {
    static final int STREAM_CMD = 0xD5;
    /**
     * This direction byte goes into every frame built here, so only app-to-device frames are
     * produced.
     */
    static final int DIR_APP_TO_DEVICE = 0x80;
    static final int STREAM_UNIT_TYPE = 0x02;

    /**
     * 设备播放音频流的载体类型。
     * 流数据载体的inner：{@code [opcode(1B)][packed ValueUnit...]}
     */
    static final int STREAM_PLAY_TYPE = 0x03;

    private RawOpusStreamProtocol() {
    }

    /**
     * 用ValueUnit2封装流数据，并组成完整的 BLE 帧：{@code [0x6F][0xD5][0x80][len(2B)][data][0x8F]}。
     */
    public static byte[] buildBleFrame(byte[] streamInner) {
        List<ValueUnit2> units = new ArrayList<>();
        units.add(new ValueUnit2(STREAM_UNIT_TYPE, streamInner.length, streamInner));
        byte[] conData = ValueUnit2.dataFrom(units);
        // The length counts only the ValueUnit2-wrapped data, not the header or trailer, and takes
        // two bytes as BytesUtils.intToBytes lays them out.
        byte[] conLenBytes = BytesUtils.intToBytes(conData.length, 2);
        // Six framing bytes surround the wrapped data: 0x6F, the command, the direction, two
        // length bytes, and 0x8F at the end. For example, 20 bytes of wrapped data give a 26-byte
        // frame.
        byte[] frame = new byte[conData.length + 6];
        frame[0] = (byte) 0x6F;
        frame[1] = (byte) STREAM_CMD;
        frame[2] = (byte) DIR_APP_TO_DEVICE;
        System.arraycopy(conLenBytes, 0, frame, 3, 2);
        System.arraycopy(conData, 0, frame, 5, conData.length);
        frame[frame.length - 1] = (byte) 0x8f;
        return frame;
    }

    /**
     * The end packet carries no attributes, so its inner is just the opcode byte 0x02.
     */
    public static byte[] buildEndInner() {
        return buildStreamInner(RawOpusStream.OPCODE_REQUEST_END, new ArrayList<>());
    }

    public static byte[] buildOutboundPacket(int opcode, List<ValueUnit> units) {
        return buildBleFrame(buildStreamInner(opcode, units));
    }

    /**
     * The start packet carries a single attribute under type ATTR_FUNCTION after opcode 0.
     */
    public static byte[] buildStartInner() {
        List<ValueUnit> units = new ArrayList<>();
        units.add(new ValueUnit(
                RawOpusStream.ATTR_FUNCTION,
                1,
                1));
        return buildStreamInner(RawOpusStream.OPCODE_REQUEST_START, units);
    }

    /**
     * A null or empty list, or a null encoding, leaves just the opcode byte. For example, opcode 1
     * with a 5-byte body gives a 6-byte inner starting with 0x01.
     */
    public static byte[] buildStreamInner(int opcode, List<ValueUnit> homeUnits) {
        byte[] body;
        if (homeUnits == null || homeUnits.isEmpty()) {
            body = new byte[0];
        } else {
            body = ValueUnit.dataFrom(homeUnits);
            if (body == null) {
                body = new byte[0];
            }
        }
        byte[] inner = new byte[1 + body.length];
        inner[0] = (byte) opcode;
        if (body.length > 0) {
            System.arraycopy(body, 0, inner, 1, body.length);
        }
        return inner;
    }

    public static byte[] buildTransferInner(int streamId, byte[] opusChunk) {
        List<byte[]> chunks = new ArrayList<>(1);
        chunks.add(opusChunk);
        return buildTransferInnerBatch(streamId, chunks);
    }

    /**
     * Sequence numbers start at startStreamId mod 256 and rise by one per non-empty chunk,
     * wrapping after 255, so starting at 254 with three chunks gives 254, 255 and 0. Null or empty
     * chunks are skipped without using a number, so checkSequence on the receiving side sees no
     * gap.
     */
    public static byte[] buildTransferInnerBatch(int startStreamId, List<byte[]> opusChunks) {
        List<ValueUnit> units = new ArrayList<>();
        int seq = startStreamId & 0xFF;
        if (opusChunks != null) {
            for (byte[] chunk : opusChunks) {
                if (chunk == null || chunk.length == 0) {
                    continue;
                }
                units.add(new ValueUnit(seq, chunk.length, chunk));
                seq = (seq + 1) & 0xFF;
            }
        }
        return buildStreamInner(RawOpusStream.OPCODE_TRANSFER, units);
    }

    /**
     * 取首个 stream payload（type={@link #STREAM_UNIT_TYPE} 或 {@link #STREAM_PLAY_TYPE} 的 ValueUnit）。
     *
     * @param payload BLE 入站数据
     * @return 首个 payload ValueUnit，无效时为 null
     */
    public static ValueUnit2 extractStreamPayload(byte[] payload) {
        List<ValueUnit2> blocks;
        try {
            // Parse errors are logged and turned into null, and the caller then drops the frame.
            blocks = ValueUnit2.valueUnitsWith(payload);
        } catch (Exception e) {
            BleErrorLogUtils.logError("RawOpusStreamProtocol ValueUnit2 parse error: ", e);
            return null;
        }
        if (blocks.isEmpty()) {
            return null;
        }
        // Blocks before the first stream-typed block are skipped, and any later stream blocks in
        // the same frame are ignored.
        for (ValueUnit2 block : blocks) {
            if (block.getType() == STREAM_UNIT_TYPE || block.getType() == STREAM_PLAY_TYPE) {
                return block;
            }
        }
        return null;
    }

    /**
     * Returns the first byte of the first function attribute that has data, as a value from 0 to
     * 255, or -1 when there is none. Units of another type, and function units with empty values,
     * are passed over.
     */
    public static int parseFunction(List<ValueUnit> homeUnits) {
        if (homeUnits == null || homeUnits.isEmpty()) {
            return -1;
        }
        for (ValueUnit unit : homeUnits) {
            if (unit.getType() == RawOpusStream.ATTR_FUNCTION) {
                byte[] val = unit.getData();
                if (val != null && val.length >= 1) {
                    return val[0] & 0xFF;
                }
            }
        }
        return -1;
    }


    /**
     * @param payload 载体 data（首字节为 opcode，其余为 packed ValueUnit）
     */
    public static List<ValueUnit> parseInnerUnits(byte[] payload) {
        // The opcode byte is stripped before decoding. A payload holding only the opcode gives an
        // empty list, which callers treat as having no attributes.
        if (payload == null || payload.length <= 1) {
            return new ArrayList<>();
        }
        byte[] body = new byte[payload.length - 1];
        System.arraycopy(payload, 1, body, 0, body.length);
        return ValueUnit.valueUnitsWith(body);
    }
}
