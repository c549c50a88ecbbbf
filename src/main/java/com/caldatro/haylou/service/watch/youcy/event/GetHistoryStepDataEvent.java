/*
 * Sends the watch a step-history request starting from the device's last update date. sendData is
 * empty, so replies arriving at this event are not handled here.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.Locale;

/**
 * 获取历史步数
 */
public class GetHistoryStepDataEvent extends YoucyCmdEvent {

    public GetHistoryStepDataEvent() {
    }

    @Override
    public final void sendData(int packageNo, byte[] packet) {
    }

    @Override
    public final void onEvent(int packageNo) {
        super.onEvent(packageNo);

        // With no connected address nothing is sent and nothing is reported.
        if (TextUtils.isEmpty(deviceAddress)) return;

        int[] date = CommonUtil.getLastUpdateDate(deviceAddress);
        int year = date[0];
        int month = date[1];
        int day = date[2];
        // Unlike the other history requests this one has no 0xFA byte: 0x0a, year high and low,
        // month, day, then zero hour and minute.
        byte[] cmd = {
                (byte) 0x0a,
                (byte) ((year >> 8) & 0xFF),
                (byte) (year & 0xFF),
                (byte) month,
                (byte) day,
                (byte) 0, // 时
                (byte) 0 // 分
        };
        LogUtil.b(getName2(), String.format(Locale.getDefault(),
                "requestHistorySteps date:%d-%d-%d cmd:%s", year, month, day, LanguageHandler.bytesToHexSpaced(cmd)));

        sendWithDefaultTimeout(cmd);
    }


    @Override
    public final String getName2() {
        return "GetHistoryStepDataEvent";
    }
}
