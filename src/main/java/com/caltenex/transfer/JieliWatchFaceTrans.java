/*
 * Starts a watch face transfer only after the BLE executor supplies a packet length. start arms
 * the timer and registers a callback. When the callback runs, transferFile prepares the executor,
 * builds the file manager, applies the packet length and starts sending, or calls onError(1,
 * false) when no manager was created.
 */
package com.caltenex.transfer;

import com.caltenex.executor.ble.BleExecutor;

import java.io.File;

public class JieliWatchFaceTrans extends WatchFaceTrans {

    @Override
    public void start(File file) {
        startTimer();
        // the transfer starts once the packet length is delivered
        BleExecutor.executor.execute(
                packetLength -> startTransfer(this, file, packetLength));
    }

    private void transferFile(File file, int packetLength) {
        BleExecutor.executor.prepare();
        // The file manager must exist before the null check below, so this call has to stay ahead
        // of setPacketLength and startTrans.
        createFileManager(file, 0);
        setPacketLength(packetLength);
        if (mTransFileManager != null) {
            startTrans();
        } else {
            onError(1, false);
        }
    }

    public static void startTransfer(JieliWatchFaceTrans trans, File file,
                                     int packetLength) {
        trans.transferFile(file, packetLength);
    }
}
