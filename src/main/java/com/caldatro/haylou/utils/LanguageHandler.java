/*
 * Static helpers that convert between byte arrays, ints and hex text, round floats through
 * BigDecimal, estimate walking distance and calories from step counts, and show zero values as a
 * dash. The converters pair up: intToBytesLittleEndian and bytesToIntLittleEndian are inverses,
 * and bytesToHex and bytesToHexSpaced both read digits from the shared HEX_DIGITS table.
 * calcCalories builds on calcDistance, which rounds through roundFloat, as does divideRounded.
 */
package com.caldatro.haylou.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class LanguageHandler {

    /**
     * Uppercase digit table indexed by a 4-bit nibble value from 0 to 15, so the hex formatters
     * always emit uppercase letters.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Reads bytes 0..3 with byte 0 least significant; masking with 0xFF stops negative bytes from
     * sign-extending, e.g. {0x01, 0x02, 0x00, 0x00} gives 513. Arrays shorter than 4 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static int bytesToIntLittleEndian(byte[] sourceBuff) {
        return sourceBuff[0] & 0xFF | (sourceBuff[1] & 0xFF) << 8 | (sourceBuff[2] & 0xFF) << 16 | (sourceBuff[3] & 0xFF) << 24;
    }

    /**
     * Same four bytes in the opposite order: byte 0 is most significant, so {0x00, 0x00, 0x02,
     * 0x01} gives 513.
     */
    public static int bytesToIntBigEndian(byte[] sourceBuff) {
        return (sourceBuff[3] & 0xFF) | (sourceBuff[2] & 0xFF) << 8 | (sourceBuff[1] & 0xFF) << 16 | (sourceBuff[0] & 0xFF) << 24;
    }

    /**
     * Little-endian read of the four bytes starting at index; index + 3 must lie inside the array.
     */
    public static int bytesToIntLittleEndianAt(byte[] sourceBuff, int index) {
        return sourceBuff[index] & 0xFF | (sourceBuff[index + 1] & 0xFF) << 8 | (sourceBuff[index + 2] & 0xFF) << 16 | (sourceBuff[index + 3] & 0xFF) << 24;
    }

    /**
     * Accepts an optional 0x or 0X prefix, then sums digit * 16^position from the left, e.g.
     * "0x1A" gives 1*16 + 10 = 26; an empty string yields 0. Characters outside 0-9, a-f and A-F
     * count as 0 because hexCharToInt returns 0 for them.
     */
    public static int hexStringToInt(String hexString) {
        String handled = hexString.toLowerCase().startsWith("0x") ? hexString.substring(2) : hexString;
        char[] hexChars = handled.toCharArray();
        int result = 0;
        for (int i = 0; i < hexChars.length; i++) {
            if (hexCharToInt(hexChars[i]) == -1) return 0;
            // Math.pow returns a double, so the compound assignment narrows the sum back to int on
            // each step.
            result += hexCharToInt(hexChars[i]) * Math.pow(16, hexChars.length - i - 1);
        }
        return result;
    }

    public static byte[] hexStringToBytes(String hexString) {
        // Two characters make one byte; with an odd length the last character is ignored.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("0x");
            stringBuilder.append(hexString.substring(i * 2, (i * 2) + 1));
            stringBuilder.append(hexString.substring((i * 2) + 1, (i * 2) + 2));
            // Integer.decode parses the 0x-prefixed pair and byteValue keeps the low 8 bits, so
            // "FF" becomes 255 and then -1; a non-hex pair throws NumberFormatException.
            bytes[i] = Integer.decode(stringBuilder.toString()).byteValue();
        }
        return bytes;
    }

    /**
     * Maps one hex digit to 0..15 regardless of case; any other character returns 0.
     */
    public static int hexCharToInt(char hexChar) {
        if (hexChar >= '0' && hexChar <= '9') {
            return Integer.parseInt(String.valueOf(hexChar));
        }
        if ((hexChar >= 'a' && hexChar <= 'f') || (hexChar >= 'A' && hexChar <= 'F')) {
            switch (hexChar) {
                case 'A':
                case 'a':
                    return 10;
                case 'B':
                case 'b':
                    return 11;
                case 'C':
                case 'c':
                    return 12;
                case 'D':
                case 'd':
                    return 13;
                case 'E':
                case 'e':
                    return 14;
                case 'F':
                case 'f':
                    return 15;
                default:
                    return 0;
            }
        }
        return 0;
    }

    public static String bytesToHex(byte[] sourceBuff) {
        // Null and empty input both return null rather than an empty string.
        if (sourceBuff == null || sourceBuff.length == 0) {
            return null;
        }
        char[] hexChars = new char[sourceBuff.length * 2];
        for (int i = 0; i < sourceBuff.length; i++) {
            // Masking turns a negative byte into 0..255 before indexing, e.g. (byte) -1 becomes
            // 255 and is written "FF"; the high nibble goes first.
            int byteValue = sourceBuff[i] & 0xFF;
            hexChars[i * 2] = HEX_DIGITS[byteValue >>> 4];
            hexChars[(i * 2) + 1] = HEX_DIGITS[byteValue & 15];
        }
        return new String(hexChars);
    }

    /**
     * Each byte becomes two hex digits plus a space, so the output ends in a space, e.g. {0x0A,
     * (byte) 0xFF} gives "0A FF "; unlike bytesToHex, an empty array gives an empty string.
     */
    public static String bytesToHexSpaced(byte[] bytes) {
        if (bytes == null) return null;
        char[] hexChars = new char[bytes.length * 3];
        for (int i = 0; i < bytes.length; i++) {
            int byteValue = bytes[i] & 0xFF;
            hexChars[i * 3] = HEX_DIGITS[byteValue >>> 4];
            hexChars[(i * 3) + 1] = HEX_DIGITS[byteValue & 15];
            hexChars[(i * 3) + 2] = ' ';
        }
        return new String(hexChars);
    }

    /**
     * Multiplies the distance from calcDistance by weight and a factor chosen by gender and isKG;
     * a gender other than 0 or 1 uses the gender-0 isKG factor. Example: height 170, 10000 steps,
     * gender 1, isKG true gives distance 9.28, and weight 70 then gives 9.28 * 70 * 0.9288487 ≈
     * 603.38. The result is not rounded.
     */
    public static float calcCalories(int height, int chooseStep, int weight, int gender, boolean isKG) {
        float distance = calcDistance(height, chooseStep, gender, isKG);
        float factor;
        switch (gender) {
            case 0:
                factor = isKG ? 0.5907296f : 0.7918928f;
                break;
            case 1:
                factor = isKG ? 0.9288487f : 1.23493f;
                break;
            default:
                factor = 0.5907296f;
                break;
        }
        return distance * weight * factor;
    }

    public static float calcDistance(int height, int chooseStep, int gender, boolean isKG) {
        float factor;
        switch (gender) {
            case 0:
                factor = isKG ? 0.410267f : 0.4151582f;
                break;
            case 1:
                factor = isKG ? 0.5461055f : 0.5047813f;
                break;
            default:
                factor = 0.410267f;
                break;
        }
        // The int product chooseStep * height is formed first, then scaled, e.g. 10000 * 170 *
        // 1e-5 * 0.5461055 ≈ 9.2838, rounded to 9.28.
        return roundFloat(chooseStep * height * 1.0E-5f * factor, 2);
    }

    /**
     * A zero divisor returns 0 instead of throwing. Float.toString gives the short decimal form of
     * each operand, so 0.1f divides as 0.1; the quotient is fixed to 4 decimals HALF_UP and then
     * rounded to scale, e.g. 10 / 3 gives 3.3333 and, at scale 2, 3.33.
     */
    public static float divideRounded(float dividend, float divisor, int scale) {
        if (divisor == 0) return 0;
        BigDecimal dividendBigDecimal = new BigDecimal(Float.toString(dividend));
        BigDecimal divisorBigDecimal = new BigDecimal(Float.toString(divisor));
        return roundFloat(dividendBigDecimal.divide(divisorBigDecimal, 4, RoundingMode.HALF_UP).floatValue(), scale);
    }

    public static float roundFloat(float value, int scale) {
        try {
            // The BigDecimal keeps the exact binary value of the widened float, so a half that
            // float cannot hold exactly may round down; NaN or infinity makes the constructor
            // throw, and the catch returns 0.
            return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).floatValue();
        } catch (Exception e) {
            return 0;
        }
    }

    //float为0转换为"--"
    public static String floatOrDash(float f) {
        // Negative zero also compares equal to 0 and so prints as "--".
        return f == 0 ? "--" : String.valueOf(f);
    }

    //int为0转换为"--"
    public static String intOrDash(int i) {
        return i == 0 ? "--" : String.valueOf(i);
    }

    public static byte[] intToBytesLittleEndian(int value) {
        // Lowest byte first, e.g. 513 gives {0x01, 0x02, 0x00, 0x00}.
        return new byte[]{(byte) (value & 0xFF), (byte) (value >> 8 & 0xFF), (byte) (value >> 16 & 0xFF), (byte) (value >> 24 & 0xFF)};
    }
}
