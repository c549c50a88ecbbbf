/*
 * Process-wide holder for a device's cached battery and device info, a result code, a success
 * flag, a byte buffer and several raw lists, reached through a lazily created singleton. The
 * static helpers decode bytes without touching that state: parseLength reads a big-endian number
 * whose width is given in the header, and parseBatteryInfo splits a payload with DataPacketUtil
 * and copies each flagged integer into a new BatteryInfo. All fields are public and mutable, so
 * every caller holding the instance reads and writes the same values.
 */
package device2;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;

import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.smart.SmartDeviceInfo;

import java.util.ArrayList;

/**
 * 设备数据解析类
 * 单例模式，缓存设备信息与电池信息
 */
public final class DeviceManager {

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile DeviceManager mInstance = null;


    public byte[] buffer = new byte[0];

    public int resultCode = 408;

    public BatteryInfo batteryInfo;

    public SmartDeviceInfo deviceInfo;

    public boolean success = false;

    public final ArrayList batteryLatches = new ArrayList<>();
    public final ArrayList deviceInfoLatches = new ArrayList<>();
    public final ArrayList bluetoothNameLatches = new ArrayList<>();
    public final ArrayList macLatches = new ArrayList<>();
    public final ArrayList snLatches = new ArrayList<>();
    public final ArrayList warrantyLatches = new ArrayList<>();
    public final ArrayList languageLatches = new ArrayList<>();

    /**
     * 获取单例实例
     *
     * @return DeviceManager 实例
     */
    public static DeviceManager getInstance() {
        // The unlocked null check skips synchronisation once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating one.
        if (mInstance == null) {
            synchronized (DeviceManager.class) {
                if (mInstance == null) {
                    mInstance = new DeviceManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 按第 5 字节给出的字节数，读取其后的大端整数值
     *
     * @param data 待解析的字节数组
     */
    public static int parseLength(byte[] data) {
        // Null or fewer than five bytes gives 0, the same result as a zero-width value, so callers
        // cannot tell the two apart.
        if (data == null || data.length < 5) return 0;
        // Byte 4 is the count of value bytes read big-endian from byte 5: 02 at index 4 followed
        // by 01 2C gives 0x012C = 300, and any count of 4 or more reads four bytes.
        int lengthType = data[4] & 0xFF;
        switch (lengthType) {
            case 0:
                return 0;
            case 1:
                return data[5] & 0xFF;
            case 2:
                return ((data[5] & 0xFF) << 8) | (data[6] & 0xFF);
            case 3:
                return ((data[5] & 0xFF) << 16)
                        | ((data[6] & 0xFF) << 8)
                        | (data[7] & 0xFF);
            default:
                return ((data[5] & 0xFF) << 24)
                        | ((data[6] & 0xFF) << 16)
                        | ((data[7] & 0xFF) << 8)
                        | (data[8] & 0xFF);
        }
    }

    /**
     * 解析电池信息数据包
     *
     * @param value 字节数组数据
     * @return 解析后的 BatteryInfo 对象
     */
    public static BatteryInfo parseBatteryInfo(byte[] value) {
        // 解析数据包，通过 PacketParser 解析电池信息数据
        ArrayList<DevicePacketDataInfo> packets = DataPacketUtil.parseDataPackets(5, 1, 1, value);
        // Flags 1 to 6 fill the matching fields and other flags are skipped; a flag that appears
        // twice calls its setter again, so the later packet's value is applied.
        BatteryInfo batteryInfo = new BatteryInfo();
        // 遍历解析后的所有数据包
        for (int i = 0; i < packets.size(); i++) {
            // 获取每个数据包的类型和整数值
            int flag = packets.get(i).getFlag();  // 数据包类型
            int value2 = packets.get(i).getPacketValue();  // 数据包整数值
            // 根据数据包类型解析电池信息
            switch (flag) {
                case 1:  // 电量百分比
                    batteryInfo.setPercents(value2);
                    break;
                case 2:  // 状态
                    batteryInfo.setStatus(value2);
                    break;
                case 3:  // 另一电量百分比
                    batteryInfo.setOtherPercents(value2);
                    break;
                case 4:  // 最近一次充满电的时间
                    batteryInfo.setLastFullChargedTime(value2);
                    break;
                case 5:  // 最近一次充电时长
                    batteryInfo.setLastChargedDurationTime(value2);
                    break;
                case 6:  // 最近一次充电的时间
                    batteryInfo.setLastChargedTime(value2);
                    break;
            }
        }
        return batteryInfo;
    }
}
