package com.caltenex.command;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public class DisplayTextCommand {

    public static final byte textCmd = (byte) 0xD;
    public static final byte textSubZero = (byte) 0;
    public static final byte textSubTwelve = (byte) 0xC;
    public static final byte textSubThirteen = (byte) 0xD;

    public static byte[] queryDisplayText() {
        return PacketBuilder.buildPacket(-69, new byte[]{

        });
    }

    public static byte[] setDisplayText(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        int length = 1 + textBytes.length;
        byte[] textData = new byte[length];
        textData[0] = textCmd;
        System.arraycopy(textBytes, 0, textData, 1, textBytes.length);

        return PacketBuilder.buildPacket(-73, textData);
    }

}
