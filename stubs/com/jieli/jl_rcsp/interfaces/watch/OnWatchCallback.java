// Stand-in for the Jieli RCSP SDK's watch event callback (com.jieli.jl_rcsp, not served): every event has an empty default.
package com.jieli.jl_rcsp.interfaces.watch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.model.device.BatteryInfo;
import com.jieli.jl_rcsp.model.device.settings.v0.NetworkInfo;
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;

public abstract class OnWatchCallback {
    public void onBigDataError(BluetoothDevice device, BaseError error) {}

    public void onConnectStateChange(BluetoothDevice device, int status) {}

    public void onCurrentWatchInfo(BluetoothDevice device, String fatFilePath) {}

    public void onDevicePower(BluetoothDevice device, BatteryInfo info) {}

    public void onExternalFlashMsg(BluetoothDevice device, ExternalFlashMsgResponse response) {}

    public void onExternalFlashWriteFlag(BluetoothDevice device, boolean state) {}

    public void onMandatoryUpgrade(BluetoothDevice device) {}

    public void onNetworkModuleException(BluetoothDevice device, NetworkInfo info) {}

    public void onPutDataToDataHandler(BluetoothDevice device, byte[] data) {}

    public void onRcspCommand(BluetoothDevice device, CommandBase command) {}

    public void onRcspDataCmd(BluetoothDevice device, CommandBase command) {}

    public void onRcspError(BluetoothDevice device, BaseError error) {}

    public void onRcspInit(BluetoothDevice device, boolean isInit) {}

    public void onReceiveBigData(BluetoothDevice device, int type, byte[] data) {}

    public void onResourceUpdateUnfinished(BluetoothDevice device) {}

    public void onSwitchConnectedDevice(BluetoothDevice device) {}

    public void onWatchSystemException(BluetoothDevice device, int sysStatus) {}

    public void onWatchSystemInit(int code) {}
}
