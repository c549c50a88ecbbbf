// Stand-in for the nadal watch SDK's olv device auth state (com.yc.nadalsdk.bean.OlvDeviceAuthState), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class OlvDeviceAuthState {
    private int authState;

    public int getAuthState() { return authState; }

    public void setAuthState(int authState) { this.authState = authState; }
}
