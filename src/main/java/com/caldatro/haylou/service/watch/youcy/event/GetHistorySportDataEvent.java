/*
 * Requests sport history from the device's last update date and routes each reply to the parsers
 * inherited from SportEvent. Types 0x11, 0x22, 0x33 and 0x44 go to parseRealTimeData, as does a
 * four-byte type-0 packet whose last byte is 1; every other packet goes to parseRecordData.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.Locale;

public class GetHistorySportDataEvent extends SportEvent {

    public GetHistorySportDataEvent() {
    }

    /// 获取运动历史数据
    @Override
    public final void sendData(int packageNo, byte[] packet) {
        try {
            // The second byte, read unsigned, selects the parser.
            int cmdType = packet[1] & 0xFF;
            switch (cmdType) {
                case 0x11:
                case 0x22:
                case 0x33:
                case 0x44:
                    parseRealTimeData(packet);
                    break;
                case 0x00:
                    // A four-byte type-0 packet ending in 1 counts as real-time data; any other
                    // type-0 packet is treated as a record.
                    if (packet.length == 4 && (packet[3] & 0xFF) == 1) {
                        parseRealTimeData(packet);
                    } else {
                        parseRecordData(packageNo, packet);
                    }
                    break;
                default:
                    parseRecordData(packageNo, packet);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onEvent(int packageNo) {
        super.onEvent(packageNo);

        // A missing bound device or empty address fails the request before anything is sent.
        if (deviceTable == null || TextUtils.isEmpty(deviceAddress)) {
            notifyEventError(packageNo, new Throwable("getHistoryStepData error, boundedDevice is null"));
            return;
        }
        int[] date = CommonUtil.getLastUpdateDate(deviceTable.getAddress());
        int year = date[0];
        int month = date[1];
        int day = date[2];

        LogUtil.b(getName2(), String.format(Locale.getDefault(),
                "year is %1d, month is %1d, day is %1d", year, month, day));

        // Request bytes are 0x19, 0xFA, year high and low, month, day, with hour and minute fixed
        // at 0.
        byte[] cmd = {
                (byte) 0x19,
                (byte) 0xFA,
                (byte) ((year >> 8) & 0xFF),
                (byte) (year & 0xFF),
                (byte) month,
                (byte) day,
                (byte) 0, // 时
                (byte) 0 // 分
        };

        sendWithDefaultTimeout(cmd);
        LogUtil.b("GPSHistoryEvent",String.format("运动记录查询：%d-%d-%d-%d-%d", year, month, day, 0, 0));
    }

    @Override
    public final String getName2() {
        return "GetHistorySportDataEvent";
    }
}
