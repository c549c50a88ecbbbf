// Stand-in for the PrisaVan/SiFli watch SDK class SFBLEManagerCallback (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.lordanix.siflicore.blecore;
import com.lordanix.siflicore.module.IModule;
import com.clj.sfcfastble.data.BleDevice;
import com.lordanix.siflicore.error.SFError;
import java.util.List;

public interface SFBLEManagerCallback {

    default void onScanBegin() {
    }

    default void onScanFinish(List<BleDevice> a0) {
    }

    default void onScaningDevice(BleDevice a0) {
    }

    default void onScanTimeout() {
    }

    default void onDeviceConnectFail(SFError a0) {
    }

    default void onDeviceConnected(BleDevice a0) {
    }

    default void onDeviceDisconnected(SFError a0) {
    }

    default void onHandShake(int a0) {
    }

    default void onHandShakeFail(SFError a0) {
    }

    default void onNotifyData(byte[] a0) {
    }

    default void onWriteFail(SFError a0) {
    }

    default void onWriteListDataDone() {
    }

    default void sfModuleCompletion(IModule module, boolean success, SFError err) {
    }

    default void sfModuleDisconnectRequest(IModule module) {
    }

    default void sfModuleFileProgress(IModule module, long progress, long total) {
    }

    default boolean sfModuleIsHandShake() {
        return false;
    }

    default void sfModuleReconnectRequest(IModule module) {
    }

    default void sfModuleSendDataRequest(IModule module, byte[] dat) {
    }

}
