package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPLocalNavigationInfo;
import com.caltenex.ble.util.JsonFormater;

import java.nio.charset.StandardCharsets;

public class NavigationCommand {

    public static final byte TYPE_NAVIGATION = 0x11;

    public static final byte STATE_STOP = 0x0;
    public static final byte STATE_START = 0x1;
    public static final byte STATE_UPDATE = 0x2;
    public static final byte STATE_PAUSE = 0x3;
    public static final byte STATE_RESUME = 0x4;
    public static final byte STATE_END = 0x5;

    public static byte[] buildNavigationAck(boolean arrived) {
        return PacketBuilder.build((byte) -69, new byte[]{});
    }

    public static byte[] buildNavigationUpdate(CRPLocalNavigationInfo.NavigationBean updateBean) {
        String json = JsonFormater.bean2Json(updateBean);
        byte[] jsonBytes = json.getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[jsonBytes.length + 2];
        payload[0] = TYPE_NAVIGATION;
        payload[1] = STATE_UPDATE;
        System.arraycopy(jsonBytes, 0, payload, 2, jsonBytes.length);
        return PacketBuilder.build((byte) -69, payload);
    }

    public static byte[] buildStopCommand(boolean reverse) {
        return PacketBuilder.build((byte) -69, new byte[]{});
    }

    public static byte[] buildNavigationQuery() {
        return PacketBuilder.build((byte) -69, new byte[]{});
    }
}
