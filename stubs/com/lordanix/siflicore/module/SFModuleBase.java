// Stand-in for the SiFli core SDK's module base (vendor SDK, not served): a named push job that
// gets the link's events and reports to its module callback.
package com.lordanix.siflicore.module;

import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.task.SFTaskBase;

public abstract class SFModuleBase implements IModule {
    protected SFModuleCallback callback;
    private final String name;

    public SFModuleBase(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCallback(SFModuleCallback callback) {
        this.callback = callback;
    }

    public abstract SFTaskBase getCurrentTask();

    public abstract void clear();

    public abstract void onBleDisconnected(SFError error);

    public abstract void onBleFailedToConnect(SFError error);

    public abstract void onBleHandShake();

    public abstract void onBleSearchTimeout();

    public abstract void onNotifyData(byte[] data);
}
