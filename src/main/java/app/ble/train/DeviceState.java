/*
 * Keeps one shared device-state object, with info and battery fields, and two static parsers for
 * device replies. One parser reads a length-prefixed integer; the other maps battery flag/value
 * packets onto a BatteryInfo bean.
 */
package app.ble.train;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;

import java.util.ArrayList;

public final class DeviceState {

    public static DeviceState instance;

    public byte[] dataBuffer;
    public int resultCode;
    public int state;
    public final ArrayList<Object> waitQueue;
    public final ArrayList<Object> responseQueue;
    public final ArrayList<Object> writeQueue;
    public final ArrayList<Object> notifyQueue;
    public final ArrayList<Object> readQueue;
    public final ArrayList<Object> ackQueue;
    public DeviceInfo deviceInfo;
    public BatteryInfo batteryInfo;

    public DeviceState() {
        this.dataBuffer = new byte[0];
        // As in the other managers, resultCode starts at 408, and dataBuffer starts as an empty
        // array rather than null.
        this.resultCode = 408;
        this.state = 0;
        this.waitQueue = new ArrayList<>();
        this.responseQueue = new ArrayList<>();
        this.writeQueue = new ArrayList<>();
        this.notifyQueue = new ArrayList<>();
        this.readQueue = new ArrayList<>();
        this.ackQueue = new ArrayList<>();
    }

    /**
     * The whole method is synchronized, so every call takes the class lock. This differs from the
     * double-checked form used in the other managers.
     */
    public static synchronized DeviceState getInstance() {
        if (instance == null) {
            instance = new DeviceState();
        }
        return instance;
    }

    /**
     * 从响应字节数组中解析可变长度的整数。
     */
    public static int readIntValue(byte[] data) {
        // The length byte at index 4 sets how many big-endian bytes follow from index 5. Size 2
        // with 01 2C gives 300, size 0 or fewer than five bytes gives 0, and sizes of 4 or more
        // read four bytes. The array must hold the bytes the size names, or indexing throws.
        if (data == null || data.length < 5) {
            return 0;
        }
        int size = data[4] & 255;
        if (size != 0) {
            if (size == 1) {
                return data[5] & 255;
            } else if (size == 2) {
                return ((data[6] & 255) | ((data[5] & 255) << 8));
            } else if (size == 3) {
                return ((data[7] & 255) | ((data[6] & 255) << 8) | ((data[5] & 255) << 16));
            } else {
                return ((data[8] & 255) | ((data[7] & 255) << 8) | ((data[6] & 255) << 16) | ((data[5] & 255) << 24));
            }
        }
        return 0;
    }

    /**
     * 解析设备的电池信息。
     */
    public static BatteryInfo parseBatteryInfo(byte[] data) {
        // Each packet's flag picks a field: 1 is percent, 2 status, 3 other percent, 4 to 6 the
        // charge times, and 7 the low-battery alert, which is true only for value 1. Unknown flags
        // are skipped, and a later packet with the same flag overwrites the earlier one.
        ArrayList<DevicePacketDataInfo> packets = DataPacketUtil.parseDataPackets(5, 1, 1, data);
        BatteryInfo batteryInfo = new BatteryInfo();
        for (int i = 0; i < packets.size(); i++) {
            int flag = packets.get(i).getFlag();
            int packetValue = packets.get(i).getPacketValue();
            switch (flag) {
                case 1:
                    batteryInfo.setPercents(packetValue);
                    break;
                case 2:
                    batteryInfo.setStatus(packetValue);
                    break;
                case 3:
                    batteryInfo.setOtherPercents(packetValue);
                    break;
                case 4:
                    batteryInfo.setLastFullChargedTime(packetValue);
                    break;
                case 5:
                    batteryInfo.setLastChargedDurationTime(packetValue);
                    break;
                case 6:
                    batteryInfo.setLastChargedTime(packetValue);
                    break;
                case 7:
                    batteryInfo.setLowBatteryAlert(packetValue == 1);
                    break;
            }
        }
        return batteryInfo;
    }
}
