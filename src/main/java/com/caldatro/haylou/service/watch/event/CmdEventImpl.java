/*
 * Serves as the base for watch command events: it stores the command id and arguments, writes or
 * requests BLE characteristics through the bound WatchLeManager, and reports progress to the bound
 * BaseWatchBleClient. bindDevice has to come before any write, request or notify call, since each
 * of those does nothing while bleHelper or eventListener is null. init attaches the event to an
 * activity lifecycle as an observer, and release detaches it. Several hooks here are empty or only
 * log, and subclasses can override them.
 */
package com.caldatro.haylou.service.watch.event;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import logging.Logger2;
import app.command2.WatchController;
import app.events.DataListener;

import com.caldatro.haylou.bluetooth.watch.WatchLeManager;
import com.caldatro.haylou.service.watch.BaseWatchBleClient;
import com.caldatro.haylou.service.watch.youcy.event.OtaUpdateEvent;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import no.nordicsemi.android.ble.Request;

public class CmdEventImpl implements WatchController, DataListener, DefaultLifecycleObserver {
    public static final String TAG = "ys_ble" + "CmdEventImpl";
    /**
     * Command id last set by sendCommand or onEvent; the notify methods log it as the originating
     * id.
     */
    public int cmdId;
    /**
     * Lifecycle currently observed, or null after init got a non-activity context or after
     * release.
     */
    public Lifecycle lifecycle;
    public Object[] args;
    public String deviceAddress;
    public BaseWatchBleClient eventListener;
    public WatchLeManager bleHelper;
    public BoundedDeviceTable deviceTable;

    @Override
    public void connect() {
        LogUtil.log(TAG, "sendAck2Ble ==");
    }

    @Override
    public void disconnectDevice() {

    }

    @Override
    public final void bindDevice(BoundedDeviceTable deviceTable, WatchLeManager bleHelper, BaseWatchBleClient eventListener) {
        this.deviceTable = deviceTable;
        this.bleHelper = bleHelper;
        this.eventListener = eventListener;
        // The address is updated only for a non-null table, so binding a null table keeps the
        // address from an earlier bind.
        if (null != deviceTable) {
            deviceAddress = deviceTable.getAddress();
        }
    }

    @Override
    public boolean isConnected() {
        // Reports connected only for OtaUpdateEvent instances and their subclasses; every other
        // event returns false.
        return this instanceof OtaUpdateEvent;
    }


    @Override
    public final void init(Context address) {
        // Detaching the earlier lifecycle first keeps repeated init calls from registering this
        // observer twice.
        if (null != lifecycle) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
        // Only an AppCompatActivity supplies a lifecycle; any other context leaves the event
        // unobserved.
        if (address instanceof AppCompatActivity) {
            lifecycle = ((AppCompatActivity) address).getLifecycle();
            lifecycle.addObserver(this);
        }
    }


    @Override
    public void startSync() {

    }

    /**
     * 设置要发送的数据
     */
    @Override
    public final void sendCommand(int cmdId, Object... args) {
        // Only records the command and its arguments; nothing is written to the device here.
        this.cmdId = cmdId;
        this.args = args;
    }

    @Override
    public void onEvent(int cmdId) {
        this.cmdId = cmdId;
        Object[] objects = new Object[3];
        String name2 = getName2();
        String replacedStr = name2.replace("ys_ble", "");
        // With a getName2 result such as ys_bleFoo, the log shows Foo and then the debug id; a
        // cmdId of 42 prints as 0x2a.
        objects[0] = replacedStr + " " + getDebugId();
        objects[1] = Integer.toHexString(cmdId);
        objects[2] = getMtu();
        Logger2.info("CmdEventImpl", String.format(Locale.getDefault(), "WatchControl HaylouCmd doEvent:name %1s cmdId  0x%2s mtu %3s", objects));

    }

    public final void doNextEvent(int nextCmdId, Object... args) {
        Logger2.info("CmdEventImpl", new StringBuilder("doNextEvent--- cmdId:").append(nextCmdId).append(", hasCode:").append(getDebugId()).toString());
        // Without a bound listener, the next command is logged and then dropped.
        if (null != eventListener) {
            eventListener.onNextEvent(nextCmdId, args);
        }
    }


    public void notifyEventCompleted(int nextCmdId, Object... args) {
        // Logs both the originating id and the reported id in hex.
        Logger2.info("CmdEventImpl", "EventCompleted ocmdId:" + Integer.toHexString(cmdId) + ", cmdId:" + Integer.toHexString(nextCmdId) + ", hasCode:" + getDebugId());
        if (null != eventListener) {
            eventListener.onEventCompleted(nextCmdId, args);
        }
    }

    /**
     * 发送数据
     *
     * @param cmdId
     * @param data
     */
    @Override
    public void sendData(int cmdId, byte[] data) {

    }

    public int getMtu() {
        return 0;
    }


    /**
     * 打印Log用
     */
    public String getName2() {
        return "";
    }

    /**
     * 回调
     *
     * @param bytes
     */
    @Override
    public void onData(byte[] bytes) {
        // Only logs the received bytes as spaced hex, together with the current command id.
        String str = "onWriteSuccess--- getCmdId =" + Integer.toHexString(cmdId) + ", cmd: " + LanguageHandler.bytesToHexSpaced(bytes);
        LogUtil.log(TAG, str);
    }

    @Override
    public void release() {
        if (null != lifecycle) {
            lifecycle.removeObserver(this);
            lifecycle = null;
        }
    }

    public final String getDebugId() {
        // Builds a value such as CmdEventImpl@1b2c3d, so log lines from different instances of one
        // class can be told apart.
        return this.getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
    }

    public void notifyEventError(int nextCmdId, Throwable error) {
        Logger2.error("CmdEventImpl", "EventError ocmdId:" + Integer.toHexString(cmdId) + ", cmdId:" + Integer.toHexString(nextCmdId) + ", hasCode:" + getDebugId());
        if (null != eventListener) {
            eventListener.onEventFailure(nextCmdId, error);
        }
    }

    public void notifyEventTimeout(int nextCmdId) {
        StringBuilder builder = new StringBuilder("EventTimeout ocmdId:");
        // Unlike the completion and error logs, this log writes the ids in decimal.
        builder.append(cmdId).append(", cmdId:").append(nextCmdId).append(", hasCode:");
        Logger2.error("CmdEventImpl", builder.append(getDebugId()).toString());
        if (null != eventListener) {
            eventListener.onEventTimeout(nextCmdId);
        }
    }


    /**
     * 发送 Request
     */
    public final void sendRequest(int characteristicIndex) {
        // Returns quietly when any part of the first slot for this characteristic is missing, but
        // an index past the array length still throws.
        if (bleHelper == null || bleHelper.characteristics == null || bleHelper.characteristics[characteristicIndex] == null
                || bleHelper.characteristics[characteristicIndex][0] == null) {
            return;
        }
        // A request is queued only when a data listener exists in the same first slot as the
        // characteristic.
        if (bleHelper.dataListeners == null || bleHelper.dataListeners[characteristicIndex] == null || bleHelper.dataListeners[characteristicIndex][0] == null) {
            return;
        }
        // Only the slot's first characteristic is used, and the enqueued request runs
        // asynchronously.
        Request request = bleHelper.createRequest(bleHelper.characteristics[characteristicIndex][0]);
        request.enqueue();
    }


    public void notifyStateChange(int state) {
        if (null != eventListener) {
            eventListener.onEventStateChange(state);
        }
    }

    public final void writeData(int characteristicIndex, byte[] data, int index, boolean isCallback) {
        if (null == bleHelper) {
            return;
        }
        // When isCallback is set, this event is passed as the write callback target; otherwise the
        // write goes out with no callback.
        if (isCallback) {
            bleHelper.writeCharacteristic(characteristicIndex, index, data, this);
        } else {
            bleHelper.writeCharacteristic(characteristicIndex, index, data, null);
        }
    }



    /**
     * 写入失败回调
     */
    @Override
    public void onPacket(int characteristicIndex, byte[] data) {
        // Only logs the failure with its characteristic index; the event listener is not notified.
        String s = "WriteFail：" + getName2() + " s:" + characteristicIndex;
        Logger2.error("CmdEventImpl", s);
    }

    /**
     * 将 byte[]拆分成 byte[]的List
     */
    public final ArrayList<byte[]> splitBytes(int subPackageSize, byte[] originalBytes) {
        ArrayList<byte[]> byteSizeArray = new ArrayList<>();
        // Data that already fits comes back as the same array in a one-item list, with no copy;
        // this also covers an empty array.
        if (originalBytes.length <= subPackageSize) {
            byteSizeArray.add(originalBytes);
            return byteSizeArray;
        }
        // Chunk count, rounded up: 10 bytes with size 4 gives 10 / 4 + 1 = 3. subPackageSize must
        // be positive, because zero throws ArithmeticException here.
        int mod = originalBytes.length % subPackageSize == 0 ? originalBytes.length / subPackageSize : originalBytes.length / subPackageSize + 1;
        for (int i = 0; i < mod; i++) {
            int from = i * subPackageSize;
            int to = from + subPackageSize;
            // Clamps the last chunk, so 10 bytes with size 4 split into 0..4, 4..8 and 8..10.
            if (to > originalBytes.length) {
                to = originalBytes.length;
            }
            byteSizeArray.add(Arrays.copyOfRange(originalBytes, from, to));
        }
        return byteSizeArray;
    }
}
