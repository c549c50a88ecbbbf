/*
 * Serialises the user's profile (gender, age, height, weight and birth date) into a fixed 15-byte
 * frame with command byte 0x30.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.UserInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

public class SetUserInfo extends SetTask {
    private UserInfo userInfo;

    public SetUserInfo(BoolCallback boolCallback, UserInfo userInfo) {
        super(boolCallback);
        this.userInfo = userInfo;
    }

    @Override
    public byte[] sendBytes() {
        byte[] weight = BytesUtils.intToBytes(userInfo.getWeight(), 2);
        byte[] birthdayYear = BytesUtils.intToBytes(userInfo.getBirthdayYear(), 2);
        // The 0x09 equals the nine payload bytes. Single-byte fields keep only their low 8 bits,
        // so age, height, month and day must stay below 256. Weight and birth year get two bytes
        // each.
        byte[] bytes = new byte[]{(byte) 0x6F, (byte) 0x30, (byte) 0x71, (byte) 0x09, (byte) 0x00,
                (byte) userInfo.getGender().getValue(), (byte) userInfo.getAge(), (byte) userInfo.getHeight(), weight[0], weight[1], birthdayYear[0], birthdayYear[1],
                (byte) userInfo.getBirthdayMonth(), (byte) userInfo.getBirthdayDay(), (byte) 0x8F
        };
        return bytes;
    }
}
