// Stand-in for the nadal watch SDK's SPP link state callback (com.yc.nadalsdk.listener.SppConnectStateListener),
// not served by the registry; written from its callers.
package com.yc.nadalsdk.listener;

public interface SppConnectStateListener {
    void onSppConnectStateChange(int state);
}
