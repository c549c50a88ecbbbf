package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPNewsLoginCodeInfo;
import com.caltenex.ble.conn.bean.CRPNewsLoginStateInfo;
import com.caltenex.ble.util.JsonFormater;
import com.caltenex.log.LogUtil;

import java.nio.charset.StandardCharsets;

public class NewsLoginCommand {

    public static final byte newsCmd = (byte) 0x20;

    public static final byte newsSubZero = (byte) 0;
    public static final byte newsSubOne = (byte) 1;
    public static final byte newsSubSixteen = (byte) 0x10;
    public static final byte newsLoginCodeSub = (byte) 0x11;
    public static final byte newsLoginStateSub = (byte) 0x12;
    public static final byte newsSubMinusOne = (byte) 0xFF;
    public static final byte newsSubMinusTwo = (byte) 0xFE;

    public static byte[] buildLoginCodePacket(CRPNewsLoginCodeInfo newsLoginCodeInfo) {
        if (newsLoginCodeInfo == null) {
            return null;
        }

        String loginCodeJson = JsonFormater.bean2Json(newsLoginCodeInfo);
        // the login code itself is not written to the log
        LogUtil.log("news send login code: ", "***");
        byte[] loginCodeBytes = loginCodeJson.getBytes(StandardCharsets.UTF_8);
        int messageLength = 1 + 1 + loginCodeBytes.length;
        byte[] data = new byte[messageLength];
        data[0] = newsCmd;
        data[1] = NewsLoginCommand.newsLoginCodeSub;
        System.arraycopy(loginCodeBytes, 0, data, 2, loginCodeBytes.length);

        return PacketBuilder.buildPacket(-69, data);
    }

    public static byte[] buildLoginStatePacket(CRPNewsLoginStateInfo newsLoginStateInfo) {
        if (newsLoginStateInfo == null) {
            return null;
        }

        String loginStateJson = JsonFormater.bean2Json(newsLoginStateInfo);
        LogUtil.log("news send login state: ", loginStateJson);
        byte[] loginStateBytes = loginStateJson.getBytes(StandardCharsets.UTF_8);
        int messageLength = 1 + 1 + loginStateBytes.length;
        byte[] data = new byte[messageLength];
        data[0] = newsCmd;
        data[1] = NewsLoginCommand.newsLoginStateSub;
        System.arraycopy(loginStateBytes, 0, data, 2, loginStateBytes.length);

        return PacketBuilder.buildPacket(-69, data);
    }

    public static byte[] setNewsMode(int mode) {
        return PacketBuilder.buildPacket(-69, new byte[]{
                newsCmd,
                newsSubOne,
                (byte) mode
        });
    }

    public static byte[] setNewsFlag(byte flag) {
        return PacketBuilder.buildPacket(-69, new byte[]{
                newsCmd,
                newsSubMinusTwo,
                flag
        });
    }

}
