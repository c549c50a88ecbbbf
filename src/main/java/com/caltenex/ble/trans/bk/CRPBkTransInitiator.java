/*
 * Drives a bk OTA file transfer over BLE under command -9, using one shared instance. A caller
 * sets a listener, may query support with querySupportBkOta, and then calls start. start prepares
 * the file manager, sends a five-byte start packet carrying the file size, and starts the timer.
 * Callbacks from the base transfer class are forwarded to the listener. Errors report a numeric
 * code, sometimes send a failure check result to the watch, and then release the transfer.
 */
package com.caltenex.ble.trans.bk;

import com.caltenex.ble.log.BleLog;
import com.caltenex.callback.BaseMapTransfer;
import com.caltenex.command.PacketBuilder;
import com.caltenex.config.ConfigHolder;
import com.caltenex.gatt.BleCommandSender;

import java.io.File;
import java.util.Arrays;

/**
 * 传输入口
 */

public class CRPBkTransInitiator extends BaseMapTransfer {

    private CRPBkChangeListener listener;

    public static CRPBkTransInitiator getInstance() {
        return CRPBkTransInitiator.Holder.INSTANCE;
    }

    private CRPBkTransInitiator() {
    }

    /**
     * The nested holder creates the instance only when getInstance first touches it, and class
     * initialization guarantees a single shared object.
     */
    public static class Holder {
        private static final CRPBkTransInitiator INSTANCE = new CRPBkTransInitiator();

        private Holder() {
        }
    }

    /**
     * Sends the failure result (four 0xFF bytes) before releasing local state.
     */
    public void abort() {
        sendFileCheckResult(false);
        release();
    }


    @Override
    public int getCmd() {
        return -9;
    }

    public void setListener(CRPBkChangeListener listener) {
        this.listener = listener;
    }


    /**
     * A CRC failure reports code 2, the same code as a file error, but sends no failure result to
     * the watch.
     */
    @Override
    public void onCrcFail() {
        onError(2, false);
    }

    @Override
    public void onTimeoutError() {
        onError(4, true);
    }

    public void onSupportOta(boolean support) {
        if (listener != null){
            listener.onSupoortOta(support);
        }
    }

    @Override
    public void onTransFileNull() {
        onError(1, true);
    }

    @Override
    public void onTransComplete() {
        if (listener != null){
            listener.onTransCompleted();
        }
    }

    @Override
    public void onTransStarting() {
        if (listener != null){
            listener.onTransProgressStarting();
        }
    }

    @Override
    public void onTransChanged(int progress) {
        if (listener != null){
            listener.onTransProgressChanged(progress);
        }
    }

    @Override
    public void sendFileCheckResult(boolean isSuccess) {
        BleLog.d("sendFileCheckResult: " + isSuccess);
        // Four zero bytes signal success; on failure all four become 0xFF.
        byte[] path = new byte[4];
        if (!isSuccess) {
            Arrays.fill(path, (byte) 0xFF);
        }
        // The payload is sub-command 0x01 followed by the four result bytes, five bytes in all.
        byte[] data = new byte[5];
        data[0] = 0x01;
        System.arraycopy(path, 0, data, 1, 4);
        byte[] msg = PacketBuilder.build(getCmd(), data);
        sendBleMessage(msg);
    }

    private void onError(int code, boolean isSendErrorCode) {
        if (listener != null){
            listener.onError(code);
        }
        // Only errors flagged by their caller notify the watch, while release always runs
        // afterward, whether or not a listener is set.
        if (isSendErrorCode){
            sendFileCheckResult(false);
        }
        release();
    }

    @Override
    public void onTransFileError() {
        onError(2, true);
    }

    @Override
    public void startTrans() {
        long fileSize = mTransFileManager.getFileSize();
        // A negative size from the file manager aborts with error code 2 and sends a failure
        // result before any start packet goes out.
        if (fileSize < 0){
            onTransFileError();
            return;
        }
        byte[] data = new byte[5];
        data[0] = 0x01;
        byte[] fileSizeBytes = getFileSizeBytes(fileSize);
        System.arraycopy(fileSizeBytes, 0, data, 1, fileSizeBytes.length);
        byte[] msg = PacketBuilder.build(getCmd(), data);
        sendBleMessage(msg);
    }

    public void querySupportBkOta(){
        byte[] msg = BleBkFormatter.querySupportBkOta();
        BleCommandSender.getInstance().send(msg);
    }

    public void start(File file){
        // The packet length is read from global config before the file manager exists and applied
        // afterward. If mTransFileManager is still null, error 1 is reported without messaging the
        // watch, and neither the timer nor the start packet runs.
        int packetLength = ConfigHolder.PacketConfig.instance.getPacketLength();
        createFileManager(file, 0);
        setPacketLength(packetLength);
        if (mTransFileManager != null){
            onTransStarting();
            startTrans();
            startTimer();
        }else {
            onError(1, false);
        }
    }
}
