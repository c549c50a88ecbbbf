/*
 * Process-wide voice and audio state reached through a lazily created singleton: buffers for
 * pending, session, frame, tail, audio and third-party bytes, authorization and report results,
 * cached offline-voice info and raw waiter lists. parseAudioData walks a flag-prefixed payload,
 * turning a type field into the audio type and a stream field into a file written by saveFile,
 * which uses isInsideDirectory to refuse a path that resolves outside the target folder. The
 * static methods read and write no instance state.
 */
package device2;

import com.yc.nadalsdk.bean.smart.SmartAudioDataInfo;
import com.yc.nadalsdk.bean.smart.SmartOfflineVoiceInfo;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 智能设备语音数据管理类
 */
public final class SmartVoiceManager {

    public static volatile SmartVoiceManager mInstance = null;

    public int dataLimit = 408;

    public final ArrayList voiceReportWaiters = new ArrayList<>();
    public final ArrayList offlineVoiceLatches = new ArrayList<>();

    public final ArrayList voiceCallbacks = new ArrayList<>();

    public byte[] pendingData = new byte[0];
    public long timestamp = 0;
    public byte[] sessionData = new byte[0];
    public byte[] frameData = new byte[0];
    public byte[] tailData = new byte[0];

    public final ArrayList authorizationLatches = new ArrayList<>();
    public byte[] responseBytes = new byte[0];
    public byte[] pendingBytes = new byte[0];
    public final ArrayList authenticationLatches = new ArrayList<>();
    public final ArrayList transmitList = new ArrayList<>();

    public boolean voiceReportResult = false;
    public int authorizationResult = 2;

    public String audioType;

    public SmartOfflineVoiceInfo offlineVoiceInfo;
    // the replies (group 4518) whose requests this version does not hold, and the audio and third-party data coming in
    public final ArrayList commandAB02Waiters = new ArrayList<>();
    public final ArrayList commandAB05Waiters = new ArrayList<>();
    public byte[] audioData = new byte[0];
    public byte[] audioPackets = new byte[0];
    public String audioName;
    public int imageTotalSize;
    public byte[] thirdPartyData = new byte[0];
    public byte[] thirdPartyPackets = new byte[0];



    /**
     * 获取单例实例
     *
     * @return SmartVoiceManager 实例
     */
    public static SmartVoiceManager getInstance() {
        // Outer check skips locking once created; inner check under the lock prevents a second
        // instance when two threads race.
        if (mInstance == null) {
            synchronized (SmartVoiceManager.class) {
                if (mInstance == null) {
                    mInstance = new SmartVoiceManager();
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
        // Byte 4 is the width of the big-endian value at byte 5: count 2 with 00 FF gives 255,
        // count 0 gives 0, and counts of 4 or more read four bytes.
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

    public static SmartAudioDataInfo parseAudioData(byte[] bytes) {
        int valueLength = 0;
        int headerLength = 0;
        SmartAudioDataInfo audioDataInfo = new SmartAudioDataInfo();
        // 下一个字段的位置由上一次解析得到的值长度与头长度决定
        for (int index = 0; index < bytes.length; index = index + 1 + headerLength + valueLength) {
            // A type field is the flag, a one-byte length and that many ASCII bytes, so the step
            // is 1 + 1 + length: with 01 03 and three type bytes at index 0, the next field starts
            // at 5. An unknown flag leaves headerLength and valueLength unchanged, so the index
            // moves by the previous step, which is 1 before any field is read.
            int flag = bytes[index] & 0xFF;
            switch (flag) {
                case 1:// 类型
                    valueLength = bytes[index + 1] & 0xFF;
                    byte[] typeBuffer = new byte[valueLength];
                    System.arraycopy(bytes, index + 2, typeBuffer, 0, valueLength);
                    audioDataInfo.setAudioType(GBUtils.getInstance().asciiByteToString(typeBuffer));
                    headerLength = 1;
                    break;
                case 2:// 文件流
                    // The stream skips four header bytes after the flag and takes every remaining
                    // byte, so with flag 2 at index 5 the data runs from 10 to the end and the
                    // loop then exits.
                    int dataStart = index + 5;
                    valueLength = bytes.length - dataStart;
                    audioDataInfo.setAudioSize(valueLength);
                    byte[] fileBuffer = new byte[valueLength];
                    System.arraycopy(bytes, dataStart, fileBuffer, 0, valueLength);
                    // The name uses the audio type set when this field is reached, so a type field
                    // placed after the stream does not change it; calls with the same type reuse
                    // one name, and FileOutputStream replaces the earlier file.
                    String fPath = UteBleClient.getContext().getExternalFilesDir(null) + "/utesdk/smart";
                    audioDataInfo.setFile(saveFile(fPath, "tmpAudio." + audioDataInfo.getAudioType(), fileBuffer));
                    headerLength = 4;
                    break;
            }
        }
        return audioDataInfo;
    }

    public static File saveFile(String saveDirectory, String fileName, byte[] byteDatas) {
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        File savePath;
        File outputFile = null;
        // Returns the written file, or null when the target resolves outside saveDirectory, when
        // any step throws (including the canonical-path lookup), or when closing the buffered
        // stream fails.
        String outputName = saveDirectory + File.separator + fileName;
        try {
            savePath = new File(saveDirectory);
            if (!savePath.exists() && !savePath.isDirectory()) {//检查是否有该路径，没有则创建
                savePath.mkdirs();
            }
            File candidate = new File(outputName);
            // A fileName such as ../x resolves outside the folder and is refused before any stream
            // is opened.
            if (!isInsideDirectory(savePath, candidate)) {
                return null;
            }
            outputFile = candidate;
            fos = new FileOutputStream(outputFile);
            bos = new BufferedOutputStream(fos);
            bos.write(byteDatas);
        } catch (Exception e) {
            e.printStackTrace();
            outputFile = null;
        } finally {
            // Closing the buffered stream flushes its remaining bytes, so a failure here means the
            // content may be incomplete and the result becomes null; a failure closing fos alone
            // keeps the result.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                    outputFile = null;
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return outputFile;
    }

    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        // Canonical paths resolve .. and symbolic links, and the trailing separator keeps a
        // sibling such as /data/smart2/a from matching the base /data/smart.
        String base = directory.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }
}
