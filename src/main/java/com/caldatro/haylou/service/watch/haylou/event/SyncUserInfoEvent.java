/*
 * Sends the user's profile (id, gender, age, height, weight and wear style 0) to the watch with
 * CMD_SYNC_USER_INFO, and reports completion as soon as the bytes are sent.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.manager.UserSessionManager;

import app.prefs.PrefsHelper;
import protocol.PbApi;

public class SyncUserInfoEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleSyncUserInfoEvent";
    }

    @Override
    public final void sendData(int type, byte[] src) {
        super.sendData(type, src);
        notifyEventCompleted(type);
    }

    @Override
    public final void onEvent(int type) {
        super.onEvent(type);
        UserInfo userInfo = UserSessionManager.Companion.getInstance().loadUserInfo();
        // With no stored user, every field falls back to a fixed default, with height and weight
        // read from preferences. With a user, stature and weight are parsed from strings and
        // weight is truncated, e.g. "65.8" gives 65. A non-numeric string throws
        // NumberFormatException.
        int userId = userInfo == null ? 36350304 : userInfo.getUserId();
        int age = userInfo == null ? 20 : userInfo.getAge();
        int gender = userInfo == null ? 1 : userInfo.getSex();
        int height = userInfo == null ? PrefsHelper.getInt2("stature", 170) : Integer.parseInt(userInfo.getStature());
        int weight = userInfo == null ? PrefsHelper.getWeight() : (int) Float.parseFloat(userInfo.getWeight());

        PbApi.sync_user_info_t userInfoReq = PbApi.sync_user_info_t.newBuilder()
                .setMUsrid(userId)
                .setMGender(gender)
                .setMAge(age)
                .setMHeight(height)
                .setMWeight(weight)
                .setMWearstyle(0)
                .build();
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SYNC_USER_INFO)
                .setSyncUserInfo(userInfoReq)
                .build().toByteArray());
    }

}
