// Stand-in for the nadal watch SDK's connection state callback (com.yc.nadalsdk.listener.BleConnectStateListener),
// not served by the registry; written from its callers: one call with the new state (2 is connected).
package com.yc.nadalsdk.listener;

public interface BleConnectStateListener {
    void onConnecteStateChange(int status);
}
