/*
 * Process-wide Wi-Fi cache reached through a lazily created singleton: the last Wi-Fi state and
 * device Wi-Fi info, a byte buffer, a result code, a success flag and raw lists used as latches
 * and waiters. The static parseLength decodes a big-endian value whose byte count is given at
 * index 4, as the other managers do.
 */
package device2;

import com.yc.nadalsdk.bean.smart.DeviceWiFiInfo;
import com.yc.nadalsdk.bean.smart.WifiStateInfo;

import java.util.ArrayList;

/**
 * 智能设备 Wi-Fi 数据管理类
 * 用于管理与 Wi-Fi 配置相关的状态与数据缓存
 */
public final class SmartWifiManager {

    public static volatile SmartWifiManager mInstance = null;                      // 单例实例

    public byte[] buffer = new byte[0];
    public int resultCode = 408;
    public WifiStateInfo wifiStateInfo;                                            // Wi-Fi 状态信息
    /**
     * Both beans start null until assigned, so readers must check them before use.
     */
    public DeviceWiFiInfo wifiInfo;
    public boolean success = false;

    public final ArrayList wifiInfoLatches = new ArrayList<>();
    public final ArrayList wifiStateLatches = new ArrayList<>();
    public final ArrayList passwordLatches = new ArrayList<>();
    public final ArrayList ssidLatches = new ArrayList<>();
    public final ArrayList wifiSwitchLatches = new ArrayList<>();
    // the replies (group 4515) whose requests this version does not hold
    public final ArrayList commandAB01Waiters = new ArrayList<>();
    public final ArrayList commandAB03Waiters = new ArrayList<>();
    public final ArrayList commandAB04Waiters = new ArrayList<>();

    /**
     * 获取单例实例
     *
     * @return SmartWifiManager 实例
     */
    public static SmartWifiManager getInstance() {
        // Lock-free check first, then a second check under the class lock so racing threads create
        // one instance.
        if (mInstance == null) {
            synchronized (SmartWifiManager.class) {
                if (mInstance == null) {
                    mInstance = new SmartWifiManager();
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
        if (data == null || data.length < 5) return 0;
        // Count 3 at index 4 with bytes 01 00 00 from index 5 gives 65536; null or under five
        // bytes gives 0.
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
}
