/*
 * Collects a standalone log from the device over several reply packets, checks the whole buffer
 * against a CRC32 sent in the final packet, and splits it into log entries. handleResponse is the
 * only entry point. Chunks build up in logBuffer across calls, and only the final packet or a
 * too-short reply sets resultCode and signals logWaiters, so callers blocked on that list wake
 * once per transfer. A second reply code sets success and signals clearWaiters.
 */
package app.ble.train;

import com.yc.nadalsdk.bean.DeviceStandaloneLogInfo;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.watchface.open.WatchFaceUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class DeviceStandaloneLogManager {

    public static volatile DeviceStandaloneLogManager instance;
    public int resultCode;
    public final ArrayList<CountDownLatch> logWaiters;
    public final ArrayList<CountDownLatch> clearWaiters;
    /**
     * The buffer grows across calls, from a packet with index 0 up to the final packet. It is
     * replaced, not cleared, when the next transfer starts.
     */
    public byte[] logBuffer;
    public ArrayList<DeviceStandaloneLogInfo> logs;

    public DeviceStandaloneLogManager() {
        this.resultCode = 408;
        this.logWaiters = new ArrayList<>();
        this.clearWaiters = new ArrayList<>();
        this.logBuffer = new byte[0];
        this.logs = new ArrayList<>();
    }

    public static DeviceStandaloneLogManager getInstance() {
        if (instance == null) {
            synchronized (DeviceStandaloneLogManager.class) {
                if (instance == null) {
                    instance = new DeviceStandaloneLogManager();
                }
            }
        }
        return instance;
    }

    /**
     * At least four bytes are needed for the command, which is read big-endian from bytes 2 and 3.
     * 43521 is AA 01 (log data) and 43777 is AB 01. Any other command is ignored and nothing is
     * signalled.
     */
    public final void handleResponse(byte[] data) {
        if (data == null || data.length < 4) {
            return;
        }
        int command = ((data[2] << 8) & 65280) | (data[3] & 255);
        if (command == 43521) {
            ArrayList<CountDownLatch> waiters = this.logWaiters;
            // A log packet needs four index bytes after the command. A shorter one ends the wait
            // with 410 instead of leaving callers blocked.
            if (data.length < 8) {
                this.resultCode = 410;
                CountDownLatchUtil.getInstance().mySignal(waiters);
                return;
            }
            // -3 marks the final packet that carries the CRC32 of the collected data
            int packetIndex = ((data[4] & 255) << 24) | ((data[5] & 255) << 16) | ((data[6] & 255) << 8) | (data[7] & 255);
            // In an ordinary packet the payload starts at byte 8. Index 0 starts a fresh buffer
            // and any other index appends, whatever its value, so data is kept in arrival order.
            if (packetIndex != -3) {
                int length = data.length - 8;
                byte[] chunk = new byte[length];
                System.arraycopy(data, 8, chunk, 0, length);
                if (packetIndex == 0) {
                    this.logBuffer = chunk;
                    return;
                } else {
                    this.logBuffer = ByteDataUtil.getInstance().copyTwoArrays(this.logBuffer, chunk);
                    return;
                }
            }
            // If the final packet lacks the four CRC bytes at 8 to 11, the transfer ends with 410.
            if (data.length < 12) {
                this.resultCode = 410;
                CountDownLatchUtil.getInstance().mySignal(waiters);
                return;
            }
            // Reading into a long keeps the device CRC unsigned, so a top byte of 0x80 or more
            // still compares equal to the computed CRC32.
            long bleCrc32 = ((data[8] & 0xffL) << 24) | ((data[9] & 0xffL) << 16) | ((data[10] & 0xffL) << 8) | (data[11] & 0xffL);
            long calculateCrc32 = WatchFaceUtil.getInstance().calculateCrc32(this.logBuffer);
            StringBuilder builder = android.support.v4.media.a_2.d(bleCrc32, "DeviceStandaloneLog bleCrc32 = ", ",appCrc32 = ");
            builder.append(calculateCrc32);
            builder.append(",mDeviceStandaloneLogData.length = ");
            androidx.collection.a_2.d(this.logBuffer.length, builder);
            // Entries are parsed only when the two CRC values match. On a mismatch, logs keeps its
            // previous list and resultCode becomes 702. The waiters are released in both cases.
            if (bleCrc32 == calculateCrc32) {
                this.logs = parseLogs(this.logBuffer);
                this.resultCode = 100000;
            } else {
                this.resultCode = 702;
            }
            CountDownLatchUtil.getInstance().mySignal(waiters);
            return;
        }
        if (command == 43777) {
            this.resultCode = 100000;
            CountDownLatchUtil.getInstance().mySignal(this.clearWaiters);
        }
    }

    /**
     * The first byte is the entry count. Entries start at offset 5, or at 1 when the data is
     * shorter than five bytes. Each 24-byte header holds a little-endian timestamp (bytes 0 to 3),
     * a little-endian content length (4 to 7), the type (8), a 4-byte flag (9 to 12) and 11
     * reserved bytes (13 to 23); the UTF-8 content follows.
     */
    private ArrayList<DeviceStandaloneLogInfo> parseLogs(byte[] logData) {
        ArrayList<DeviceStandaloneLogInfo> logList = new ArrayList<>();
        if (logData == null || logData.length == 0) {
            return logList;
        }
        int logCount = logData[0] & 255;
        int offset = 5;
        if (logData.length < 5) {
            offset = 1;
        }
        LogUtils.e("DeviceStandaloneLog logCount = " + logCount);
        for (int index = 0; index < logCount; index++) {
            // each entry has a 24-byte header followed by its content
            int contentStart = offset + 24;
            if (contentStart > logData.length) {
                LogUtils.e("DeviceStandaloneLog header length illegal,index = " + index);
                return logList;
            }
            DeviceStandaloneLogInfo deviceStandaloneLogInfo = new DeviceStandaloneLogInfo();
            deviceStandaloneLogInfo.setTimestamp((logData[offset] & 0xffL) | ((logData[offset + 1] & 0xffL) << 8)
                    | ((logData[offset + 2] & 0xffL) << 16) | ((logData[offset + 3] & 0xffL) << 24));
            int contentLength = (logData[offset + 4] & 255) | ((logData[offset + 5] & 255) << 8)
                    | ((logData[offset + 6] & 255) << 16) | ((logData[offset + 7] & 255) << 24);
            deviceStandaloneLogInfo.setLogType(logData[offset + 8] & 255);
            byte[] logFlag = new byte[4];
            System.arraycopy(logData, offset + 9, logFlag, 0, 4);
            deviceStandaloneLogInfo.setLogFlag(logFlag);
            byte[] reserved = new byte[11];
            System.arraycopy(logData, offset + 13, reserved, 0, 11);
            deviceStandaloneLogInfo.setReserved(reserved);
            int contentEnd = contentStart + contentLength;
            // A length with its top bit set reads as negative, and a length that runs past the
            // data also stops parsing. In both cases the entries already read are returned.
            if (contentLength < 0 || contentLength > logData.length - contentStart) {
                StringBuilder message = new StringBuilder("DeviceStandaloneLog content length illegal,index = ").append(index).append(",dataLength = ").append(contentLength).append(",offset = ");
                message.append(contentStart);
                LogUtils.e(message.toString());
                return logList;
            }
            byte[] content = new byte[contentLength];
            System.arraycopy(logData, contentStart, content, 0, contentLength);
            deviceStandaloneLogInfo.setContent(new String(content, StandardCharsets.UTF_8));
            logList.add(deviceStandaloneLogInfo);
            // Example: with a count of 2 and a first content length of 10, the first header spans
            // 5 to 28, its text 29 to 38, and the second entry starts at 39.
            offset = contentEnd;
        }
        return logList;
    }
}
