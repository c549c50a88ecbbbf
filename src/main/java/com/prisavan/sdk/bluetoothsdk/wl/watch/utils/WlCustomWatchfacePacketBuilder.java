/*
 * Builds the write frame for command 0xA9 that carries a custom watchface configuration as TLV
 * records. The frame is prefix 0x6F, command, direction 0x71, a two-byte little-endian content
 * length, the TLV content and suffix 0x8F. Tags 1 to 4 hold display mode, background count,
 * pointer style and colour; each non-null element adds one tag 5 record whose value is itself
 * sub-TLV type, x and y. Out-of-range mode and zero background count fall back to 1, coordinates
 * are clamped to 16 bits, and a null config yields an empty array.
 */
package com.prisavan.sdk.bluetoothsdk.wl.watch.utils;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.wl.models.V10CustomWatchfaceConfig;
import com.prisavan.sdk.bluetoothsdk.wl.models.WlWatchfaceWidgetWire;

import java.io.ByteArrayOutputStream;
import java.util.List;

/** 主叙述：构建 0x6F a9 自定义表盘配置下发指令包（TLV）。 */
public final class WlCustomWatchfacePacketBuilder {
    private static final byte PREFIX = 0x6F;
    private static final byte CMD_A9 = (byte) 0xa9;
    private static final byte DIR_WRITE = 0x71;
    private static final byte SUFFIX = (byte) 0x8F;

    private WlCustomWatchfacePacketBuilder() {}

    /** 主叙述：构建 TLV 结构 a9 指令。 */
    public static byte[] buildSetConfigPacket(V10CustomWatchfaceConfig cfg) {
        if (cfg == null) {
            BleLog.e("buildSetConfigPacket failed: cfg is null");
            return new byte[0];
        }
        // Masking keeps only the low byte, so 257 becomes 1 before the range checks below.
        int displayMode = cfg.getDisplayMode() & 0xFF;
        int bgCount = cfg.getBgCount() & 0xFF;
        int pointerStyle = cfg.getPointerStyle() & 0xFF;
        int textColorRgb = cfg.getTextColorRgb();
        // Red is taken from the lowest byte: 0x00123456 gives red 0x56, green 0x34, blue 0x12.
        int red = textColorRgb & 0xFF;
        int green = (textColorRgb >> 8) & 0xFF;
        int blue = (textColorRgb >> 16) & 0xFF;
        List<V10CustomWatchfaceConfig.Element> elements = cfg.getElements();

        BleInfoLogUtils.appendAndLogInfo(new StringBuilder("buildSetConfigPacket(TLV) enter displayMode=")
                .append(displayMode)
                .append(", bgCount=")
                .append(bgCount)
                .append(", pointerStyle=")
                .append(pointerStyle)
                .append(", textColorRgb24=0x")
                .append(Integer.toHexString(textColorRgb & 0x00FFFFFF))
                .append(", elementCount="),
                elements == null ? 0 : elements.size());

        if (displayMode < 1 || displayMode > 3) {
            BleLog.w("buildSetConfigPacket(TLV) invalid displayMode=" + displayMode + ", fallback=1");
            displayMode = 1;
        }
        // bgCount is already 0 to 255 after masking, so only 0 triggers this fallback.
        if (bgCount <= 0) {
            BleLog.w("buildSetConfigPacket(TLV) invalid bgCount=" + bgCount + ", fallback=1");
            bgCount = 1;
        }

        // 67 is only the starting capacity; the stream grows as element records are added.
        ByteArrayOutputStream payload = new ByteArrayOutputStream(67);
        writeTlv(payload, 0x01, new byte[]{(byte) displayMode});
        writeTlv(payload, 0x02, new byte[]{(byte) bgCount});
        writeTlv(payload, 0x03, new byte[]{(byte) pointerStyle});
        // The fourth byte pads the colour value to four bytes.
        writeTlv(payload, 0x04, new byte[]{(byte) red, (byte) green, (byte) blue, 0x00});

        if (elements != null) {
            for (V10CustomWatchfaceConfig.Element e : elements) {
                if (e == null) {
                    continue;
                }
                // Clamping before u16le makes negative or oversized coordinates saturate at 0 or
                // 0xFFFF instead of wrapping.
                int xi = clamp16(e.getX());
                int yi = clamp16(e.getY());
                int wireType = WlWatchfaceWidgetWire.normalizeWireByte(e.getType());
                ByteArrayOutputStream one = new ByteArrayOutputStream(16);
                writeSubTlv(one, 0x01, new byte[]{(byte) (wireType & 0xFF)});
                writeSubTlv(one, 0x02, u16le(xi));
                writeSubTlv(one, 0x03, u16le(yi));
                // Each element record holds 3+4+4 = 11 bytes of sub-TLV, so it adds 13 bytes to
                // the content.
                writeTlv(payload, 0x05, one.toByteArray());
            }
        }

        byte[] tlv = payload.toByteArray();
        int contentLen = tlv.length;
        // Six extra bytes are the five header bytes plus the suffix; with no elements the content
        // is 3+3+3+6 = 15 bytes and the packet 21.
        byte[] packet = new byte[contentLen + 6];
        packet[0] = PREFIX;
        packet[1] = CMD_A9;
        packet[2] = DIR_WRITE;
        packet[3] = (byte) (contentLen & 0xFF);
        packet[4] = (byte) ((contentLen >> 8) & 0xFF);
        System.arraycopy(tlv, 0, packet, 5, contentLen);
        packet[5 + contentLen] = SUFFIX;

        BleLog.i("buildSetConfigPacket(TLV) exit totalLen=" + packet.length + ", contentLen=" + contentLen
                + ", hex=" + HexUtil.encodeHexStr(packet));
        return packet;
    }

    private static int clamp16(int v) {
        if (v < 0) {
            return 0;
        }
        if (v > 0xFFFF) {
            return 0xFFFF;
        }
        return v;
    }

    private static byte[] u16le(int v) {
        int vv = v & 0xFFFF;
        return new byte[]{(byte) (vv & 0xFF), (byte) ((vv >> 8) & 0xFF)};
    }

    private static void writeTlv(ByteArrayOutputStream out, int tag, byte[] value) {
        if (out == null) {
            return;
        }
        byte[] v = value == null ? new byte[0] : value;
        // The length field is a single byte; the values written here are 1 to 11 bytes long.
        int len = v.length & 0xFF;
        out.write(tag & 0xFF);
        out.write(len);
        out.write(v, 0, v.length);
    }

    private static void writeSubTlv(ByteArrayOutputStream out, int tag, byte[] value) {
        // Nested records use exactly the same tag, one-byte length and value layout as top-level
        // ones.
        writeTlv(out, tag, value);
    }
}
