/*
 * Closes a specific BluetoothGatt and then fails every outstanding single command and queued
 * request on the connection with code 6. It uses the same done-guarded pattern as
 * ConnectionResetTask, so nothing already completed or failed is failed again. Last, it reports
 * result 2 to the connection's state callback; WatchInfoHandler pairs that value with
 * STATE_DISCONNECT. Unlike ConnectionResetTask it does not call release, and it acts on the gatt
 * handed to its constructor rather than on connection.gatt.
 */
package com.evvirio.bluetooth.core;

import android.bluetooth.BluetoothGatt;

public final class GattCloseTask implements Runnable {

    public final BleConnection connection;
    /**
     * Handle supplied at construction; run dereferences it with no null check, so it must be
     * non-null.
     */
    public final BluetoothGatt gatt;

    public GattCloseTask(BleConnection connection, BluetoothGatt gatt) {
        this.connection = connection;
        this.gatt = gatt;
    }

    @Override
    public void run() {
        // BluetoothGatt.close releases the client, so disconnect is issued first while the handle
        // is still open.
        gatt.disconnect();
        gatt.close();
        // Fail every outstanding command with error code 6
        if (connection.otaChannel != null && !connection.otaChannel.done) {
            connection.otaChannel.done = true;
            if (connection.otaCallback != null)
                connection.otaCallback.mutualFail(6);
        }
        if (connection.statusChannel != null && !connection.statusChannel.done) {
            connection.statusChannel.done = true;
            if (connection.statusCallback != null)
                connection.statusCallback.mutualFail(6);
        }
        if (connection.motionChannel != null && !connection.motionChannel.done) {
            connection.motionChannel.done = true;
            if (connection.motionCallback != null)
                connection.motionCallback.mutualFail(6);
        }
        if (connection.infoChannel != null && !connection.infoChannel.done) {
            connection.infoChannel.done = true;
            if (connection.infoCallback != null)
                connection.infoCallback.mutualFail(6);
        }
        // Queued requests are failed list by list after the single slots, skipping null entries,
        // entries without a channel and channels already done.
        if (connection.pendingRequests != null && !connection.pendingRequests.isEmpty()) {
            for (PendingRequest request : connection.pendingRequests) {
                if (request != null && request.channel != null && !request.channel.done) {
                    request.channel.done = true;
                    if (request.callback != null)
                        request.callback.mutualFail(6);
                }
            }
        }
        if (connection.motionRequests != null && !connection.motionRequests.isEmpty()) {
            for (PendingRequest request : connection.motionRequests) {
                if (request != null && request.channel != null && !request.channel.done) {
                    request.channel.done = true;
                    if (request.callback != null)
                        request.callback.mutualFail(6);
                }
            }
        }
        if (connection.otaRequests != null && !connection.otaRequests.isEmpty()) {
            for (PendingRequest request : connection.otaRequests) {
                if (request != null && request.channel != null && !request.channel.done) {
                    request.channel.done = true;
                    if (request.callback != null)
                        request.callback.mutualFail(6);
                }
            }
        }
        if (connection.infoRequests != null && !connection.infoRequests.isEmpty()) {
            for (PendingRequest request : connection.infoRequests) {
                if (request != null && request.channel != null && !request.channel.done) {
                    request.channel.done = true;
                    if (request.callback != null)
                        request.callback.mutualFail(6);
                }
            }
        }
        // stateCallback is cast to ConnectResultCallback, so any other implementation stored there
        // would throw ClassCastException here.
        if (connection.stateCallback != null)
            ((ConnectResultCallback) connection.stateCallback).trigger(2);
    }
}
