/*
 * Sends one map file to the device and reports progress, completion and errors to a
 * CRPTransListener. startTransfer sets up the file manager, announces the file size and starts the
 * timer. After that, each device reply passed to handleResponse either asks for data at an offset
 * or carries a CRC to compare. A matching CRC leads to transComplete, while a mismatch or any
 * other failure goes through onError; both paths end in release, which also ends the
 * TransSessionController session. totalSize and transmittedSize, set through setFileSize, place
 * this file inside a larger set so that progress is reported against the whole set.
 */
package com.caltenex.offlinemap;

import com.caltenex.ble.conn.listener.CRPTransListener;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.command.OfflineMapCommand;
import com.caltenex.callback.BaseMapTransfer;
import com.caltenex.executor.BleExecutor;
import com.caltenex.logging.BleLogger2;
import com.caltenex.transfer.PacketConfig;
import com.caltenex.transfer.TransSessionController;

import java.io.File;

/**
 * 地图文件传输。
 * <p>
 * 使用：
 * <pre>{@code
 * MapFileTransfer.getInstance().startTransfer(file, listener);
 * // 收到设备响应：
 * MapFileTransfer.getInstance().handleResponse(bytes);
 * }</pre>
 */
public class MapFileTransfer extends BaseMapTransfer {

    /**
     * Every use checks this for null, so with no listener the callbacks are silently dropped.
     */
    public CRPTransListener listener;
    /** 总大小 */
    public int totalSize;
    /** 已传输大小 */
    public int transmittedSize;

    public static class SingletonHolder {
        public static final MapFileTransfer INSTANCE = new MapFileTransfer();

        public static MapFileTransfer getInstance() {
            return INSTANCE;
        }
    }

    public MapFileTransfer() {
        super();
    }

    public static MapFileTransfer getInstance() {
        return SingletonHolder.getInstance();
    }

    public final void updatePacketLength(int packetLength) {
        BleExecutor.ExecutorHolder.INSTANCE.reset();
        setPacketLength(packetLength);
    }

    /** 开始传输单个地图文件。 */
    public void startTransfer(File file, CRPTransListener listener) {
        this.listener = listener;
        createFileManager(file, 0);
        setPacketLength(PacketConfig.SingletonHolder.INSTANCE.getPacketLength());

        // If createFileManager left no file manager, error 1 is reported only locally
        // (reportToRemote false) and the transfer is released.
        if (mTransFileManager != null) {
            onTransStarting();
            startTrans();
            startTimer();
        } else {
            onError(1, false);
        }
    }

    /** 收到设备响应：按偏移发送文件或校验 CRC。 */
    public void handleResponse(byte[] receiveBytes) {
        if (ByteUtils.isEmpty(receiveBytes) || mTransFileManager == null) {
            BleLog.d("requestMapFile: bytes is empty or FileManager is null");
            return;
        }

        // Any non-empty reply restarts the timeout timer, even one whose length is then rejected.
        resetTimer();

        int length = receiveBytes.length;
        // The reply length chooses its meaning: 5 bytes carry a CRC in bytes 3 and 4, and 3 bytes
        // carry a requested offset in bytes 1 and 2. Any other length is logged and ignored.
        if (length == 5) {
            int crc = ByteUtils.twoBytes2int(receiveBytes[3], receiveBytes[4]);
            checkFileCRC(crc);
        } else if (length == 3) {
            int offset = ByteUtils.twoBytes2int(receiveBytes[1], receiveBytes[2]);
            BleLogger2.log("requestMapFile: offset = ", offset);
            if (offset >= 0) {
                // The same value drives sendFile and onProgressChanged, where it is divided by
                // getPacketCount, so it is treated as a packet index.
                sendFile(offset);
                onProgressChanged(offset);
            }
        } else {
            BleLog.d("requestMapFile: bytes length is error");
        }
    }

    @Override
    public int getCmd() {
        return 96;
    }

    @Override
    public void setPacketLength(int packetLength) {
        super.setPacketLength(packetLength);
    }

    @Override
    public void onTransStarting() {
        if (listener != null) {
            listener.onTransProgressStarting();
        }
    }

    public void setFileSize(int totalSize, int transmittedSize) {
        this.totalSize = totalSize;
        this.transmittedSize = transmittedSize;
        BleLog.d("setFileSize: totalSize = " + totalSize + ", transmittedSize = " + transmittedSize);
    }

    @Override
    public void startTrans() {
        long fileSize = mTransFileManager.getFileLength();
        BleLog.d("map file size: " + fileSize);

        // A negative length reports error 2 through onTransFileError; otherwise the length is
        // announced to the device before any data is asked for.
        if (fileSize < 0) {
            onTransFileError();
            return;
        }

        sendBleMessage(OfflineMapCommand.setOfflineMapId((int) fileSize));
        BleExecutor.ExecutorHolder.INSTANCE.post(new androidx.compose.ui.graphics.colorspace.e_2(this));
    }

    /** 通知错误，需要时向设备发送校验失败，然后释放。 */
    private void onError(int exceptionCode, boolean reportToRemote) {
        if (listener != null) {
            listener.onError(exceptionCode);
        }
        if (reportToRemote) {
            sendFileCheckResult(false);
        }
        release();
    }

    @Override
    public void release() {
        super.release();
        TransSessionController.end();
    }

    @Override
    public void onTransFileNull() {
        // Error codes used here are 1 for a missing file, 2 for a file error or CRC mismatch, and
        // 4 for a timeout; these three also send a failed check to the device.
        onError(1, true);
    }

    @Override
    public void onTransFileError() {
        onError(2, true);
    }

    @Override
    public void onTimeoutError() {
        onError(4, true);
    }

    @Override
    public void transComplete() {
        // Completion is reported only when this file closes the set. With totalSize 1000 and 700
        // bytes sent earlier, a 300-byte file reaches 1000 and reports 100; any other sum runs
        // only release.
        if (transmittedSize + mTransFileManager.getFileLength() == totalSize) {
            onTransChanged(100);
            onTransComplete();
        }
        release();
    }

    @Override
    public void onTransChanged(int progress) {
        if (listener != null) {
            listener.onTransProgressChanged(progress);
        }
    }

    /** 可外部调用 abort 取消。 */
    public void abort() {
        sendFileCheckResult(false);
        release();
    }

    @Override
    public void sendFileCheckResult(boolean success) {
        BleLog.d("sendFileCheckResult: " + success);
        sendBleMessage(OfflineMapCommand.queryOfflineMapState(success));
    }

    @Override
    public void onTransComplete() {
        if (listener != null) {
            listener.onTransCompleted();
        }
    }

    @Override
    public void onProgressChanged(long curIndex) {
        if (mTransFileManager == null) {
            return;
        }

        // The reported percent is the share of earlier files plus this file's share scaled by its
        // size. With totalSize 1000, transmittedSize 400, a 300-byte file of 10 packets and index
        // 5, the values are 50, then 40, then 300*50/1000 = 15, so 55 is reported.
        int progressInFile = (int) (curIndex * 100L / mTransFileManager.getPacketCount());
        int progressInRange = (int) (transmittedSize * 100L / totalSize);
        int currentProgress = (int) ((long) mTransFileManager.getFileLength() * progressInFile / totalSize);

        BleLog.d("currentProgress: " + currentProgress);
        onTransChanged(progressInRange + currentProgress);
    }

    @Override
    public void onCrcFail() {
        onError(2, false);
    }

    @Override
    public void checkFileCRC(int receiveCRC) {
        int calcFileCRC = mTransFileManager.getFileCrc();
        BleLog.i("receiveCRC: " + receiveCRC);
        BleLog.i("calcFileCrc: " + calcFileCRC);

        // The result goes to the device before either branch runs, which is why onCrcFail passes
        // reportToRemote false and sends no second failure.
        boolean success = receiveCRC == calcFileCRC;
        sendFileCheckResult(success);

        if (success) {
            transComplete();
        } else {
            onCrcFail();
        }
    }

}
