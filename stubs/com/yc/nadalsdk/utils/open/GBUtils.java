// Stand-in for the Nadal/YC watch SDK's byte/string helper (vendor SDK, not served).
package com.yc.nadalsdk.utils.open;

public final class GBUtils {
    private static final GBUtils INSTANCE = new GBUtils();

    public static GBUtils getInstance() {
        return INSTANCE;
    }

    /** Upper-case hex, two digits a byte, no separators; null gives "". */
    public String bytes2HexString(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b & 0xFF));
        return sb.toString();
    }

    /** Two hex digits a byte (either case), in order. */
    public byte[] hexStringToBytes(String hex) {
        if (hex == null) return new byte[0];
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    /** Lower-case hex, two digits a byte. */
    public String bytesToHexString(byte[] bytes) {
        return bytes2HexString(bytes).toLowerCase(java.util.Locale.ROOT);
    }

    /** A MAC address from its six bytes: upper-case hex pairs joined by ':'. */
    public String bytes2HexStringUpperCaseMac(byte[] bytes) {
        return bytes2HexString(bytes).replaceAll("(..)(?!$)", "$1:");
    }

    /** The text as UTF-16 (big-endian) code units, four hex digits each. */
    public String string2unicode(String text) {
        return bytes2HexString(text.getBytes(java.nio.charset.StandardCharsets.UTF_16BE));
    }

    /** UTF-16 (big-endian) bytes back to text. */
    public String unicode2String(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_16BE);
    }

    /** The text's ASCII bytes as hex. */
    public String stringToASCII(String text) {
        return bytes2HexString(text.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }

    public String asciiByteToString(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.US_ASCII);
    }

    public byte[] strToUtf8Byte(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The text's UTF-8 bytes as hex. */
    public String strToUtf8ByteStr(String text) {
        return bytes2HexString(strToUtf8Byte(text));
    }

    public String utf8ByteToString(byte[] bytes) {
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The value's IEEE bits, low byte first. */
    public byte[] double2byte(double value) {
        return java.nio.ByteBuffer.allocate(8).order(java.nio.ByteOrder.LITTLE_ENDIAN).putDouble(value).array();
    }

    /** The value's IEEE bits, low byte first. */
    public byte[] float2byte(float value) {
        return java.nio.ByteBuffer.allocate(4).order(java.nio.ByteOrder.LITTLE_ENDIAN).putFloat(value).array();
    }
}
