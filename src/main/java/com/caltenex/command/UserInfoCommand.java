package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPUserInfo;

public class UserInfoCommand {

    public static byte[] buildUserInfoCommand(CRPUserInfo userInfo) {
        if (userInfo == null) {
            return null;
        }

        byte[] payload = new byte[4];

        int weight = userInfo.getWeight();

        payload[0] = (byte) userInfo.getHeight();
        payload[1] = (byte) weight;
        payload[2] = (byte) userInfo.getAge();
        payload[3] = (byte) userInfo.getGender();
        return PacketBuilder.build((byte) 0x12, payload);
    }
}
