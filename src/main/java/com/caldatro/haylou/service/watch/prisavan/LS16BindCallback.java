package com.caldatro.haylou.service.watch.prisavan;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BindCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;
import com.brarivia.protocol.base.WatchBleState;
import app.util.AppLogger;
import rf.LogExporter;
import app.contacts.ContactCache;

/**
 * Handles the bind outcomes for a PrisaVanBleManager. The two terminal callbacks, onFail and
 * onSuccess, clear owner.uidRequest first.
 */
public final class LS16BindCallback extends BindCallback {
    public LS16BindCallback(PrisaVanBleManager owner) {
        super();
        this.owner = owner;
    }

    public final PrisaVanBleManager owner;

    @Override
    public void onFail(int code) {
        owner.setUidRequest(null);
        AppLogger.logWithCode(code, 4, "startLS16Bind onFail: ");
        // Code 29 also empties the SDK task queue, then falls through to the handling below.
        if (29 == code) {
            DataManager.getInstance().cleanAllTasks();
        }
        // Any code other than 59, 60, 61, 403 or 404 disconnects and starts a reconnect. The
        // listed codes instead end with reconnect cancelled.
        if (60 != code && 61 != code && 59 != code && 403 != code && 404 != code) {
            owner.disConnectDevice();
            owner.reConnection(PrisaVanBleManager.getDevice(owner), "LS16Bind Fail");
            return;
        }
        // 59 and 403 publish state 278548, and 60 and 61 publish 278545. 404 publishes no state
        // before the reconnect is cancelled.
        if (59 == code || 403 == code) {
            PrisaVanBleManager prisaVanBleManager = owner;
            WatchBleState watchBleState = WatchBleState.NONE;
            prisaVanBleManager.updateConnState(278548);
        }
        if (60 == code || 61 == code) {
            PrisaVanBleManager prisaVanBleManager2 = owner;
            WatchBleState watchBleState2 = WatchBleState.NONE;
            prisaVanBleManager2.updateConnState(278545);
        }
        owner.userCancelReconnect();
        owner.disConnectDevice();
    }

    @Override
    public void onDeviceBindAgain() {
        com.google.common.base.h.x(PrisaVanBleManager.getDeviceForRelease(owner));
        ContactCache.Holder.getInstance().clearCache();
    }

    @Override
    public void onBinding(boolean b) {
        LogExporter.writeLog("startLS16Bind onBinding: " + b, 4);
        PrisaVanBleManager prisaVanBleManager = owner;
        int bleStateForConnect = PrisaVanBleManager.getBleStateForConnect(prisaVanBleManager);
        WatchBleState watchBleState = WatchBleState.NONE;
        // A state at or below 270336 counts as disconnected, per the log below, so the binding
        // notice is ignored.
        if (bleStateForConnect > 270336) {
            // The phone is already BT-paired with the device but a bind was triggered, so the
            // watch state is unknown.
            if (prisaVanBleManager.iBondDevice()) {
                LogExporter.writeLog("识别到当前手机已BT配对，但是触发绑定，不清楚手表的状态", 4);
                com.google.common.base.h.x(PrisaVanBleManager.getDeviceForEvent(owner));
            }
            owner.updateConnState(278546);
            return;
        }
        LogExporter.writeLog("回调 onBinding ，但是当前连接状态是断开，忽略此回调", 4);
    }

    @Override
    public void onSuccess() {
        owner.setUidRequest(null);
        LogExporter.writeLog("startLS16Bind onSuccess: ", 4);
        PrisaVanBleManager prisaVanBleManager = owner;
        int bleStateForRelease = PrisaVanBleManager.getBleStateForRelease(prisaVanBleManager);
        WatchBleState watchBleState = WatchBleState.NONE;
        // The same 270336 threshold applies: success is ignored while the link counts as
        // disconnected.
        if (bleStateForRelease <= 270336) {
            LogExporter.writeLog("回调绑定成功，但是当前连接状态是断开，忽略此回调", 4);
        } else {
            prisaVanBleManager.updateConnState(278549);
            try {
                // Without a BLE client the init request is skipped. Exceptions from sending it are
                // only printed.
                if (PrisaVanBleManager.getBleClient2(prisaVanBleManager) == null) {
                    return;
                }
                PrisaVanBleManager.sendInitBleRequest(prisaVanBleManager);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onDeviceConfirm() {
        PrisaVanBleManager prisaVanBleManager = owner;
        int bleStateForEvent = PrisaVanBleManager.getBleStateForEvent(prisaVanBleManager);
        WatchBleState watchBleState = WatchBleState.NONE;
        // The confirmation is ignored at or below 270336. Otherwise the contact cache is cleared
        // before the state moves on.
        if (bleStateForEvent <= 270336) {
            LogExporter.writeLog("回调 onDeviceConfirm ，但是当前连接状态是断开，忽略此回调", 4);
        } else {
            LogExporter.writeLog("startLS16Bind onDeviceConfirm: ", 4);
            ContactCache.Holder.getInstance().clearCache();
            prisaVanBleManager.updateConnState(278547);
        }
    }
}
