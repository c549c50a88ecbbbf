/*
 * Process-wide headset state reached through a lazily created singleton: a connection flag, cached
 * headset info and account config, a byte buffer and raw lists for callbacks, pending and sent
 * packets, listeners and waiters. Its one helper, parseLength, decodes a big-endian number whose
 * byte count sits at index 4, in the same way as the other device managers.
 */
package device2;

import com.yc.nadalsdk.bean.smart.HeadsetAccountConfig;
import com.yc.nadalsdk.bean.smart.HeadsetInfo;

import java.util.ArrayList;

public final class HeadsetManager {

    public static volatile HeadsetManager mInstance = null;

    public byte[] data = new byte[0];

    public int dataLimit = 408;

    /**
     * Starts false and has no setter, so it changes only through direct writes to the public
     * field.
     */
    public boolean connected = false;

    public final ArrayList connectionCallbacks = new ArrayList<>();
    public final ArrayList stateCallbacks = new ArrayList<>();

    public final ArrayList pendingPackets = new ArrayList<>();
    public final ArrayList sentPackets = new ArrayList<>();

    public final ArrayList listeners = new ArrayList<>();
    // the replies (group 4517) whose requests this version does not hold
    public final ArrayList infoWaiters = new ArrayList<>();
    public final ArrayList commandAB01Waiters = new ArrayList<>();
    public final ArrayList commandAB02Waiters = new ArrayList<>();
    public final ArrayList commandAB03Waiters = new ArrayList<>();

    /**
     * Null until assigned, as is accountConfig, so readers must handle the unset case.
     */
    public HeadsetInfo headsetInfo;

    public HeadsetAccountConfig accountConfig;


    /**
     * 获取单例实例
     *
     * @return HeadsetManager 实例
     */
    public static HeadsetManager getInstance() {
        // Double-checked locking on the volatile field: one lock-free check, then a second check
        // under the class lock.
        if (mInstance == null) {
            synchronized (HeadsetManager.class) {
                if (mInstance == null) {
                    mInstance = new HeadsetManager();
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
        // With byte 4 equal to 1 the result is byte 5 alone, e.g. 0x7F gives 127; with 2, bytes 01
        // 00 give 256.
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
