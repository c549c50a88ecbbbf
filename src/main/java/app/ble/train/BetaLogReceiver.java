/*
 * Collects a runtime log that the device sends in numbered packets and writes it, as hex text, to
 * a file supplied by the registered callback. handlePacket reads the command from bytes 2 and 3. A
 * header packet starts a transfer, records the total length, asks the callback for a file and
 * reports progress, and continuation packets append to receivedBytes. The end marker writes the
 * file, reports completion or failure and signals waitLatches. The callback must be set before the
 * header arrives for a file to be obtained, and a separate command forwards device log events to
 * listeners.
 */
package app.ble.train;

import android.text.TextUtils;

import com.yc.nadalsdk.bean.LogFeedback;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.ByteDataUtil;
import com.yc.nadalsdk.utils.open.CountDownLatchUtil;
import com.yc.nadalsdk.utils.open.GBUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Receives the runtime beta log from the device and writes it to a file.
 */
public final class BetaLogReceiver {
    public static BetaLogReceiver instance;

    /**
     * Lazy singleton under the class lock. callback and logFile are left null here and must be
     * assigned from outside.
     */
    public synchronized static BetaLogReceiver getInstance() {
        if (instance == null) {
            instance = new BetaLogReceiver();
            instance.receivedBytes = new byte[0];
            instance.totalLength = 0;
            instance.receivedLength = 0;
            instance.waitLatches = new ArrayList();
        }
        return instance;
    }

    /**
     * Payload bytes of the current transfer: the header packet replaces it and each continuation
     * packet extends it.
     */
    public byte[] receivedBytes;
    public int totalLength;
    public int receivedLength;
    public FileService.MultiCallback callback;
    public ArrayList waitLatches;
    /**
     * Set only when onStart returns a file and never cleared, so a later transfer whose onStart
     * returns null reuses this file.
     */
    public File logFile;

    public final void handlePacket(byte[] mValue) {
        int flagCommand = ((0x0000 | ((mValue[2] & 0xff) << 8)) | (mValue[3] & 0xff));
        switch (flagCommand) {
            case 0xAC01: {
                // Event type 1 carries only an event byte at index 5, and type 2 adds an info byte
                // at index 6. Any other type still sends an empty LogFeedback.
                int type = mValue[4] & 0xff;
                LogFeedback bean = new LogFeedback();
                if (type == 1) {
                    int flag0 = mValue[5] & 0xff;
                    bean.setEventType(flag0);
                } else if (type == 2) {
                    int flag0 = mValue[5] & 0xff;
                    int info0 = mValue[6] & 0xff;
                    bean.setEventType(flag0);
                    bean.setEventInfo(info0);
                }
                UteListenerManager.getInstance().onNotify(new Notify(2571, bean));
                break;
            }
            case 0xAA04: {
                // Bytes 4 and 5 form a big-endian sub-flag. Masking after the shift drops the sign
                // bits of a negative byte, so 0xFD, 0xFD gives 0xFDFD.
                int type = mValue[4] << 8 & 0xff00;
                int subFlag = type | (mValue[5] & 0xff);
                // 0xFDFD marks the end of the transfer
                if (subFlag == 0xFDFD) {
                    int errorCode = mValue[6] & 0xff;
                    LogUtils.debug("betaData =" + GBUtils.getInstance().bytes2HexString(receivedBytes));
                    // write the hex dump in lines of 320 characters
                    String input = GBUtils.getInstance().bytes2HexString(receivedBytes);
                    // Lines hold 320 characters each: for example a 700-character dump is written
                    // as lines of 320, 320 and 60, each ending in a newline.
                    int chunkSize = 320;
                    int length = input.length();
                    StringBuilder output = new StringBuilder();
                    for (int i = 0; i < input.length(); i += chunkSize) {
                        output.append(input.substring(i, Math.min(i + chunkSize, length))).append("\n");
                    }
                    File outFile = logFile;
                    String resultData = output.toString();
                    // An empty transfer or a missing file skips the write, yet the completion
                    // report below still depends only on logFile being set.
                    if (!TextUtils.isEmpty(resultData) && outFile != null) {
                        LogUtils.i("writeFile eists=" + outFile.exists() + ",outFile=" + outFile);
                        if (!outFile.exists()) {
                            try {
                                outFile.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                        try {
                            // FileWriter on a File replaces any earlier content of the file rather
                            // than appending.
                            FileWriter writer = new FileWriter(outFile);
                            try {
                                writer.flush();
                                writer.write(resultData);
                            } finally {
                                writer.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        LogUtils.i("outFile.length() =" + outFile.length());
                    }
                    if (callback != null) {
                        if (logFile != null) {
                            callback.onCompleted(logFile.getName());
                        } else {
                            callback.onFail(701, new Throwable("no data"));
                        }
                    }
                    CountDownLatchUtil.getInstance().mySignal(waitLatches);
                    // Returns straight away so the header and continuation handling below is
                    // skipped.
                    return;
                }
                if (subFlag == 0x0000) {
                    // Bytes 6 to 9 hold the total length big-endian, so 0x00 0x00 0x12 0x34 gives
                    // 4660. Payload starts at byte 10.
                    int totalLength = ((mValue[6] & 0xff) << 24) |
                            ((mValue[7] & 0xff) << 16) |
                            ((mValue[8] & 0xff) << 8) | (mValue[9] & 0xff);
                    this.totalLength = totalLength;
                    LogUtils.d("betaData total=" + totalLength);
                    byte[] data = new byte[mValue.length - 10];
                    System.arraycopy(mValue, 10, data, 0, data.length);
                    receivedBytes = data;
                    LogUtils.i("betaData 1=" + GBUtils.getInstance().bytes2HexString(receivedBytes));
                    String address = UteBleClient.getUteBleClient().getDeviceAddress();
                    String fileName;
                    // With a device address the name is a yyyyMMddHHmmss timestamp, the address
                    // and a fixed suffix; without one, only the fixed name is used.
                    if (!TextUtils.isEmpty(address)) {
                        Date date = new Date(System.currentTimeMillis());
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                        String time = sdf.format(date);
                        fileName = time + "_" + address + "_runtimeBetaLogFile.log";
                    } else {
                        fileName = "runtimeBetaLogFile.log";
                    }
                    String[] fileNames = new String[1];
                    fileNames[0] = fileName;

                    if (callback != null) {
                        callback.onFound(fileNames);
                        String fileNameStart = fileNames[0];
                        File file = callback.onStart(fileNameStart);
                        LogUtils.i("onstart file=" + file);
                        if (file != null) {
                            logFile = file;
                        }
                    }
                    if (callback != null) {
                        // Progress restarts at the header's payload size and is tracked only while
                        // a callback is set, so packets received without one leave it unchanged.
                        receivedLength = mValue.length - 10;
                        if (logFile != null) {
                            callback.onProgress(logFile.getName(), receivedLength, totalLength);
                        }
                    }

                } else {
                    // Continuation packets carry payload from byte 6. They are appended to
                    // whatever the last header left, so a header must come first in each transfer.
                    byte[] data = new byte[mValue.length - 6];
                    System.arraycopy(mValue, 6, data, 0, data.length);
                    receivedBytes = ByteDataUtil.getInstance().copyTwoArrays(receivedBytes, data);
                    LogUtils.debug("betaData 2=" + GBUtils.getInstance().bytes2HexString(receivedBytes));
                    if (callback != null) {
                        receivedLength += mValue.length - 6;
                        if (logFile != null) {
                            callback.onProgress(logFile.getName(), receivedLength, totalLength);
                        }
                    }
                }

            }
            break;
            default:
                break;
        }
    }
}
