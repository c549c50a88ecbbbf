/*
 * Process-wide state for smart glasses, reached through a lazily created singleton: cached
 * glasses, video-parameter and state beans, a byte buffer, a busy flag, a result int and many raw
 * lists used as queues and waiter collections. Static helpers decode replies without touching that
 * state: parseLength and parseLongValue read big-endian numbers whose width comes from byte 4,
 * while parseVideoParameters and parseStoreInfo split a payload with DataPacketUtil and copy each
 * flagged value into a new bean. Every field is public, so all holders of the instance share and
 * may change the same values.
 */
package device2;

import com.caldatro.module_device.setting.viewmodel.DataPacketUtil;

import com.yc.nadalsdk.bean.DevicePacketDataInfo;
import com.yc.nadalsdk.bean.smart.GlassesInfo;
import com.yc.nadalsdk.bean.smart.GlassesStateInfo;
import com.yc.nadalsdk.bean.smart.GlassesStoreInfo;
import com.yc.nadalsdk.bean.smart.SmartWifiListInfo;
import com.yc.nadalsdk.bean.smart.VideoParametersInfo;

import java.util.ArrayList;

public final class GlassesManager {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile GlassesManager mInstance = null;

    public byte[] data = new byte[0];

    public int dataLimit = 408;

    public GlassesInfo glassesInfo;

    public VideoParametersInfo videoParameters;

    public GlassesStateInfo glassesState;

    public boolean busy = false;

    public final ArrayList photoList = new ArrayList<>();
    public final ArrayList videoList = new ArrayList<>();
    public final ArrayList audioList = new ArrayList<>();
    public final ArrayList settingsList = new ArrayList<>();
    /**
     * Unlike the lists around it, wifiList and queue are not final, so a caller may swap in a new
     * list and any reference taken earlier keeps pointing at the old one.
     */
    public ArrayList wifiList = new ArrayList<>();
    public final ArrayList statusList = new ArrayList<>();
    public final ArrayList fileList = new ArrayList<>();
    public final ArrayList thumbnailList = new ArrayList<>();

    public final ArrayList deleteList = new ArrayList<>();
    public final ArrayList transferList = new ArrayList<>();
    public final ArrayList syncList = new ArrayList<>();
    public final ArrayList eventList = new ArrayList<>();
    public final ArrayList callbackList = new ArrayList<>();
    public final ArrayList errorList = new ArrayList<>();
    public final ArrayList netInfoLatches = new ArrayList<>();
    public final ArrayList pushStreamLatches = new ArrayList<>();
    public final ArrayList calibrateWaiters = new ArrayList<>();
    public final ArrayList wifiListLatches = new ArrayList<>();

    public ArrayList queue = new ArrayList<>();
    public int count = 0;

    /**
     * Created eagerly, unlike glassesInfo, videoParameters and glassesState, which stay null until
     * assigned, so callers can read it without a null check.
     */
    public SmartWifiListInfo wifiListInfo = new SmartWifiListInfo();
    // the replies (group 4516) whose requests this version does not hold, and the Wi-Fi names the glasses list
    public final ArrayList<String> wifiNames = new ArrayList<>();
    /**
     * A plain int field, so it reads 0 until a result is stored.
     */
    public int commandAB06Result;
    public final ArrayList commandAB01Waiters = new ArrayList<>();
    public final ArrayList commandAB02Waiters = new ArrayList<>();
    public final ArrayList commandAB03Waiters = new ArrayList<>();
    public final ArrayList commandAB04Waiters = new ArrayList<>();
    public final ArrayList commandAB05Waiters = new ArrayList<>();
    public final ArrayList commandAB06Waiters = new ArrayList<>();
    public final ArrayList commandAB07Waiters = new ArrayList<>();
    public final ArrayList commandAB09Waiters = new ArrayList<>();
    public final ArrayList commandAB0AWaiters = new ArrayList<>();
    public final ArrayList commandAB0CWaiters = new ArrayList<>();
    public final ArrayList commandAB0DWaiters = new ArrayList<>();
    public final ArrayList commandAB0EWaiters = new ArrayList<>();
    public final ArrayList commandAB10Waiters = new ArrayList<>();

    public static GlassesManager getInstance() {
        // The outer check avoids locking once the instance exists; the inner one stops two racing
        // threads from each creating an instance.
        if (mInstance == null) {
            synchronized (GlassesManager.class) {
                if (mInstance == null) {
                    mInstance = new GlassesManager();
                }
            }
        }
        return mInstance;
    }

    public static int parseLength(byte[] data) {
        if (data == null || data.length < 5) return 0;
        // Byte 4 gives the byte count: 0 gives 0, 1 to 3 read that many bytes from byte 5, and 4
        // or more read four, e.g. count 1 with 0x7F gives 127.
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

    public static long parseLongValue(byte[] data) {
        long value = 0;
        // Null or fewer than five bytes gives 0.
        if (data == null || data.length < 5) return value;
        // 第 5 个字节表示后面数据的长度（字节数）
        int packetLength = data[4] & 0xFF;
        // Unlike parseLength, the count in byte 4 has no cap at four, so up to eight bytes fit the
        // long: count 3 with bytes 00 10 00 gives 0x001000 = 4096, and count 0 gives 0.
        for (int i = 0; i < packetLength; i++) {
            // 从第 6 个字节开始按大端拼接长整型数据
            value = (value << 8) | (data[i + 5] & 0xFFL);
        }

        return value;
    }

    public static VideoParametersInfo parseVideoParameters(int len, byte[] data) {
        // 解析数据
        ArrayList<DevicePacketDataInfo> dataPackets = DataPacketUtil.parseDataPackets(len, 1, 1, data);
        // len goes straight through as DataPacketUtil's first argument, where parseStoreInfo
        // passes 0 and DeviceManager.parseBatteryInfo passes 5.
        VideoParametersInfo videoParameters = new VideoParametersInfo();

        // 遍历解析出的每个数据包
        for (int i = 0; i < dataPackets.size(); i++) {
            int type = dataPackets.get(i).getFlag();  // 获取数据包类型
            int length = dataPackets.get(i).getLength();  // 获取数据包长度
            byte[] valueData = dataPackets.get(i).getPacketData();  // 获取数据值（字节数组）
            int intValue = dataPackets.get(i).getPacketValue();  // 获取整数值

            // 解析不同类型数据
            switch (type) {
                // Flags 1, 2 and 3 fill width, height and frame rate from the packet's integer
                // value; other flags are skipped, and a field with no matching packet keeps the
                // bean's default.
                case 1:
                    videoParameters.setVideoWidth(intValue);
                    break;
                case 2:
                    videoParameters.setVideoHeight(intValue);
                    break;
                case 3:
                    videoParameters.setVideoFrameRate(intValue);
                    break;
            }
        }
        return videoParameters;
    }

    public static GlassesStoreInfo parseStoreInfo(byte[] data) {
        // Same splitting as parseVideoParameters with 0 as the first argument; flags 1 to 6 take
        // the packet's int value, while 7 and 8 rebuild a long from the raw bytes.
        ArrayList<DevicePacketDataInfo> dataPackets = DataPacketUtil.parseDataPackets(0, 1, 1, data);
        GlassesStoreInfo offlineVoiceInfo = new GlassesStoreInfo();

        // 遍历解析出的每个数据包
        for (int i = 0; i < dataPackets.size(); i++) {
            int type = dataPackets.get(i).getFlag();  // 获取数据包类型
            int length = dataPackets.get(i).getLength();  // 获取数据包长度
            byte[] valueData = dataPackets.get(i).getPacketData();  // 获取数据值（字节数组）
            int intValue = dataPackets.get(i).getPacketValue();  // 获取整数值

            // 解析不同类型数据
            switch (type) {
                case 1:
                    offlineVoiceInfo.setTotalPictures(intValue);
                    break;
                case 2:
                    offlineVoiceInfo.setNewTakenPictures(intValue);
                    break;
                case 3:
                    offlineVoiceInfo.setTotalRecordAudio(intValue);
                    break;
                case 4:
                    offlineVoiceInfo.setNewRecordAudio(intValue);
                    break;
                case 5:
                    offlineVoiceInfo.setTotalRecordVideo(intValue);
                    break;
                case 6:
                    offlineVoiceInfo.setNewRecordVideo(intValue);
                    break;
                case 7:
                    // Building a long from the raw bytes keeps sizes beyond int range, e.g. 01 00
                    // 00 00 00 gives 2^32 = 4294967296; an empty byte array gives 0.
                    long maxSpace = 0L;
                    for (byte b : valueData) {
                        maxSpace = (maxSpace << 8) | (b & 0xFFL); // 将每个字节依次拼接成一个长整型
                    }
                    offlineVoiceInfo.setMaxSpace(maxSpace);
                    break;
                case 8:
                    long freeSpace = 0L;
                    for (byte b : valueData) {
                        freeSpace = (freeSpace << 8) | (b & 0xFFL); // 将每个字节依次拼接成一个长整型
                    }
                    offlineVoiceInfo.setFreeSpace(freeSpace);
                    break;
            }
        }
        return offlineVoiceInfo;
    }
}
