// Stand-in for the SiFli watch-face SDK's module listener (vendor SDK, not served): what a push
// module asks of the link and reports back.
package com.prisavan.sdk.bluetoothsdk.slifi.base;

public interface LordanixModuleCallback {
    void sfModuleCompletion(LordanixModuleBase module, boolean success, int code);

    void sfModuleFileProgress(LordanixModuleBase module, long progress, long total);

    void sfModuleSendDataRequest(LordanixModuleBase module, byte[] data);

    void sfModuleReconnectRequest(LordanixModuleBase module);

    void sfModuleDisconnectRequest(LordanixModuleBase module);

    boolean sfModuleIsHandShake();
}
