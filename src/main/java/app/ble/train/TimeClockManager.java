/*
 * Decodes the device's time-clock settings into a TimeClock and provides a lazily created shared
 * instance. parseTimeClock splits the bytes into flag-tagged packets through DataPacketUtil with
 * arguments 3, 1, 1. It maps flags 0x01, 0x04, 0x08 and 0x10 onto the clock fields and skips other
 * flags. A later packet with the same flag overwrites the earlier value. The list fields and
 * protocolVersion are not read or written by either method here.
 */
package app.ble.train;

import com.google.gson.Gson;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.log.LogUtils;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;

import java.util.ArrayList;

/**
 * 时钟管理器：解析设备返回的时钟数据
 *
 * 方法树：
 *   ├─ parseTimeClock(byte[] datas)（解析时钟数据）
 *   ├─ getInstance（获取单例实例）
 */
public final class TimeClockManager {
    public static TimeClockManager instance;

    public TimeClock clock;
    public int protocolVersion = 408;
    public final ArrayList pendingList = new ArrayList<>();
    public final ArrayList pendingList2 = new ArrayList<>();
    public final ArrayList cacheList = new ArrayList<>();
    public final ArrayList queueList = new ArrayList<>();
    public final ArrayList historyList = new ArrayList<>();

    public static TimeClock parseTimeClock(byte[] datas) {
        TimeClock timeClock = new TimeClock();
        ArrayList<DevicePacketDataInfo> list = DataPacketUtil.parseDataPackets(3, 1, 1, datas);
        for (int i = 0; i < list.size(); i++) {
            int flag = list.get(i).getFlag();
            list.get(i).getLength();
            byte[] data = list.get(i).getPacketData();
            int value = list.get(i).getPacketValue();
            if (flag == 0x01) {
                timeClock.setTimeSeconds(value);
            } else if (flag == 0x04) {
                //24小时制 和12小时制
                timeClock.setDateFormat(value);
            } else if (flag == 0x08) {
                //12小时制  AM和PM
                timeClock.setTimeFormat(value);
            } else if (flag == 16) {
                //时区：最高位为正负号，第二字节为分钟偏移
                int aa = data[0] & 0xff;
                int zoneTime = 0;
                // Values of 0x80 and above are positive hours once the sign bit is removed; lower
                // values are negative. So 0x88 gives +8 and 0x05 gives -5. The packet needs at
                // least two data bytes.
                if (aa >= 0x80) {
                    zoneTime = aa - 128;
                } else {
                    zoneTime = -aa;
                }
                int minuteOffSet = data[1] & 0xff;
                timeClock.setTimeZone(zoneTime);
                timeClock.setMinuteOffset(minuteOffSet);
            }
        }
        LogUtils.i("timeDisplay =" + new Gson().toJson(timeClock));
        return timeClock;
    }

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized TimeClockManager getInstance() {
        if (null == instance) {
            instance = new TimeClockManager();
        }
        return instance;
    }
}
