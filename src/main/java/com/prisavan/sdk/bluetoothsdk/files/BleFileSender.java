/*
 * Sends one file at a time to the watch as framed BLE writes and reports the outcome through a
 * Callback. init() registers a notification listener and reads the MTU; getReady() writes a 0x02
 * 0x00 request, and the matching reply either marks the sender ready or reports a device error.
 * sendFiles() requires that ready state, claims the isSending flag, wraps the bytes with an index,
 * name, length and CRC32, and streams them from a background thread, with each write waiting for
 * its callback. The caller's thread, the send thread and the listener share isSending, sendingData
 * and callback: cancel() and stop() clear sendingData and the flag so the thread stops, and
 * whichever side clears the flag reports the end.
 */
package com.prisavan.sdk.bluetoothsdk.files;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.utils.CRC32Calculator;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class BleFileSender  extends Task{

    private static final String TAG = "BleFileSender";

    /**
     * Every method has an empty default, so a caller overrides only the events it needs; success
     * comes only from done().
     */
    public interface Callback {

        default void ready() {}

        default void success() {}

        default void failed(int errorCode) {}

    }

    /**
     * sendFiles claims it with compareAndSet(false, true), and the send thread, cancel or stop
     * release it with compareAndSet(true, false), so at most one of them reports the end of a
     * transfer; release() resets it without reporting.
     */
    private final AtomicBoolean isSending = new AtomicBoolean(false);

    /**
     * Data of the transfer that owns isSending. A send thread whose data is no longer here stops
     * and leaves the flag and the callback alone.
     */
    private volatile byte[] sendingData;

    private CharacteristicChangedCallback characteristicChangedCallback;

    private BleFileSender.Callback callback;

    private final AtomicBoolean isReady = new AtomicBoolean(false);



    @Override
    public byte[] sendBytes() {
        return new byte[0];
    }

    @Override
    public DataParseState parse(byte[] data) {
        return null;
    }


    /**
     * Used until init() replaces it with BluetoothSDK.getMTU(); each frame carries at most mtu - 2
     * data bytes after its 2-byte header.
     */
    private int mtu = 247;


    /**
     * 是否需要等待设备侧回调
     */
    private boolean needWaitCallbackFromDevice = false;

    /**
     * Guards init, release, done and failed; handleGetReadyResponse and sendFiles read and write
     * callback without taking it.
     */
    private final Object lock = new Object();

    /**
     * 设备不支持错误码
     */
    public static final int ERROR_DEVICE_NOT_SUPPORTED = -600;
    /**
     * 发送文件时，数据为空错误码
     */
    public static final int ERROR_DATA_EMPTY = -400;
    /**
     * 发送文件时，系统蓝牙状态返回错误码
     */
    public static final int ERROR_BLUETOOTH_WRITE = -300;
    /**
     * 停止发送文件错误码
     */
    public static final int ERROR_USER_STOPPED = -200;
    /**
     * All seven of this class's own codes are negative multiples of 100 from -100 to -700, and the
     * only negative code in ErrorCode is -8, so none of them collides with an ErrorCode value.
     */
    public static final int ERROR_NOT_READY = -500;
    public static final int ERROR_ALREADY_SENDING = -100;

    public static final int ERROR_USER_CANCELED = -700;


    /**
     * Written as the first two bytes of each payload; it advances after each started transfer and
     * goes back to 0 once 10000 has been used, so the values sent run from 0 to 10000.
     */
    private int fileIndex = 0;

    /**
     * 从设备响应中提取错误码
     *
     * @return 错误码;
     */
    private int extractErrorCode(byte[] data) {
        // handleCharacteristicChanged already passes replies of 3 bytes or more, so a 3- or 4-byte
        // refusal has no code bytes and yields ERROR_DEVICE_NOT_SUPPORTED (-600).
        if (data.length < 5) {
            return ERROR_DEVICE_NOT_SUPPORTED;
        }
        byte[] payload = Arrays.copyOfRange(data, 3, 5);
        return BytesUtils.bytesToInt(payload);
    }


    /**
     * Must run before getReady, because the ready reply reaches this object only through the
     * listener registered here. Calling it twice registers a second listener, and release then
     * removes only the newer one.
     */
    public void init() {
        synchronized (lock) {
            characteristicChangedCallback = new CharacteristicChangedCallback() {
                @Override
                public void onCharacteristicChanged(String serviceUuid, String characteristicUuid, byte[] data) {
                    handleCharacteristicChanged(serviceUuid, characteristicUuid, data);
                }
            };
            BluetoothSDK.add8006ChangedListener(characteristicChangedCallback);
            mtu = BluetoothSDK.getMTU();
        }
    }

    private void handleCharacteristicChanged(String serviceUuid, String characteristicUuid, byte[] data) {
        // Handles only frames of 3 bytes or more with command 0x02 and type 0x00; the UUIDs are
        // not checked, and every other frame is ignored.
        if (data != null && data.length >= 3) {
            byte cmd = data[0];
            byte type = data[1];
            if (cmd == 0x02 && type == 0x00) {
                clear();
                handleGetReadyResponse(data);
            }
        }
    }



    private void handleGetReadyResponse(byte[] data) {

        // Byte 2 equal to 1 accepts the request; any other value is treated as a refusal whose
        // code is in bytes 3 and 4.
        boolean isCancel = data[2] == 0x01;
        if (isCancel) {
                isReady.set(true);
                if (data.length >= 8) {
                    // Byte 7 is a signed Java byte, so 0x01 to 0x7F set the flag and 0x00 or 0x80
                    // to 0xFF clear it; a shorter reply leaves the previous value.
                    needWaitCallbackFromDevice = data[6 + 1] > 0;
                }
                notifyReady();

        } else {
            int errorCode = extractErrorCode(data);
            notifyFailed(errorCode,callback);
        }
        // Whatever callback is stored when the reply arrives gets ready or failed and is then
        // cleared, so a later sendFiles must pass its own.
        callback = null;
    }

    private void notifyFailed(int errorCode, Callback callback) {
        if (callback != null) {
            callback.failed(errorCode);
        }
    }

    private void notifyReady() {
        if (callback != null) {
            callback.ready();
        }
    }


    /**
     * Each transfer gets its own single-thread executor; shutdown still lets the queued task run
     * to the end before the thread finishes, and the caller returns at once.
     */
    private void sendBytesByMTU(byte[] data) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new TaskRunnable(data));
        executor.shutdown();
    }


    private class TaskRunnable implements Runnable {
        private final byte[] data;

        TaskRunnable(byte[] data) {
            this.data = data;
        }

        @Override
        public void run() {
            sendBytesInChunks(data);
        }
    }

    /**
     * Writes frames one at a time, each waiting for its write callback. Example, mtu 247 and 600
     * bytes: chunks of 245, 245 and 110. Headers are 0x02 0x01, then 0x02 0x02 (245 + 245 =
     * 490 < 600), then 0x02 0x03 (490 + 110 = 600).
     */
    private void sendBytesInChunks(byte[] data) {
                int currentIndex = 0;
                boolean writeFailed = false;
                // The identity check stops this thread when cancel or stop nulls sendingData, or
                // when a newer sendFiles has replaced it, even if that newer transfer has set
                // isSending true again.
                while (currentIndex < data.length && isSending.get() && sendingData == data) {
                    byte[] buffer;
                    int chunkSize = Math.min(mtu - 2, data.length - currentIndex);
                    byte[] partialData;
                    // 确定数据头
                    if (currentIndex == 0) {
                        // 第一个数据包
                        buffer = new byte[]{0x02, 0x01};
                    } else if ((currentIndex + chunkSize) < data.length) {
                        // 中间数据包
                        buffer = new byte[]{0x02, 0x02};
                    } else {
                        // 结束数据包
                        buffer = new byte[]{0x02, 0x03};
                    }

                    // A payload that fits in one frame goes out with only the 0x02 0x01 header,
                    // because the first-frame case is checked before the end case; with mtu 247, a
                    // 58-byte payload goes as a single 60-byte write.
                    partialData = Arrays.copyOfRange(data, currentIndex, currentIndex + chunkSize);
                    byte[] dataToSend = new byte[buffer.length + partialData.length];
                    System.arraycopy(buffer, 0, dataToSend, 0, buffer.length);
                    System.arraycopy(partialData, 0, dataToSend, buffer.length, partialData.length);

                    // 同步等待当前数据发送成功
                    CountDownLatch latch = new CountDownLatch(1);
                    // A one-element array lets the anonymous callback store the result; countDown
                    // happens-before the return from await, so this thread sees the stored value.
                    boolean[] writeSuccess = {false};

                    int finalCurrentIndex = currentIndex;
                    if (printLog) {
                        Log.i(TAG, "sendBytesByMTU: " + ("(index: " + finalCurrentIndex + "): ") + HexUtil.encodeHexStr(dataToSend));
                    }
                    BleLog.i(HexUtil.encodeHexStr(dataToSend));
                    BluetoothSDK.writeData(dataToSend, "00006006-0000-1000-8000-00805f9b34fb", "00008005-0000-1000-8000-00805f9b34fb", false, 0L, new WriteCallback() {
                        @Override
                        public void onSuccess() {
                            Log.i(TAG, "写入成功回调");
                            // Passes the whole payload length and the start offset of this frame,
                            // not the number of bytes sent so far.
                            notifyProgress(data.length, finalCurrentIndex);
                            writeSuccess[0] = true;
                            latch.countDown(); // 通知当前操作成功完成
                        }

                        @Override
                        public void onFail(int failCode) {
                            writeSuccess[0] = false;
                            latch.countDown(); // 通知当前操作失败
                            Log.e(TAG, "sendBytesByMTU onFail: " + failCode);
                        }
                    });

                    try {
                        Log.i(TAG, "写入等待");
                        latch.await(); // 等待当前操作完成
                        Log.i(TAG, "等待完成");
                        // 只有当前数据发送成功，才能继续发送下一包
                        if (!writeSuccess[0] || !isSending.get()) {
                            Log.i(TAG, "不能继续: writeSuccess[0]： " + writeSuccess[0] +", isSending: " + isSending.get());
                            // If the write succeeded but cancel or stop cleared isSending, this
                            // stays false, and the final compareAndSet fails anyway, so this
                            // thread reports nothing.
                            writeFailed = !writeSuccess[0];
                            break;
                        }
                        Log.i(TAG, "已经发送了:" + chunkSize + "，延迟20ms");
                        Log.i(TAG, "currentIndex: " + (currentIndex + chunkSize));
                    } catch (InterruptedException e) {
                        // 处理中断异常
                        writeFailed = true;
                        break;
                    } finally {
                        // 更新索引，准备下一个数据包的发送
                        currentIndex += chunkSize;
                    }
                }

        Log.i(TAG, "发送完成");
                try {
                    Thread.sleep(20);
                } catch (Exception e) {
                    Log.e(TAG, "sendBytesByMTU: ", e );
                }
                // 完成所有数据包的发送
                if (sendingData == data && isSending.compareAndSet(true, false)) {
                    if (writeFailed) {
                        failed(ERROR_BLUETOOTH_WRITE);
                    } else {
                        done();
                    }
                }
            }
    /**
     * 取消发送文件
     */
    public void cancel() {
        // Cleared first, so the send loop's identity check fails on its next pass however the race
        // for the flag ends.
        sendingData = null;
        if (!isSending.compareAndSet(true, false)) {
            if (printLog) {
                Log.i(TAG, "cancel: not sending data");
            }
            return;
        }
        // The frame is written without waiting for its result, and failed(ERROR_USER_CANCELED)
        // runs straight after. If this write later fails, writeBleData calls failed again with the
        // raw code, and by then no callback is left to receive it.
        byte[] cancelBuffer = new byte[]{(byte) 0x02, (byte) 0x04, 1};
        if (printLog) {
            Log.i(TAG, "cancel: " + HexUtil.encodeHexStr(cancelBuffer));
        }
        writeBleData(cancelBuffer);
        failed(ERROR_USER_CANCELED);
    }

    /**
     * 停止发送文件
     */
    public void stop() {

        sendingData = null;
        if (!isSending.compareAndSet(true, false)) {
            if (printLog) {
                Log.i(TAG, "stop: not sending data");
            }
            return;
        }
        // Same sequence as cancel, but with the 2-byte 0x02 0x05 frame and ERROR_USER_STOPPED
        // (-200).
        byte[] stopBuffer = new byte[]{(byte)0x02, 0x05};
        if (printLog) {
            Log.i(TAG, "stop: " + HexUtil.encodeHexStr(stopBuffer));
        }
        writeBleData(stopBuffer);
        failed(ERROR_USER_STOPPED);

    }

    private void writeBleData(byte[] data) {
        BluetoothSDK.writeData(data, "00006006-0000-1000-8000-00805f9b34fb", "00008005-0000-1000-8000-00805f9b34fb", false, 0L, new WriteCallback(){
            @Override
            public void onSuccess() {
                if (printLog) {
                    Log.i(TAG, "writeBleData onSuccess");
                }

            }

            @Override
            public void onFail(int failCode) {
                // Any failed write sent through here, whether the getReady request or a cancel or
                // stop frame, ends the task through failed with the raw BLE code.
                failed(failCode);
                Log.e(TAG, "writeBleData onFail: " + failCode);
            }
        });
    }

    public BleFileSender() {
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 发送进度通知，当前为空实现
     */
    private void notifyProgress(int total, int index) {
    }

    public boolean isReady() {
        return isReady.get();
    }

    public boolean isSending() {
        return isSending.get();
    }


    /**
     * 释放资源
     */
    public void release() {
        synchronized (lock) {
            clear();
            if (characteristicChangedCallback != null) {
                BluetoothSDK.remove8006ChangedListener(characteristicChangedCallback);
            }
            characteristicChangedCallback = null;
            callback = null;
            // A send thread still running then sees the flag false and leaves its loop, and its
            // final compareAndSet fails, so no result is reported for that transfer.
            isSending.set(false);
            isReady.set(false);
        }
    }

    /**
     * Writes 0x02 0x00, then startTotal as two bytes from BytesUtils.intToBytes, then 1 and 1; the
     * answer arrives later through handleGetReadyResponse, not from this call.
     */
    public void getReady(int startTotal) {

        byte[] startTotalBytes = BytesUtils.intToBytes(startTotal, 2);

        start();
        byte[] getReadyBuffer = new byte[]{(byte) 0x02, 0x00, startTotalBytes[0], startTotalBytes[1], 1, 1};
        if (printLog) {
            Log.i(TAG, "getReady: " + HexUtil.encodeHexStr(getReadyBuffer));
        }
        writeBleData(getReadyBuffer);
    }

    /**
     * Checks run in this order: ready, non-empty buffer, then claiming isSending. A second call
     * during a transfer gets ERROR_ALREADY_SENDING (-100) on its own callback and leaves the
     * running transfer's callback alone.
     */
    public void sendFiles(byte[] buffer, String name, @Nullable Callback callback) {

        // These checks run before the callback below is stored. A failure here goes only to
        // the callback passed in.
        if (!isReady.get()) {
            notifyFailed(ERROR_NOT_READY, callback);
            return;
        }
        if (buffer == null || buffer.length == 0) {
            notifyFailed(ERROR_DATA_EMPTY, callback);
            return;
        }

        if (!isSending.compareAndSet(false, true)) {
            notifyFailed(ERROR_ALREADY_SENDING, callback);
            return;
        }
        if (printLog) {
            Log.e(TAG, "sendFiles: 开始发送：" + name + ", 文件大小：" + buffer.length);
        }
        this.callback = callback;

        try {
            // A null name throws inside makeFinalData and ends up in the catch below as
            // ERROR_DATA_EMPTY.
            byte[] finalData = makeFinalData(buffer, name);
            sendingData = finalData;
            sendBytesByMTU(finalData);
            // The index advances only after the payload has been built with the old value, so the
            // first file goes out with index 0.
            fileIndex += 1;
            if (fileIndex > 10000) {
            fileIndex = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "sendFiles: ", e );
            failed(ERROR_DATA_EMPTY);
        }
    }



    /**
     * Builds the payload from a 2-byte fileIndex, a 32-byte name field, a 4-byte content length, 4
     * zero bytes, the content zero-padded to a multiple of 4, and a 4-byte CRC32 of the padded
     * content. Example: a 10-byte file pads to 12 bytes (10 % 4 = 2, so 2 are added), and the
     * payload is 2 + 32 + 4 + 4 + 12 + 4 = 58 bytes, with 12 in the length field.
     */
    private byte[] makeFinalData(byte[] buffer, String name) {

        if (buffer.length % 4 > 0) {
            //文件需要补 4 的倍数
            byte[] paddingData = new byte[buffer.length + (4 - buffer.length % 4)];
            System.arraycopy(buffer, 0, paddingData, 0, buffer.length);
            buffer = paddingData;
        }

        byte[] typeBytes = BytesUtils.intToBytes(fileIndex, 2); // 首两位

        byte[] nameBytes = new byte[32]; // 接下来的32字节

        byte[] nameOriginBytes = name.getBytes(StandardCharsets.UTF_8);

        // UTF-8 names longer than 32 bytes are cut at byte 32, which can split a multi-byte
        // character; shorter names are zero-filled.
        System.arraycopy(nameOriginBytes, 0, nameBytes, 0, Math.min(nameOriginBytes.length, nameBytes.length));

        byte[] contentLenBytes = BytesUtils.intToBytes(buffer.length, 4); // 后面内容的长度

        byte[] unknown4Bytes = new byte[4]; // 未定义的4字节

        int finalDataLength =
                typeBytes.length + nameBytes.length + contentLenBytes.length + unknown4Bytes.length + buffer.length;
        byte[] crc32Bytes = BytesUtils.intToBytes(CRC32Calculator.calculateCRC32(buffer), 4); // CRC32校验码
        finalDataLength += crc32Bytes.length;

        byte[] result = new byte[finalDataLength];

        int index = 0;
        index = copyToArray(result, index, typeBytes);
        index = copyToArray(result, index, nameBytes);
        index = copyToArray(result, index, contentLenBytes);
        index = copyToArray(result, index, unknown4Bytes);
        index = copyToArray(result, index, buffer);
        index = copyToArray(result, index, crc32Bytes);
        BleLog.i("最后文件内容：" +HexUtil.encodeHexStr(result));
        return result;
    }

    private int copyToArray(byte[] destination, int startIndex, byte[] source) {
        System.arraycopy(source, 0, destination, startIndex, source.length);
        return startIndex + source.length;
    }


    private boolean printLog = false;

    /**
     * 设置是否将日志输出到控制台
     *
     * @param printLog 是否输出
     */
    public void setPrintLog(boolean printLog) {
        this.printLog = printLog;
    }


    /**
     * 任务结束，回调成功
     */
    @Override
    public void done() {
        // Reports success to the stored callback and clears it, so a later done or failed for the
        // same transfer finds no callback to call.
        synchronized (lock) {
            super.done();
            if (callback != null) {
                callback.success();
            }
            callback = null;
        }
    }

    @Override
    public void failed(int errorCode) {
        synchronized (lock) {
            // Also reached from writeBleData's onFail and from cancel and stop; because callback
            // is cleared here, only the first of these reaches the caller.
            clear();
            if (callback != null) {
                callback.failed(errorCode);
            }
            callback = null;
        }
    }
}
