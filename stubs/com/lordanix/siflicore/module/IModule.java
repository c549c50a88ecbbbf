// Stand-in for the SiFli core SDK's module type (vendor SDK, not served): what the BLE shell hands
// on to the module that is running.
package com.lordanix.siflicore.module;

import com.lordanix.siflicore.error.SFError;

public interface IModule {
    String getName();

    void clear();

    void onBleFailedToConnect(SFError error);

    void onBleDisconnected(SFError error);

    void onBleHandShake();

    void onNotifyData(byte[] data);

    void onBleSearchTimeout();

    default void onBleWriteDone() {
    }
}
