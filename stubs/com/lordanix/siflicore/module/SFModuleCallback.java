// Stand-in for the SiFli core SDK's module listener (vendor SDK, not served).
package com.lordanix.siflicore.module;

import com.lordanix.siflicore.error.SFError;

public interface SFModuleCallback {
    void sfModuleCompletion(IModule module, boolean success, SFError err);

    void sfModuleDisconnectRequest(IModule module);

    void sfModuleFileProgress(IModule module, long progress, long total);

    boolean sfModuleIsHandShake();

    void sfModuleReconnectRequest(IModule module);

    void sfModuleSendDataRequest(IModule module, byte[] data);
}
