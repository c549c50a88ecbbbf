/*
 * Listens for watch events from the Jieli RCSP library, logging each one and passing it on to the
 * base class. Three events change initialization state on the shared manager: RCSP init failure, a
 * watch system exception and the watch system init result. Each sets manager.initSuccess to 2 for
 * success or 3 for failure, passes that value to the manager's initCallback when one is
 * registered, and calls EABleManager.setJieliInitSuccess. On successful system init it also syncs
 * the watch clock when the device reports RTC support.
 */
package com.evvirio.lie_sheng_jie.watcha;

import android.bluetooth.BluetoothDevice;

import com.evvirio.bluetooth.core.EABleManager;
import com.evvirio.bluetooth.utils.LogData2File;
import com.evvirio.bluetooth.utils.LogUtils;
import com.jieli.jl_rcsp.impl.RTCOpImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.device.BatteryInfo;
import com.jieli.jl_rcsp.model.device.settings.v0.NetworkInfo;
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;

public final class WatchEventListener extends OnWatchCallback {
    public final JieliWatchFaceManager manager;

    public WatchEventListener(JieliWatchFaceManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onBigDataError(BluetoothDevice bluetoothDevice, BaseError error) {
        LogUtils.i(manager.tag, "onBigDataError");
        super.onBigDataError(bluetoothDevice, error);
    }

    @Override
    public final void onConnectStateChange(BluetoothDevice device, int status) {
        LogUtils.i(manager.tag, "onConnectStateChange");
        super.onConnectStateChange(device, status);
    }

    @Override
    public final void onCurrentWatchInfo(BluetoothDevice bluetoothDevice, String watchInfo) {
        LogUtils.i(manager.tag, "onCurrentWatchInfo:" + watchInfo);
        super.onCurrentWatchInfo(bluetoothDevice, watchInfo);
    }

    @Override
    public final void onDevicePower(BluetoothDevice device, BatteryInfo info) {
        LogUtils.i(manager.tag, "onDevicePower");
        super.onDevicePower(device, info);
    }

    @Override
    public final void onExternalFlashMsg(BluetoothDevice device, ExternalFlashMsgResponse response) {
        // A null response is logged as an empty string rather than "null".
        StringBuilder sb = new StringBuilder();
        sb.append("onExternalFlashMsg:");
        String jsonStr = "";
        if (response != null) {
            jsonStr = response.toString();
        }
        sb.append(jsonStr);
        LogUtils.i(manager.tag, sb.toString());
        super.onExternalFlashMsg(device, response);
    }

    @Override
    public final void onExternalFlashWriteFlag(BluetoothDevice bluetoothDevice, boolean state) {
        LogUtils.i(manager.tag, "onExternalFlashWriteFlag:" + state);
        super.onExternalFlashWriteFlag(bluetoothDevice, state);
    }

    @Override
    public final void onMandatoryUpgrade(BluetoothDevice device) {
        LogUtils.i(manager.tag, "onMandatoryUpgrade");
        super.onMandatoryUpgrade(device);
    }

    @Override
    public final void onNetworkModuleException(BluetoothDevice device, NetworkInfo info) {
        LogUtils.i(manager.tag, "网络错误");
        super.onNetworkModuleException(device, info);
    }

    @Override
    public final void onPutDataToDataHandler(BluetoothDevice bluetoothDevice, byte[] bytes) {
        LogUtils.i(manager.tag, "onPutDataToDataHandler");
        super.onPutDataToDataHandler(bluetoothDevice, bytes);
    }

    @Override
    public final void onRcspCommand(BluetoothDevice bluetoothDevice, CommandBase commandBase) {
        LogUtils.i(manager.tag, "onRcspCommand");
        super.onRcspCommand(bluetoothDevice, commandBase);
    }

    @Override
    public final void onRcspDataCmd(BluetoothDevice bluetoothDevice, CommandBase commandBase) {
        LogUtils.i(manager.tag, "onRcspDataCmd");
        super.onRcspDataCmd(bluetoothDevice, commandBase);
    }

    @Override
    public final void onRcspError(BluetoothDevice bluetoothDevice, BaseError error) {
        LogUtils.i(manager.tag, "onRcspError");
        super.onRcspError(bluetoothDevice, error);
    }

    @Override
    public final void onRcspInit(BluetoothDevice bluetoothDevice, boolean init) {
        // The base class is notified before the local handling.
        super.onRcspInit(bluetoothDevice, init);
        // A successful RCSP init changes no state here; success is recorded only when the watch
        // system init reports 0.
        if (init) {
            LogUtils.i(manager.tag, "Rcsp 初始化成功");
            return;
        }
        LogUtils.i(manager.tag, "Rcsp 初始化失败,断开连接");
        LogData2File.getInstance().saveLogData("JIELI手表Rcsp 初始化失败，断开连接");
        // setJieliInitSuccess is called on this failure path too, as in the other failure branches
        // below.
        EABleManager.getInstance().setJieliInitSuccess();
        manager.initSuccess = 3;
        JieliWatchInitCallback callback = manager.initCallback;
        if (callback != null) {
            callback.initResult(3);
        }
    }

    @Override
    public final void onReceiveBigData(BluetoothDevice device, int type, byte[] data) {
        LogUtils.i(manager.tag, "onReceiveBigData");
        super.onReceiveBigData(device, type, data);
    }

    @Override
    public final void onResourceUpdateUnfinished(BluetoothDevice bluetoothDevice) {
        LogUtils.i(manager.tag, "资源更新未完成");
        super.onResourceUpdateUnfinished(bluetoothDevice);
    }

    @Override
    public final void onSwitchConnectedDevice(BluetoothDevice bluetoothDevice) {
        LogUtils.i(manager.tag, "onSwitchConnectedDevice");
        super.onSwitchConnectedDevice(bluetoothDevice);
    }

    @Override
    public final void onWatchSystemException(BluetoothDevice bluetoothDevice, int i) {
        super.onWatchSystemException(bluetoothDevice, i);
        LogUtils.i(manager.tag, "手表系统异常：" + i);
        LogData2File.getInstance().saveLogData("JIELI手表系统异常：" + i + ",断开连接");
        // The manager is asked to restore the watch system, with AgentDetailCallback receiving the
        // result. Initialization is marked failed without waiting for that result.
        manager.restoreWatchSystem(new AgentDetailCallback(this));
        manager.initSuccess = 3;
        JieliWatchInitCallback callback = manager.initCallback;
        if (callback != null) {
            callback.initResult(3);
        }
        EABleManager.getInstance().setJieliInitSuccess();
    }

    @Override
    public final void onWatchSystemInit(int i) {
        super.onWatchSystemInit(i);
        LogUtils.i(manager.tag, "手表系统初始化结果：" + i);
        // Result 0 means the watch system initialized; any other value is treated as failure.
        if (i == 0) {
            // initSuccess is set before the callback runs, so a callback that reads the manager
            // already sees 2.
            manager.initSuccess = 2;
            JieliWatchInitCallback callback = manager.initCallback;
            if (callback != null) {
                callback.initResult(2);
            }
            // Clock sync runs only when the connected device's info reports RTC enabled. A new
            // RTCOpImpl is built on the shared static rcspOp and stored on the manager.
            if (manager.getDeviceInfo(manager.getConnectedDevice()).isRTCEnable()) {
                manager.rtcOp = new RTCOpImpl(JieliWatchFaceManager.rcspOp);
                manager.rtcOp.syncTime(manager.getConnectedDevice(), new AgentListCallback(this));
            }
            EABleManager.getInstance().setJieliInitSuccess();
            return;
        }
        LogData2File.getInstance().saveLogData("JIELI手表系统初始化失败，断开连接");
        manager.initSuccess = 3;
        JieliWatchInitCallback callback = manager.initCallback;
        if (callback != null) {
            callback.initResult(3);
        }
        EABleManager.getInstance().setJieliInitSuccess();
    }
}
