/*
 * Turns a language-support bitmask packet into the list of supported language indices, and reads a
 * status byte from another packet.
 */
package com.caltenex.parser;

import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class SupportLanguageParser {

    /**
     * Returns byte 0 as a signed value, or -1 when the input check fails.
     */
    public static int parseStatusCode(byte[] data) {
        if(ByteUtils.isEmpty(data)) {
            return -1;
        }

        return data[0];
    }

    /**
     * Byte 0 is skipped, and each following 4-byte group is a 32-bit mask. Trailing bytes that do
     * not make a full group are ignored.
     */
    public static int[] parseSupportLanguages(byte[] data) {
        if(ByteUtils.isEmpty(data)) {
            return null;
        }

        int length = data.length - 1;
        byte[] everyLanguageStatusBytes = new byte[4];
        int languageGroupCount = length / 4;

        List<Integer> languageList = new ArrayList<>();
        for(int i = 0; i < languageGroupCount; i++) {
            System.arraycopy(data, 4 * i + 1, everyLanguageStatusBytes, 0, 4);
            int value = ByteUtils.fourBytes2IntOfBig(everyLanguageStatusBytes);
            // Reversing the binary string puts bit 0 at index 0, so bit k of group i becomes
            // language k + 32 * i. For example, value 6 gives "110", reversed "011", which means
            // languages 1 and 2 in group 0, or 33 and 34 in group 1. A negative value yields all
            // 32 digits, so bit 31 is kept.
            String bingString = Integer.toBinaryString(value);
            StringBuffer stringBuffer = new StringBuffer(bingString);
            String language = stringBuffer.reverse().toString();
            BleLog.i("parseSupportLanguageArray: " + language);
            for(int languageIndex = 0; languageIndex < language.length(); languageIndex++) {
                String languageState = language.substring(languageIndex, languageIndex + 1);
                if(Integer.parseInt(languageState) > 0) {
                    languageList.add(languageIndex + i * 32);
                }
            }
        }

        int[] languageArray = new int[languageList.size()];
        for(int i = 0; i < languageList.size(); i++) {
            languageArray[i] = languageList.get(i);
        }

        return languageArray;
    }
}
