// Stand-in for the SiFli watch-face SDK's module base (vendor SDK, not served): a named push job
// that gets the link's events and reports to its module callback.
package com.prisavan.sdk.bluetoothsdk.slifi.base;

public abstract class LordanixModuleBase {
    protected LordanixModuleCallback callback;
    private final String name;

    public LordanixModuleBase(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCallback(LordanixModuleCallback callback) {
        this.callback = callback;
    }

    public abstract LordanixTaskBase getCurrentTask();

    public abstract void clear();

    public abstract void onBleDisconnected(int reason);

    public abstract void onBleFailedToConnect(int reason);

    public abstract void onBleHandShake();

    public abstract void onBleSearchTimeout();

    public abstract void onNotifyData(byte[] data);
}
