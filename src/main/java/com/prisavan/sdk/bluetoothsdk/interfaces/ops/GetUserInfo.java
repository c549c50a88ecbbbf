/*
 * Sends a fixed request and decodes the reply into a UserInfo handed to a UserInfoCallback. Once
 * the base parser returns DONE, parse builds a fresh UserInfo and reads fields at fixed offsets.
 * It sets each field only if the payload is long enough to hold it, so a shorter reply leaves the
 * later fields unset.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.UserInfoCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Gender;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.UserInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

public class GetUserInfo extends GetTask {

    public GetUserInfo(UserInfoCallback callback) {
        super(callback);
    }

    private UserInfo userInfo;

    @Override
    public byte[] sendBytes() {
        return new byte[]{111, 48, 112, 1, 0, 0, -113};
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }

        ((UserInfoCallback) getCallback()).onSuccess(userInfo);
        super.done();
    }

    @Override
    public DataParseState parse(byte[] recvBytes) {
        DataParseState state = super.parse(recvBytes);
        if (state == DataParseState.DONE) {
            byte[] businessBytes = getBusinessBytes();
            userInfo = new UserInfo();

            // Offsets: 0 is gender, 1 is age, 2 is height, 3-4 is weight, 5-6 is birth year, 7 is
            // month and 8 is day; bytes past offset 8 are ignored.
            if (businessBytes.length >= 1) {
                Gender gender = Gender.valueOf(businessBytes[0]);
                userInfo.setGender(gender);
            }
            if (businessBytes.length >= 2) {
                // Masking reads the byte as unsigned 0 to 255, so a stored -56 gives an age of 200
                // rather than -56.
                userInfo.setAge(businessBytes[1] & 0xff);
            }
            if (businessBytes.length >= 3) {
                userInfo.setHeight(businessBytes[2] & 0xff);
            }
            // Two-byte fields need both bytes present, so a four-byte payload sets gender, age and
            // height but no weight.
            if (businessBytes.length >= 5) {
                int weight = BytesUtils.bytesToInt(businessBytes, 3, 5);
                userInfo.setWeight(weight);
            }

            if (businessBytes.length >= 7) {
                int birthdayYear = BytesUtils.bytesToInt(businessBytes, 5, 7);
                userInfo.setBirthdayYear(birthdayYear);
            }

            if (businessBytes.length >= 8) {
                int birthdayMonth = BytesUtils.bytesToInt(businessBytes, 7, 8);
                userInfo.setBirthdayMonth(birthdayMonth);
            }

            if (businessBytes.length >= 9) {
                int birthdayDay = BytesUtils.bytesToInt(businessBytes, 8, 9);
                userInfo.setBirthdayDay(birthdayDay);
            }
        }

        return state;
    }
}
